package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

/**
 * Reply to DeleteBeneficiary; Status "true" means removed.
 */
data class DeleteBenResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null
)
