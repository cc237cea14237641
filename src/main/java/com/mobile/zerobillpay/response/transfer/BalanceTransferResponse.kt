package com.mobile.zerobillpay.response.transfer

import com.google.gson.annotations.SerializedName

/**
 * Reply to PaymentTransfer and RevertBalance; Message is shown either way.
 */
data class BalanceTransferResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null
)
