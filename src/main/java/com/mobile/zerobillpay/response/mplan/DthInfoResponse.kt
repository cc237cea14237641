package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * DTH customer look-up; status 1 means records holds the customer.
 */
data class DthInfoResponse(

	@field:SerializedName("records")
	val records: List<DthInfoRecordsItem?>? = null,

	@field:SerializedName("tel")
	val tel: String? = null,

	@field:SerializedName("operator")
	val operator: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
