/*
 * Holds the parsed reply to a QR generation request. Gson maps each of its four capitalized JSON
 * keys onto a property through SerializedName, and the ICICIUPIGenQrcodeResponseDTO object is
 * nested inside.
 */
package com.mobile.zerobillpay.response.icici

import com.google.gson.annotations.SerializedName

data class ICICIJsonGenQRResponseData(
    @SerializedName("SystemTransactionId")
    val systemTransactionId: String? = null,
    @SerializedName("iCICIUPIGenQrcodeResponseDTO")
    val iCICIUPIGenQrcodeResponseDTO: ICICIUPIGenQrcodeResponseDTO? = null,
    @SerializedName("Url")
    val url: String? = null,
    @SerializedName("TransactionId")
    val transactionId: String? = null
)
