/*
 * Gson model of a JSON reply whose status fields are Ints and whose nested "data" object is parsed
 * as Data.
 */
package com.mobile.zerobillpay.response.ekoaeps

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class BankData(

    @SerializedName("response_status_id") val responseStatusId: Int? = null,

    @SerializedName("data") val data: Data? = null,

    @SerializedName("response_type_id") val responseTypeId: Int? = null,

    @SerializedName("message") val message: String? = null,

    @SerializedName("status") val status: Int? = null,

    @SerializedName("recipient_id") val recipientId: Int? = null
)
