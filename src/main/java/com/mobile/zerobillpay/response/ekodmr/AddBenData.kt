/*
 * Gson maps the JSON keys Status, Message, RecipientName and IFSC onto these fields, and any key
 * that is absent stays null.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

/**
 * RecipientName and IFSC are typed Any?, so their runtime type follows whatever JSON value
 * arrives.
 */
data class AddBenData(@SerializedName("Status") val status : String? = null,
                      @SerializedName("Message") val message : String? = null,
                      @SerializedName("RecipientName") val recipientName : Any? = null,
                      @SerializedName("IFSC") val ifsc : Any? = null
)
