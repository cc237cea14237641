package com.mobile.zerobillpay.response.recharge

import com.google.gson.annotations.SerializedName

/**
 * Status "true" means the service is down for the asked operator.
 */
data class ServiceAvailabilityResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null
)
