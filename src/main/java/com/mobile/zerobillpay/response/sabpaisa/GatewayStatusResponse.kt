/*
 * Gson decodes a gateway status reply's Status and Message keys; either may be null.
 */
package com.mobile.zerobillpay.response.sabpaisa

import com.google.gson.annotations.SerializedName

data class GatewayStatusResponse(
    @SerializedName("Status")
	val status: String? = null,

    @SerializedName("Message")
	val message: String? = null
)
