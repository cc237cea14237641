/*
 * Carries the nested Data object of a create-order reply, with Gson binding each capitalized JSON
 * key to a nullable string.
 */
package com.mobile.zerobillpay.response.sabpaisa

import com.google.gson.annotations.SerializedName

data class Data(

	@SerializedName("SabpaisaAuthenticationKey")
	val sabpaisaAuthenticationKey: String? = null,

	@SerializedName("UserName")
	val userName: String? = null,

	@SerializedName("SabpaisaEnvironmentBaseURL")
	val sabpaisaEnvironmentBaseURL: String? = null,

	@SerializedName("SabpaisaAuthenticationIV")
	val sabpaisaAuthenticationIV: String? = null,

	@SerializedName("ClientCode")
	val clientCode: String? = null,


	@SerializedName("RedirectUrl")
	val redirectUrl: String? = null,


	@SerializedName("OrderId")
	val orderId: String? = null,

	@SerializedName("Password")
	val password: String? = null,


	@SerializedName("EmailId")
	val emailId: String? = null
)
