/*
 * Holds a QR-generation reply parsed by Gson, which fills each property from the JSON key named in
 * its SerializedName annotation.
 */
package com.mobile.zerobillpay.response.icici

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key stays null. Amount and OriginalBankRRN are
 * typed Any?, so Gson keeps whatever JSON type arrives.
 */
data class ICICIUPIGenQrcodeResponseDTO(

        @field:SerializedName("merchantId")
        val merchantId: String? = null,

        @field:SerializedName("success")
        val success: String? = null,

        @field:SerializedName("response")
        val response: String? = null,

        @field:SerializedName("Amount")
        val amount: Any? = null,

        @field:SerializedName("OriginalBankRRN")
        val originalBankRRN: Any? = null,

        @field:SerializedName("refId")
        val refId: String? = null,

        @field:SerializedName("terminalId")
        val terminalId: String? = null,

        @field:SerializedName("message")
        val message: String? = null,

        @field:SerializedName("merchantTranId")
        val merchantTranId: String? = null
)
