/*
 * Gson maps a FASTag lookup reply here: a list of nullable records plus tel, operator and status,
 * each null when absent.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class FastagPaymentResponse(

	@field:SerializedName("records")
	val records: List<FastagRecordsItem?>? = null,

	@field:SerializedName("tel")
	val tel: String? = null,

	@field:SerializedName("operator")
	val operator: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
