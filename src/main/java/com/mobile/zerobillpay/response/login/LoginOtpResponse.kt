package com.mobile.zerobillpay.response.login

import com.google.gson.annotations.SerializedName

/**
 * Reply to SendOTP / VerifyDevice; only Status and Message are read.
 */
data class LoginOtpResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null
)
