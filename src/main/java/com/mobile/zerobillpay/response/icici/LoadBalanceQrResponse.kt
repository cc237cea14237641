/*
 * Gson maps a reply with Status, Message and a nested QR data object onto this class, and any
 * absent key leaves its field null.
 */
package com.mobile.zerobillpay.response.icici

import com.google.gson.annotations.SerializedName

data class LoadBalanceQrResponse(

    @SerializedName("Status") val status: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("iCICIJsonGenQRResponseData") val iCICIJsonGenQRResponseData: ICICIJsonGenQRResponseData1? = null

)
