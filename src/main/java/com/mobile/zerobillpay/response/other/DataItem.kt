/*
 * Gson model for one bank account entry: bank name, account number, type id, creator and record
 * ids, and a common-details string.
 */
package com.mobile.zerobillpay.response.other

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key stays null.
 */
data class DataItem(

	@field:SerializedName("BankName")
	val bankName: String? = null,

	@field:SerializedName("AccountTypeId")
	val accountTypeId: Int? = null,

	@field:SerializedName("CreatedBy")
	val createdBy: Int? = null,

	@field:SerializedName("Id")
	val id: Int? = null,

	@field:SerializedName("CommonBankDetails")
	val commonBankDetails: String? = null,

	@field:SerializedName("AccountNumber")
	val accountNumber: String? = null
)
