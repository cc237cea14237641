/*
 * Gson model of a report reply: a status, a message and a list of DataItem entries.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class CommissionResponse(

	@field:SerializedName("Status")
	val status: String? = null,
	@field:SerializedName("Message")
	val message: String? = null,
	@field:SerializedName("Data")
	val data: List<DataItem>? = null
)
