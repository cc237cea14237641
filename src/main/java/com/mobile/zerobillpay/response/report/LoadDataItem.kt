/*
 * Holds one load record parsed by Gson, with status, amount, id and the payment-request link typed
 * as Int.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * A fractional or out-of-range number under an Int key makes Gson fail the whole parse rather than
 * leave that value null.
 */
data class LoadDataItem(

	@field:SerializedName("Status")
	val status: Int? = null,

	@field:SerializedName("PGUTR")
	val pgUtr: String? = null,

	@field:SerializedName("Amount")
	val amount: Int? = null,

	@field:SerializedName("CreatedDate")
	val createdDate: String? = null,

	@field:SerializedName("Id")
	val id: Int? = null,

	@field:SerializedName("OrderId")
	val orderId: String? = null,

	@field:SerializedName("AgainstPaymentRequest")
	val againstPaymentRequest: Int? = null
)
