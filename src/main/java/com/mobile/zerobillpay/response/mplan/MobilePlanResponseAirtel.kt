package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * MobilePlanResponse with the Airtel plan categories (RecordsAirtel).
 */
data class MobilePlanResponseAirtel(

	@field:SerializedName("records")
	val records: RecordsAirtel? = null,

	@field:SerializedName("time")
	val time: Any? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
