package com.mobile.zerobillpay.response.transfer

import com.google.gson.annotations.SerializedName

/**
 * Reply to RegAc (create retailer); Message is shown either way.
 */
data class CreateUserResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null
)
