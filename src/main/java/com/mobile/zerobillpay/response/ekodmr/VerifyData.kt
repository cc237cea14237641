/*
 * RecipientName and IFSC are typed Any, so Gson keeps whatever JSON type arrives and callers must
 * check that type before use.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

data class VerifyData(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("RecipientName") val recipientName: Any? = null,
    @SerializedName("IFSC") val ifsc: Any? = null
)
