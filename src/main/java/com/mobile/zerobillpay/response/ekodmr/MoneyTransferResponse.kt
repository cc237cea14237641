/*
 * Gson parses the reply and nests Data as MoneyTransferData, while the untyped CompanyData takes
 * whatever JSON shape arrives.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

data class MoneyTransferResponse(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("CompanyData") val companyData: Any? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Data") val data: MoneyTransferData? = null
)
