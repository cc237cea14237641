/*
 * Gson model for a gas bill reply, whose records key holds one GasRecords object rather than a
 * list.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class GasPaymentResponse(

	@field:SerializedName("records")
	val records: GasRecords? = null,

	@field:SerializedName("tel")
	val tel: String? = null,

	@field:SerializedName("operator")
	val operator: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
