package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

/**
 * Bank rules: status "true" means the bank needs an IFSC code.
 */
data class Data2(

    @field:SerializedName("Status")
    val status: String? = null
)
