// Stand-in for the SabPaisa payment gateway SDK's PaymentResponse (the gateway's answer).
package com.example.sabpaisapaymentgateway

import android.os.Parcel
import android.os.Parcelable

data class PaymentResponse(
    val clientTxnId: String?,
    val amount: String?,
    val status: String?,
    val statusCode: String?,
    val message: String?
) : Parcelable {
    private constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) =
        listOf(clientTxnId, amount, status, statusCode, message).forEach(dest::writeString)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentResponse> {
            override fun createFromParcel(p: Parcel) = PaymentResponse(p)
            override fun newArray(size: Int) = arrayOfNulls<PaymentResponse>(size)
        }
    }
}
