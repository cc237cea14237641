/*
 * Wraps a top-up report reply: Status and Message strings plus an optional Data list of
 * MyTopUpDataItem records.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class MyTopUpResponse(

	@field:SerializedName("Status")
	val status: String? = null,

	@field:SerializedName("Message")
	val message: String? = null,

	@field:SerializedName("Data")
	val data: List<MyTopUpDataItem>? = null
)
