/*
 * Gson parses the reply and nests Data as VerifyData, while the untyped CompanyData takes whatever
 * JSON shape arrives, or null when absent.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

data class VerifyAccountResponse(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("CompanyData") val companyData: Any? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Data") val data: VerifyData? = null
)
