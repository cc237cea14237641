package com.mobile.zerobillpay.response.ekoaeps

import com.google.gson.annotations.SerializedName

/**
 * Reply to onboardUser; Status "true" closes the form.
 */
data class AddOnBoardUserResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null
)
