package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * MobilePlanResponse with the Vi plan categories (RecordsVi).
 */
data class MobilePlanResponseVi(

	@field:SerializedName("records")
	val records: RecordsVi? = null,

	@field:SerializedName("time")
	val time: Any? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
