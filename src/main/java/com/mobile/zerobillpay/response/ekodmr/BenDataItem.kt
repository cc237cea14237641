package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

/**
 * One beneficiary (recipient) of the sender, keys as the transfer service sends them;
 * isVerified "0" means not verified.
 */
data class BenDataItem(

    @field:SerializedName("recipient_id")
    val recipientId: String? = null,

    @field:SerializedName("recipient_id_type")
    val recipientIdType: String? = null,

    @field:SerializedName("recipient_name")
    val recipientName: String? = null,

    @field:SerializedName("recipient_mobile")
    val recipientMobile: String? = null,

    @field:SerializedName("account")
    val account: String? = null,

    @field:SerializedName("bank")
    val bank: String? = null,

    @field:SerializedName("ifsc")
    val ifsc: String? = null,

    @field:SerializedName("is_verified")
    val isVerified: String? = null
)
