/*
 * Holds plan lists that Gson parses from a JSON object, with one nullable list for each category
 * key.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its list null, and the items inside a list may be null too.
 */
data class RecordsJio(

	@SerializedName("3G/4G")
	val jsonMember3G4G: List<PlanItem?>? = null,

	@SerializedName("TOPUP")
	val topup: List<PlanItem?>? = null,

	@SerializedName("2G")
	val jsonMember2G: List<PlanItem?>? = null,

	@SerializedName("Romaing")
	val romaing: List<PlanItem?>? = null,

	@SerializedName("FULLTT")
	val fullTt: List<PlanItem?>? = null
)
