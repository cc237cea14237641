/*
 * Gson fills Status and Message from the reply's Data object, null when absent.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

data class RegisterOtpData(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Message") val message: String? = null
)
