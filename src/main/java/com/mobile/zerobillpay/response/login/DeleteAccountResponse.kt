package com.mobile.zerobillpay.response.login

import com.google.gson.annotations.SerializedName

/**
 * Reply to RemoveUserAccount; Status "true" means the account was removed.
 */
data class DeleteAccountResponse(

    @field:SerializedName("Status")
    val status: String? = null,

    @field:SerializedName("Message")
    val message: String? = null
)
