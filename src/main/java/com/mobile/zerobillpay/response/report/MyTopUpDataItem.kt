/*
 * Describes one top-up record as Gson parses it from the JSON keys named in each SerializedName
 * annotation; amounts, balances, ids and dates all arrive as strings.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null; callers must null-check and parse Amount, CurrentAmount and CreatedDate themselves.
 */
data class MyTopUpDataItem(

	@field:SerializedName("MobileNo")
	val mobileNo: String? = null,

	@field:SerializedName("UserName")
	val userName: String? = null,

	@field:SerializedName("DebitTypeName")
	val debitTypeName: String? = null,

	@field:SerializedName("InvoiceUrl")
	val invoiceUrl: String? = null,

	@field:SerializedName("CreditUserName")
	val creditUserName: String? = null,

	@field:SerializedName("Amount")
	val amount: String? = null,

	@field:SerializedName("CurrentAmount")
	val currentAmount: String? = null,

	@field:SerializedName("Remark")
	val remark: String? = null,

	@field:SerializedName("PayTrfId")
	val payTrfId: String? = null,

	@field:SerializedName("PaymentTypeName")
	val paymentTypeName: String? = null,

	@field:SerializedName("CreatedDate")
	val createdDate: String? = null,

	@field:SerializedName("PaymentTypeId")
	val paymentTypeId: String? = null,

	@field:SerializedName("CreditType")
	val creditType: String? = null,

	@field:SerializedName("RechargeId")
	val rechargeId: String? = null,

	@field:SerializedName("InvoiceName")
	val invoiceName: String? = null
)
