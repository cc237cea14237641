/*
 * Holds a date-wise commission report: a status, a message and a list of rows.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * The list and each of its elements may be null.
 */
data class DatewiseCommissionResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("Data")
    val data: List<DatewiseDataItem?>? = null
)
