package com.mobile.zerobillpay.response.transfer

import com.google.gson.annotations.SerializedName

/**
 * Reply to GetChildDetail: the downline users; callers keep only the active ones.
 */
data class UserListResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("Data")
    val data: List<UserDataItem?>? = null
)
