/*
 * Holds plan lists that Gson parses from a JSON object, grouped by category key.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class RecordsVi(

	@SerializedName("3G/4G")
	val jsonMember3G4G: List<PlanItem?>? = null,

	@SerializedName("TOPUP")
	val jsonMemberTOPUP: List<PlanItem?>? = null,

	@SerializedName("COMBO")
	val combo: List<PlanItem?>? = null,

	@SerializedName("Romaing")
	val romaing: List<PlanItem?>? = null,

	@SerializedName("RATE CUTTER")
	val rateCutter: List<PlanItem?>? = null
)
