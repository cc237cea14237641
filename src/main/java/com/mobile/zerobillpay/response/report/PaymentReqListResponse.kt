/*
 * Wraps a payment request list reply: Status and Message strings plus the Data array parsed into
 * PaymentReqDataItem records.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class PaymentReqListResponse(

	@field:SerializedName("Status")
	val status: String? = null,

	@field:SerializedName("Message")
	val message: String? = null,

	@field:SerializedName("Data")
	val data: List<PaymentReqDataItem>? = null
)
