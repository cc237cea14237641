/*
 * Maps the JSON key "1 MONTHS" to a nullable string.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class Rs(

	@SerializedName("1 MONTHS")
	val jsonMember1MONTHS: String? = null
)
