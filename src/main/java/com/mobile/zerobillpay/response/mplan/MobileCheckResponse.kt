/*
 * Gson model for a number check reply; time is typed Any?, so Gson fills it with whatever JSON
 * type arrives.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class MobileCheckResponse(

	@field:SerializedName("records")
	val records: MobilePlanRecords? = null,

	@field:SerializedName("tel")
	val tel: String? = null,

	@field:SerializedName("time")
	val time: Any? = null
)
