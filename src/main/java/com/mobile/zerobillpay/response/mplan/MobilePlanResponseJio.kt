package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * MobilePlanResponse with the Jio plan categories (RecordsJio).
 */
data class MobilePlanResponseJio(

	@field:SerializedName("records")
	val records: RecordsJio? = null,

	@field:SerializedName("time")
	val time: Any? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
