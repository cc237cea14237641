/*
 * Wraps a validation reply: top-level Status and Message, with the nested ValidateData block under
 * data.
 */
package com.mobile.zerobillpay.response.ekoaeps

import com.google.gson.annotations.SerializedName

data class ValidateResponse(

	@SerializedName("Status")
	val status: String? = null,

	@SerializedName("Message")
	val message: String? = null,

	@SerializedName("data")
	val data: ValidateData? = null
)
