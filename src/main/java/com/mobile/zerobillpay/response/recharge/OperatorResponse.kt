package com.mobile.zerobillpay.response.recharge

import com.google.gson.annotations.SerializedName

/**
 * Reply to ServiceInUseListFilter: the operators of one service.
 */
data class OperatorResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("Data")
    val data: List<OperatorDataItem>? = null
)
