/*
 * One routing rule row ties a gateway name to a MinAmount to MaxAmount range, an active flag and a
 * user type; Gson leaves absent keys null.
 */
package com.mobile.zerobillpay.response.sabpaisa

import com.google.gson.annotations.SerializedName

data class RouteDataItem(

	@SerializedName("IsActive")
	val isActive: Boolean? = null,

	@SerializedName("Gateway")
	val gateway: String? = null,

	@SerializedName("MinAmount")
	val minAmount: Double? = null,

	@SerializedName("Id")
	val id: Int? = null,

	@SerializedName("UserType")
	val userType: Int? = null,

	@SerializedName("MaxAmount")
	val maxAmount: Double? = null
)
