/*
 * Gson fills this from a create-order reply, and any JSON key it lacks leaves that field null.
 */
package com.mobile.zerobillpay.response.sabpaisa

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(

	@SerializedName("Status")
	val status: String? = null,

	@SerializedName("Message")
	val message: String? = null,

	@SerializedName("Data")
	val data: Data? = null
)
