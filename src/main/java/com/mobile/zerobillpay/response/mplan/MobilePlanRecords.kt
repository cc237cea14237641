/*
 * Operator, segment and circle details for a checked number; the JSON key Operator is capitalised
 * while the others are lower case.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class MobilePlanRecords(

	@field:SerializedName("Operator")
	val operator: String? = null,

	@field:SerializedName("segment")
	val segment: String? = null,

	@field:SerializedName("circle")
	val circle: String? = null,

	@field:SerializedName("comcircle")
	val comcircle: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
