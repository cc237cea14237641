/*
 * Gson model for one entry of the "MobileBanner" list in DashboardResponse: id, name, URL, image
 * name, active flag and creator id.
 */
package com.mobile.zerobillpay.response.other

import com.google.gson.annotations.SerializedName

/**
 * isActive is a nullable Boolean, so an absent key gives null, not false.
 */
data class MobileBanner(

	@field:SerializedName("Id")
	val id: Int? = null,

	@field:SerializedName("BannerName")
	val bannerName: String? = null,

	@field:SerializedName("BannerUrl")
	val bannerUrl: String? = null,

	@field:SerializedName("ImageName")
	val imageName: String? = null,

	@field:SerializedName("IsActive")
	val isActive: Boolean? = null,

	@field:SerializedName("CreatedBy")
	val createdBy: Int? = null
)
