package com.mobile.zerobillpay.response.recharge

import com.google.gson.annotations.SerializedName

/**
 * Reply to Recharge; the result dialog reads only the first Data row.
 */
data class RechargeResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("Data")
    val data: List<RechargeDataItem>? = null
)
