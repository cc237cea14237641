package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * One DTH customer; keys mix cases as sent.
 */
data class DthInfoRecordsItem(
    @SerializedName("customerName")
    val customerName: String? = null,
    @SerializedName("Balance")
    val balance: String? = null,
    @SerializedName("MonthlyRecharge")
    val monthlyRecharge: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("NextRechargeDate")
    val nextRechargeDate: String? = null,
    @SerializedName("planname")
    val planname: String? = null)
