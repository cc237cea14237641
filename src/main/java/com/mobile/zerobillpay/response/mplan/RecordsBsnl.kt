/*
 * Wraps only the "TOPUP" list of PlanItem entries, which stays null when absent.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class RecordsBsnl(
    @SerializedName("TOPUP")
    val topup: List<PlanItem?>? = null
)
