package com.mobile.zerobillpay.response.transfer

import com.google.gson.annotations.SerializedName

/**
 * One downline user; mobileNo is what a balance transfer or revert is sent to.
 */
data class UserDataItem(

    @field:SerializedName("UserName")
    val userName: String? = null,

    @field:SerializedName("MobileNo")
    val mobileNo: String? = null,

    @field:SerializedName("Balance")
    val balance: String? = null,

    @field:SerializedName("IsActive")
    val isActive: Boolean? = null
)
