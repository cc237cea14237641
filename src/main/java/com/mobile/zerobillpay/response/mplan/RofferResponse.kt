/*
 * Holds a Gson-parsed response with the records, phone number, operator and numeric status.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class RofferResponse(

	@field:SerializedName("records")
	val records: List<ROfferRecordsItem?>? = null,

	@field:SerializedName("tel")
	val tel: String? = null,

	@field:SerializedName("operator")
	val operator: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
