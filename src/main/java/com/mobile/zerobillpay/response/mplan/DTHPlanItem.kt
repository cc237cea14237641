package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * One DTH plan; rs holds the price per period, only "1 MONTHS" is read.
 */
data class DTHPlanItem(
    @SerializedName("rs")
    val rs: Rs? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("plan_name")
    val planName: String? = null)
