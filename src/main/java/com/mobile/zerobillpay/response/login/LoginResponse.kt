package com.mobile.zerobillpay.response.login

import com.google.gson.annotations.SerializedName

/**
 * Reply to Authentication (also ChangePin and RStpin, which read only Status and Message).
 */
data class LoginResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("Data")
    val data: LoginData? = null
)
