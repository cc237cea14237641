/*
 * Holds Status, Message and a BenDataItem list, and an absent Data key leaves data null.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

data class BenData(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Data") val data: List<BenDataItem>? = null
)
