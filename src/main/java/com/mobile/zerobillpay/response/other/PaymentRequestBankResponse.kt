package com.mobile.zerobillpay.response.other

import com.google.gson.annotations.SerializedName

/**
 * Reply to PayrquestbanknameAdmin: the admin bank accounts a payment request can name.
 */
data class PaymentRequestBankResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("Data")
    val data: List<DataItem>? = null
)
