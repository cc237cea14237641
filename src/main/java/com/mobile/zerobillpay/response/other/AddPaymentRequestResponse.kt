/*
 * Gson model for a reply with a status string, a message and an untyped data payload.
 */
package com.mobile.zerobillpay.response.other

import com.google.gson.annotations.SerializedName

data class AddPaymentRequestResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("data")
    val data: Any? = null
)
