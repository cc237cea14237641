/*
 * Holds a Gson-parsed report reply: Status and Message strings plus a nullable list whose entries
 * may also be null.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

data class LoadWalletReportResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("Data")
    val data: List<LoadDataItem?>? = null
)
