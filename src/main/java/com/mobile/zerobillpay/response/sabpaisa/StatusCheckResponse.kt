/*
 * Gson decodes a status-check reply's Status and Message keys; absent keys remain null.
 */
package com.mobile.zerobillpay.response.sabpaisa

import com.google.gson.annotations.SerializedName

data class StatusCheckResponse(
    @SerializedName("Status")
	val status: String? = null,

    @SerializedName("Message")
	val message: String? = null
)
