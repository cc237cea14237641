package com.mobile.zerobillpay.response

import com.google.gson.annotations.SerializedName

/**
 * UPI QR load limits: status is compared with ResultCode.CODE1, load_window with LoadWindow codes.
 */
data class LimitResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("load_window")
    val load_window: String? = null
)
