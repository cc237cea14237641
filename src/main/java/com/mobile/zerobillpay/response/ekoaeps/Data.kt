/*
 * Gson model whose status fields are Strings, unlike the Int fields of BankData, and whose data
 * field holds another Data.
 */
package com.mobile.zerobillpay.response.ekoaeps

import com.google.gson.annotations.SerializedName

/**
 * The nesting stops at the first level where the JSON has no data key, leaving that field null.
 */
data class Data(

    @SerializedName("response_status_id") val responseStatusId: String? = null,

    @SerializedName("data") val data: Data? = null,

    @SerializedName("response_type_id") val responseTypeId: String? = null,

    @SerializedName("message") val message: String? = null,

    @SerializedName("status") val status: String? = null,

    @SerializedName("csp_id") val cspId: String? = null
)
