package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * DTH plan look-up; status 1 means records is filled.
 */
data class DthPlanResponse(

	@field:SerializedName("records")
	val records: DthPlanRecords? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
