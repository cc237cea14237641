package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * One mobile plan: price, validity and description as sent.
 */
data class PlanItem(
    @SerializedName("rs")
    val rs: String? = null,
    @SerializedName("validity")
    val validity: String? = null,
    @SerializedName("desc")
    val desc: String? = null)
