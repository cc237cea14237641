/*
 * Pairs a bank name with its short code and implements Serializable so instances can pass through
 * Java serialization.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BankDataItem(@SerializedName("BankName") val bankName : String? = null,
                        @SerializedName("ShortCode") val shortCode : String? = null) : Serializable
