/*
 * One entry of that records list; balance and maximum recharge arrive as strings, so any
 * arithmetic needs parsing first.
 */
package com.mobile.zerobillpay.response.mplan

import com.google.gson.annotations.SerializedName

data class FastagRecordsItem(

	@field:SerializedName("CustomerName")
	val customerName: String? = null,

	@field:SerializedName("Balance")
	val balance: String? = null,

	@field:SerializedName("Maxrecharge")
	val maxrecharge: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
