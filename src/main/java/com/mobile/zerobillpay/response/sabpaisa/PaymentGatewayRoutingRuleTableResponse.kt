/*
 * Decodes a routing-rule reply into a list of RouteDataItem rows; Message is Any, so it accepts
 * any JSON type.
 */
package com.mobile.zerobillpay.response.sabpaisa

import com.google.gson.annotations.SerializedName

data class PaymentGatewayRoutingRuleTableResponse(

	@SerializedName("Status")
	val status: String? = null,

	@SerializedName("Message")
	val message: Any? = null,

	@SerializedName("Data")
	val data: List<RouteDataItem>? = null
)
