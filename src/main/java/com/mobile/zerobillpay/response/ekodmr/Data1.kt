package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

/**
 * Bank rules: isVarify "true" means the account must be verified before it can be added.
 */
data class Data1(

    @field:SerializedName("IsVarify")
    val isVarify: String? = null
)
