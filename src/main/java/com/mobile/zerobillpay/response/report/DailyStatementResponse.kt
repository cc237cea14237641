/*
 * Gson envelope for the daily statement: status and message text, with rows in a nullable list.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class DailyStatementResponse(

    @SerializedName("Status")
    val status: String? = null,

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("Data")
    val data: List<DailyStatementDataItem>? = null
)
