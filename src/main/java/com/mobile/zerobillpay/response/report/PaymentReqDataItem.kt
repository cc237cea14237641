/*
 * Holds one payment request record read from JSON by Gson, each property filled from the exact key
 * named in its SerializedName annotation, so the key's spelling and case must match the server's
 * JSON.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null;
 * amounts and dates stay strings, while Id, ParentId and CreatedBY are read as Int.
 */
data class PaymentReqDataItem(

	@field:SerializedName("ParentId")
	val parentId: Int? = null,

	@field:SerializedName("ChildBankName")
	val childBankName: String? = null,

	@field:SerializedName("CreatedBY")
	val createdBY: Int? = null,

	@field:SerializedName("parentBankDetails")
	val parentBankDetails: String? = null,

	@field:SerializedName("Amount")
	val amount: String? = null,

	@field:SerializedName("PaymetStatus")
	val paymetStatus: String? = null,

	@field:SerializedName("ChildAccountNo")
	val childAccountNo: String? = null,

	@field:SerializedName("ApproveAmount")
	val approveAmount: String? = null,

	@field:SerializedName("Remark")
	val remark: String? = null,

	@field:SerializedName("CreatedDate")
	val createdDate: String? = null,

	@field:SerializedName("PaymentType")
	val paymentType: String? = null,

	@field:SerializedName("TransferId")
	val transferId: String? = null,

	@field:SerializedName("Id")
	val id: Int? = null
)
