/*
 * Gson model of one bank entry, matched to capitalised JSON keys.
 */
package com.mobile.zerobillpay.response.ekoaeps

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can go through standard Java serialization.
 */
data class BankDataItem(

    @SerializedName("BankName") val bankName: String? = null,

    @SerializedName("ShortCode") val shortCode: String? = null,

    @SerializedName("BankId") val bankId: String? = null
) : Serializable
