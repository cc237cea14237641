/*
 * Holds one recharge report row read from JSON by Gson, each property filled from the key in its
 * SerializedName annotation.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so absent keys stay null; each Any? property
 * gets whatever Gson builds from the raw value, such as a Double for a number, so callers must
 * check its type.
 */
data class RechargeStatusDataItem(

	@field:SerializedName("MobileNo")
	val mobileNo: String? = null,

	@field:SerializedName("Status")
	val status: String? = null,

	@field:SerializedName("Incentive")
	val incentive: Int? = null,

	@field:SerializedName("OtherParameter")
	val otherParameter: Any? = null,

	@field:SerializedName("Amount")
	val amount: Any? = null,

	@field:SerializedName("Commission")
	val commission: String? = null,

	@field:SerializedName("ClosingBal")
	val closingBal: Any? = null,

	@field:SerializedName("OperatorId")
	val operatorId: String? = null,

	@field:SerializedName("Reason")
	val reason: Any? = null,

	@field:SerializedName("Surcharge")
	val surcharge: Int? = null,

	@field:SerializedName("ServiceName")
	val serviceName: String? = null,

	@field:SerializedName("CreatedDate")
	val createdDate: String? = null,

	@field:SerializedName("sStatus")
	val sStatus: Int? = null,

	@field:SerializedName("PersonalSurcharge")
	val personalSurcharge: Any? = null,

	@field:SerializedName("OpeningBal")
	val openingBal: Any? = null,

	@field:SerializedName("RechargeId")
	val rechargeId: Int? = null
)
