/*
 * Wraps a recharge status reply: status text, message and the Data rows, each null when its key is
 * absent.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class RechargeStatusResponse(

	@field:SerializedName("Status")
	val status: String? = null,

	@field:SerializedName("Message")
	val message: String? = null,

	@field:SerializedName("Data")
	val data: List<RechargeStatusDataItem>? = null
)
