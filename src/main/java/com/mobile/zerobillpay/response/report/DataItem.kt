/*
 * Gson maps one report row's capitalized JSON keys onto these backing fields.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * Commission and surcharge are typed Any?, so they hold whatever JSON type arrives.
 */
data class DataItem(

	@field:SerializedName("ServiceName")
	val serviceName: String? = null,

	@field:SerializedName("Commission")
	val commission: Any? = null,

	@field:SerializedName("RechargeType")
	val rechargeType: String? = null,

	@field:SerializedName("SurCharge")
	val surCharge: Any? = null
)
