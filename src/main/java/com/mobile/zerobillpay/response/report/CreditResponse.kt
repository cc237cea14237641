/*
 * Gson model of the credit report reply, holding a status, a message and CreditDataItem rows.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class CreditResponse(

	@field:SerializedName("Status")
	val status: String? = null,
	@field:SerializedName("Message")
	val message: String? = null,
	@field:SerializedName("Data")
	val data: List<CreditDataItem>? = null,
)
