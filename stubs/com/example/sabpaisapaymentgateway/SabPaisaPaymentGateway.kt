// Stand-in for the SabPaisa payment gateway SDK's SabPaisaPaymentGateway (payment request settings).
package com.example.sabpaisapaymentgateway

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class SabPaisaPaymentGateway() : Parcelable {
    internal val fields = Bundle()

    fun setPayerName(v: String?) = fields.putString("payerName", v)
    fun setPayerEmail(v: String?) = fields.putString("payerEmail", v)
    fun setPayerMobile(v: String?) = fields.putString("payerMobile", v)
    fun setClientTxnId(v: String?) = fields.putString("clientTxnId", v)
    fun setAmount(v: String?) = fields.putString("amount", v)
    fun setClientCode(v: String?) = fields.putString("clientCode", v)
    fun setTransUserName(v: String?) = fields.putString("transUserName", v)
    fun setTransUserPassword(v: String?) = fields.putString("transUserPassword", v)
    fun setEnv(v: String?) = fields.putString("env", v)
    fun setAuthKey(v: String?) = fields.putString("authKey", v)
    fun setAuthIV(v: String?) = fields.putString("authIV", v)

    private constructor(p: Parcel) : this() {
        p.readBundle(javaClass.classLoader)?.let { fields.putAll(it) }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeBundle(fields)
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SabPaisaPaymentGateway> {
            override fun createFromParcel(p: Parcel) = SabPaisaPaymentGateway(p)
            override fun newArray(size: Int) = arrayOfNulls<SabPaisaPaymentGateway>(size)
        }
    }
}
