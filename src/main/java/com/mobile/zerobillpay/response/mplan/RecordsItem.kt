/*
 * Holds one bill record parsed by Gson, with the amount, customer name and dates as raw strings
 * and a numeric status.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * Gson parsing fails if status holds non-numeric text.
 */
data class RecordsItem(
    @SerializedName("Billamount")
    val billamount: String? = null,
    @SerializedName("CustomerName")
    val customerName: String? = null,
    @SerializedName("Billdate")
    val billdate: String? = null,
    @SerializedName("Duedate")
    val duedate: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
