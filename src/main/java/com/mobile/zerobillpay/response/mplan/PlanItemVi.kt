/*
 * Models one plan entry read by Gson, keeping the amount, last update, validity and description as
 * raw strings.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class PlanItemVi(
    @SerializedName("rs")
    val rs: String? = null,
    @SerializedName("last_update")
    val lastUpdate: String? = null,
    @SerializedName("validity")
    val validity: String? = null,
    @SerializedName("desc")
    val desc: String? = null)
