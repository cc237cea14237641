package com.mobile.zerobillpay.response.login

import com.google.gson.annotations.SerializedName

/**
 * Reply to RegAcDirect; Message is shown either way.
 */
data class RegisterResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null
)
