/*
 * Gson maps Status, Message and a nested ICICIJsonGenQRResponseData object onto this class, and
 * any absent key leaves its field null.
 */
package com.mobile.zerobillpay.response.icici

import com.google.gson.annotations.SerializedName

data class LoadQrResponse(

        @SerializedName("Status") val status: String? = null,
        @SerializedName("Message") val message: String? = null,
        @SerializedName("iCICIJsonGenQRResponseData") val iCICIJsonGenQRResponseData: ICICIJsonGenQRResponseData? = null

)
