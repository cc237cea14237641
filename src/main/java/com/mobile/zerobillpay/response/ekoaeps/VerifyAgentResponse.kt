/*
 * Maps an agent-verification reply, where Gson parses the data key into Data and absent keys stay
 * null.
 */
package com.mobile.zerobillpay.response.ekoaeps

import com.google.gson.annotations.SerializedName

data class VerifyAgentResponse(

	@SerializedName("Status")
	val status: String? = null,

	@SerializedName("Message")
	val message: String? = null,

	@SerializedName("data")
	val data: Data? = null
)
