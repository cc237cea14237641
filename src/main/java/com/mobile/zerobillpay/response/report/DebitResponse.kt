/*
 * Models a report reply that Gson fills from the "Status", "Message" and "Data" keys, with each
 * row a DebitDataItem.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class DebitResponse(

	@field:SerializedName("Status")
val status: String? = null,

	@field:SerializedName("Message")
	val message: String? = null,

	@field:SerializedName("Data")
	val data: List<DebitDataItem>? = null
)
