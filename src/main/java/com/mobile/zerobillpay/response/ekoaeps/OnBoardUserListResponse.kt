/*
 * Holds one onboarded-user record that Gson fills from the JSON keys named in each SerializedName
 * annotation. Every field is nullable with a null default, so a key missing from the reply stays
 * null.
 */
package com.mobile.zerobillpay.response.ekoaeps

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any take whatever Gson builds from the JSON value, such as a String, Double or map,
 * so callers must check before casting.
 */
data class OnBoardUserListResponse(

	@SerializedName("MobileNo")
	val mobileNo: String? = null,

	@SerializedName("DistributorId")
	val distributorId: Int? = null,

	@SerializedName("CreatedBy")
	val createdBy: Int? = null,

	@SerializedName("DistributorName")
	val distributorName: Any? = null,

	@SerializedName("UserCode")
	val userCode: Any? = null,

	@SerializedName("MDSId")
	val mdsId: Int? = null,

	@SerializedName("UserStatus")
	val userStatus: Any? = null,

	@SerializedName("OtpStatus")
	val otpStatus: String? = null,

	@SerializedName("ServiceStatus")
	val serviceStatus: Any? = null,

	@SerializedName("MDSName")
	val mdsName: Any? = null,

	@SerializedName("DealerId")
	val dealerId: Int? = null,

	@SerializedName("CreatedDate")
	val createdDate: Any? = null,

	@SerializedName("Id")
	val id: Int? = null,

	@SerializedName("DealerName")
	val dealerName: Any? = null
)
