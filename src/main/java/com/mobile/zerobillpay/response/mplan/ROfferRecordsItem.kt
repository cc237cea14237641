/*
 * Holds one offer's amount and description as strings parsed by Gson.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class ROfferRecordsItem(
    @SerializedName("rs")
    val rs: String? = null,

    @SerializedName("desc")
    val desc: String? = null
)
