/*
 * Gson model for the dashboard reply: status, message, news and balance strings, one nested Data
 * totals object and a MobileBanner list.
 */
package com.mobile.zerobillpay.response.other

import com.google.gson.annotations.SerializedName

/**
 * Key names are case-sensitive, so "Data" here is a different key from "data" in
 * AddPaymentRequestResponse.
 */
data class DashboardResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("News")
    val news: String? = null,

    @field:SerializedName("Data")
    val data: Data? = null,

    @field:SerializedName("MobileBanner")
    val mobileBanner: List<MobileBanner>? = null,

    @field:SerializedName("Balance")
    val balance: String? = null
)
