/*
 * Gson model for a plan list reply wrapping a Records object, an untyped time value and a status.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class MobilePlanResponse(

	@field:SerializedName("records")
	val records: Records? = null,

	@field:SerializedName("time")
	val time: Any? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
