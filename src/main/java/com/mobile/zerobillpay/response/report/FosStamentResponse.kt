/*
 * Models a report reply whose "Data" array Gson parses into FosDataItem rows beside "Status" and
 * "Message".
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class FosStamentResponse(

	@field:SerializedName("Status")
val status: String? = null,

	@field:SerializedName("Message")
	val message: String? = null,

	@field:SerializedName("Data")
	val data: List<FosDataItem>? = null
)
