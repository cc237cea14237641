/*
 * Wraps a transaction-list reply: Status and Message strings, plus a Data array that Gson turns
 * into EKOTransactionDataItem objects, each field null when absent.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

data class EKOTransactionResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("Data")
    val data: List<EKOTransactionDataItem>? = null
)
