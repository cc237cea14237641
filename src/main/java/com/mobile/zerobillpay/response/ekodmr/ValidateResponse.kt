/*
 * Gson parses the reply, building CompanyData and Data as typed nested objects, and each absent
 * key leaves its property null.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

data class ValidateResponse(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("CompanyData") val companyData: CompanyData? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Data") val data: Data? = null
)
