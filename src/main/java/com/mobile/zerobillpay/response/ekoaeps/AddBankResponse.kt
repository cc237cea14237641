package com.mobile.zerobillpay.response.ekoaeps

import com.google.gson.annotations.SerializedName

/**
 * Reply to AddSettelmentBank and ViewSettelmentBank; only Message is shown.
 */
data class AddBankResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null
)
