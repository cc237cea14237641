/*
 * Wraps one report reply, where Gson fills a status, a message and a list of transaction rows.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class TransactionResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: List<TransactionDataItem>? = null
)
