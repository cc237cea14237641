package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * Electricity bill look-up; status 1 and records[0].status 1 mean a bill was found.
 */
data class BillPaymentResponse(

	@field:SerializedName("records")
	val records: List<RecordsItem?>? = null,

	@field:SerializedName("tel")
	val tel: String? = null,

	@field:SerializedName("operator")
	val operator: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
