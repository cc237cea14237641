/*
 * Carries the inner result block of a validation reply, mapped from snake_case JSON keys.
 */
package com.mobile.zerobillpay.response.ekoaeps

import com.google.gson.annotations.SerializedName

/**
 * The data field is typed Any, so its shape is left for callers to check.
 */
data class ValidateData(

	@SerializedName("response_status_id")
	val responseStatusId: String? = null,

	@SerializedName("data")
	val data: Any? = null,

	@SerializedName("response_type_id")
	val responseTypeId: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: String? = null
)
