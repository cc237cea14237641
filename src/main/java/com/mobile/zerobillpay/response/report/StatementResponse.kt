/*
 * Wraps a statement reply: a status, a message and the list of rows.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class StatementResponse(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Data") val data: List<StatementDataItem>? = null
)
