/*
 * Bill details inside the gas reply; amounts and due date stay raw unparsed strings, and any
 * missing key leaves its property null.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class GasRecords(

	@field:SerializedName("BillAmount")
	val billAmount: String? = null,

	@field:SerializedName("CustomerName")
	val customerName: String? = null,

	@field:SerializedName("DueAmt")
	val dueAmt: String? = null,

	@field:SerializedName("Duedate")
	val duedate: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
