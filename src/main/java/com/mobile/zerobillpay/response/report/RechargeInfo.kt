/*
 * Holds one recharge record read from JSON by Gson, each property filled from the key named in its
 * SerializedName annotation.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * Every field, including Id, is a string here, and each stays null when its key is missing from
 * the JSON.
 */
data class RechargeInfo(

    @field:SerializedName("MobileNo")
    val mobileNo: String? = null,

    @field:SerializedName("RequestDate")
    val requestDate: String? = null,

    @field:SerializedName("ServiceName")
    val serviceName: String? = null,

    @field:SerializedName("Amount")
    val amount: String? = null,

    @field:SerializedName("ProcessBy")
    val processBy: String? = null,

    @field:SerializedName("ProcessDate")
    val processDate: String? = null,

    @field:SerializedName("Id")
    val id: String? = null,

    @field:SerializedName("RequestedBy")
    val requestedBy: String? = null,

    @field:SerializedName("TransactionId")
    val transactionId: String? = null
)
