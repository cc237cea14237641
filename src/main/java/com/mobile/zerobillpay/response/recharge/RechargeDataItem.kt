package com.mobile.zerobillpay.response.recharge

import com.google.gson.annotations.SerializedName

/**
 * One recharge result. rechargeStatus: "1" failed, "2" success, anything else pending.
 */
data class RechargeDataItem(

    @field:SerializedName("MobileNo")
    val mobileNo: String? = null,

    @field:SerializedName("Amount")
    val amount: String? = null,

    @field:SerializedName("ServiceName")
    val serviceName: String? = null,

    @field:SerializedName("TransId")
    val transId: String? = null,

    @field:SerializedName("Balance")
    val balance: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("RechargeStatus")
    val rechargeStatus: String? = null
)
