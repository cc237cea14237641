package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * MobilePlanResponse with the Bsnl plan categories (RecordsBsnl).
 */
data class MobilePlanResponseBsnl(

	@field:SerializedName("records")
	val records: RecordsBsnl? = null,

	@field:SerializedName("time")
	val time: Any? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
