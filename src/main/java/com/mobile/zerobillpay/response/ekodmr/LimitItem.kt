/*
 * Gson maps a JSON object's lowercase keys onto six nullable String properties, and any key
 * missing from the JSON leaves its property null.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

data class LimitItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("pipe") val pipe: String? = null,
    @SerializedName("used") val used: String? = null,
    @SerializedName("priority") val priority: String? = null,
    @SerializedName("remaining") val remaining: String? = null,
    @SerializedName("status") val status: String? = null
)
