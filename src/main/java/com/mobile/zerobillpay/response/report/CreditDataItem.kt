/*
 * Gson model for one credit report row, mapping each capitalized JSON key to a nullable Kotlin
 * property.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a key missing from the JSON leaves it null. Properties typed
 * Any keep whatever Gson reads: a JSON number such as 150 arrives as the Double 150.0 and a string
 * as a String, so callers must check the type before use.
 */
data class CreditDataItem(
	@field:SerializedName("UserName") val userName: String? = null,
	@field:SerializedName("CreditTypeName") val creditTypeName: String? = null,
	@field:SerializedName("InvoiceUrl") val invoiceUrl: Any? = null,
	@field:SerializedName("DebitUserName") val debitUserName: String? = null,
	@field:SerializedName("Amount") val amount: Any? = null,
	@field:SerializedName("CurrentAmount") val currentAmount: Any? = null,
	@field:SerializedName("Remark") val remark: Any? = null,
	@field:SerializedName("PayTrfId") val payTrfId: Int? = null,
	@field:SerializedName("PaymentTypeName") val paymentTypeName: String? = null,
	@field:SerializedName("CreatedDate") val createdDate: String? = null,
	@field:SerializedName("PaymentTypeId") val paymentTypeId: Any? = null,
	@field:SerializedName("CreditType") val creditType: Int? = null,
	@field:SerializedName("RechargeId") val rechargeId: Int? = null,
	@field:SerializedName("InvoiceName") val invoiceName: Any? = null,
	@field:SerializedName("MobileNo") val mobileNo: String? = null
)
