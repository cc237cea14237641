package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * DTH plans by tab; the key "Add-On Pack" contains spaces and a dash.
 */
data class DthPlanRecords(
    @SerializedName("Plan")
    val plan: List<DTHPlanItem?>? = null,
    @SerializedName("Add-On Pack")
    val addOnPack: List<DTHPlanItem?>? = null)
