/*
 * Gson fills Status and Message from the JSON, and absent keys stay null.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

data class MoneyTransferData(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Message") val message: String? = null
)
