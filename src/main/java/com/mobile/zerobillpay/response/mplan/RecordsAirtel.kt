/*
 * Groups PlanItem lists under the same category keys as Records, except "RATE CUTTER", when Gson
 * parses them.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * A category missing from the JSON stays null.
 */
data class RecordsAirtel(
    @SerializedName("3G/4G")
    val jsonMember3G4G: List<PlanItem?>? = null,

    @SerializedName("TOPUP")
    val topup: List<PlanItem?>? = null,

    @SerializedName("Romaing")
    val romaing: List<PlanItem?>? = null,

    @SerializedName("COMBO")
    val combo: List<PlanItem>? = null
)
