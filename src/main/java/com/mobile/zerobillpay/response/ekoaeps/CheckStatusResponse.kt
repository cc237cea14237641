/*
 * Gson model of a status reply. Here data is typed Any, so Gson returns maps, lists or primitives
 * in its place.
 */
package com.mobile.zerobillpay.response.ekoaeps

import com.google.gson.annotations.SerializedName

data class CheckStatusResponse(

    @SerializedName("Status") val status: String? = null,

    @SerializedName("Message") val message: String? = null,

    @SerializedName("data") val data: Any? = null
)
