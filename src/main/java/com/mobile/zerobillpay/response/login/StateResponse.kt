package com.mobile.zerobillpay.response.login

import com.google.gson.annotations.SerializedName

/**
 * Reply to statelist and citylist; both lists use StateDataItem.
 */
data class StateResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("Data")
    val data: List<StateDataItem>? = null
)
