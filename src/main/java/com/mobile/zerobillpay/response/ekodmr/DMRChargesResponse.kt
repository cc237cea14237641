package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

/**
 * Reply to DMRCharges: the charge for the asked amount, shown before the transfer.
 */
data class DMRChargesResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null,

    @field:SerializedName("DMRCharge")
    val DMRCharge: String? = null
)
