/*
 * Holds recharge counts and amount totals for success, pending and fail, plus overall totals;
 * DashboardResponse nests it under "Data".
 */
package com.mobile.zerobillpay.response.other

import com.google.gson.annotations.SerializedName

/**
 * Each count and amount arrives as a nullable String, so callers must parse the numbers and handle
 * null for absent keys.
 */
data class Data(

	@field:SerializedName("SuccessAmountTotal")
	val successAmountTotal: String? = null,

	@field:SerializedName("PendingRechargeCount")
	val pendingRechargeCount: String? = null,

	@field:SerializedName("FailAmountTotal")
	val failAmountTotal: String? = null,

	@field:SerializedName("FailRechargeCount")
	val failRechargeCount: String? = null,

	@field:SerializedName("TotalAmount")
	val totalAmount: String? = null,

	@field:SerializedName("PendingAmountTotal")
	val pendingAmountTotal: String? = null,

	@field:SerializedName("TotalRechargeCount")
	val totalRechargeCount: String? = null,

	@field:SerializedName("SuccessRechargeCount")
	val successRechargeCount: String? = null
)
