/*
 * Holds a Gson-parsed transfer record: id, amount, and the debit and credit client names, all
 * nullable strings defaulting to null.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class PayTransferInfo(

	@field:SerializedName("Amount")
	val amount: String? = null,

	@field:SerializedName("DebitClientName")
	val debitClientName: String? = null,

	@field:SerializedName("Id")
	val id: String? = null,

	@field:SerializedName("CreditClientName")
	val creditClientName: String? = null
)
