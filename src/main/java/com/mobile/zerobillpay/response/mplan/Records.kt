/*
 * Groups PlanItem lists under category keys such as "3G/4G" when Gson parses the JSON.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * A category missing from the JSON stays null, and the lists may hold null elements.
 */
data class Records(
    @SerializedName("3G/4G")
    val jsonMember3G4G: List<PlanItem?>? = null,
    @SerializedName("RATE CUTTER")
    val rateCutter: List<PlanItem?>? = null,
    @SerializedName("TOPUP")
    val topup: List<PlanItem?>? = null,
    @SerializedName("Romaing")
    val romaing: List<PlanItem?>? = null,
    @SerializedName("COMBO")
    val combo: List<PlanItem?>? = null
)
