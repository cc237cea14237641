/*
 * Gson reads a single Wallet integer into this class, and it stays null when the key is missing.
 */
package com.mobile.zerobillpay.response.icici

import com.google.gson.annotations.SerializedName

data class LoadWalletLimitResponse(

        @field:SerializedName("Wallet")
        val wallet: Int? = null
)
