/*
 * Holds one row of the list in FosStamentResponse as Gson reads it from JSON. Most values, amounts
 * and balances included, stay strings, so any arithmetic on them needs parsing first.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * Key matching is case-sensitive, so "difference" must stay lowercase while the other keys are
 * capitalized. mobileNo is typed Any?, so Gson keeps whatever JSON type arrives, such as a number
 * as a Double. Keys missing from the JSON stay null.
 */
data class FosDataItem(

	@field:SerializedName("MobileNo")
	val mobileNo: Any? = null,

	@field:SerializedName("TransactionType")
	val transactionType: Int? = null,

	@field:SerializedName("UserName")
	val userName: String? = null,

	@field:SerializedName("Amount")
	val amount: String? = null,

	@field:SerializedName("POSName")
	val posName: String? = null,

	@field:SerializedName("PayTransferInfo")
	val payTransferInfo: String? = null,

	@field:SerializedName("CreateDate")
	val createDate: String? = null,

	@field:SerializedName("Remark")
	val remark: String? = null,

	@field:SerializedName("Type")
	val type: String? = null,

	@field:SerializedName("PayTrfId")
	val payTrfId: String? = null,

	@field:SerializedName("RechargeInfo")
	val rechargeInfo: String? = null,

	@field:SerializedName("PaymentType")
	val paymentType: String? = null,

	@field:SerializedName("difference")
	val difference: String? = null,

	@field:SerializedName("Id")
	val id: String? = null,

	@field:SerializedName("PaymentTypeId")
	val paymentTypeId: String? = null,

	@field:SerializedName("OpeningBal")
	val openingBal: String? = null,

	@field:SerializedName("RechargeId")
	val rechargeId: String? = null,

	@field:SerializedName("UserAmount")
	val userAmount: String? = null
)
