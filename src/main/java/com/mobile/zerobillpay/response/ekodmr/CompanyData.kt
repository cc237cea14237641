/*
 * Maps one JSON object onto Kotlin properties through Gson: customer identity, wallet balance and
 * limit figures, and recipient and transaction references. Gson matches each JSON key to the field
 * with the same SerializedName, so the camelCase property names can differ from the snake_case
 * keys. Keys that are absent from the JSON leave their property null, and limit holds a nested
 * list of LimitItem objects.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson calls
 * before it sets fields. Keys that are absent therefore keep their null default. Properties typed
 * Any? take whatever shape the JSON holds: a String, a Double for any number, a List, or a
 * LinkedTreeMap. Callers must check the runtime type before casting. The Int? limit fields need
 * whole-number JSON values.
 */
data class CompanyData(

	@field:SerializedName("code")
	val code: Any? = null,

	@field:SerializedName("splitTransactionList")
	val splitTransactionList: Any? = null,

	@field:SerializedName("recipient_list")
	val recipientList: Any? = null,

	@field:SerializedName("available_channels")
	val availableChannels: Any? = null,

	@field:SerializedName("tid")
	val tid: Any? = null,

	@field:SerializedName("otp_ref_id")
	val otpRefId: Any? = null,

	@field:SerializedName("bank")
	val bank: Any? = null,

	@field:SerializedName("balance")
	val balance: String? = null,

	@field:SerializedName("state_desc")
	val stateDesc: String? = null,

	@field:SerializedName("limit")
	val limit: List<LimitItem?>? = null,

	@field:SerializedName("currency")
	val currency: String? = null,

	@field:SerializedName("pipe")
	val pipe: Any? = null,

	@field:SerializedName("wallet_available_limit")
	val walletAvailableLimit: Int? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("ifsc")
	val ifsc: Any? = null,

	@field:SerializedName("bank_ref_num")
	val bankRefNum: Any? = null,

	@field:SerializedName("recipient_id")
	val recipientId: Any? = null,

	@field:SerializedName("customer_id_type")
	val customerIdType: String? = null,

	@field:SerializedName("ifsc_status")
	val ifscStatus: Any? = null,

	@field:SerializedName("bc_available_limit")
	val bcAvailableLimit: Int? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("otp")
	val otp: Any? = null,

	@field:SerializedName("used_limit")
	val usedLimit: Int? = null,

	@field:SerializedName("total_limit")
	val totalLimit: Int? = null,

	@field:SerializedName("client_ref_id")
	val clientRefId: Any? = null,

	@field:SerializedName("isverificationavailable")
	val isverificationavailable: Any? = null,

	@field:SerializedName("available_limit")
	val availableLimit: Int? = null,

	@field:SerializedName("split_tid")
	val splitTid: Any? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("comment")
	val comment: Any? = null,

	@field:SerializedName("customer_id")
	val customerId: String? = null,

	@field:SerializedName("recipient_name")
	val recipientName: Any? = null,

	@field:SerializedName("account")
	val account: Any? = null,

	@field:SerializedName("list_specific_id")
	val listSpecificId: Any? = null
)
