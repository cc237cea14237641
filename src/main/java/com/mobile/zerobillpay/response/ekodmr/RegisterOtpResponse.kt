/*
 * Gson parses the reply and nests Data as RegisterOtpData; CompanyData is a String here, so a JSON
 * object in that key fails parsing.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

data class RegisterOtpResponse(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("CompanyData") val companyData: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Data") val data: RegisterOtpData? = null
)
