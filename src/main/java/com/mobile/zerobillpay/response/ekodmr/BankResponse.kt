/*
 * Holds a reply listing banks, where Gson fills Data with BankDataItem entries; a missing Data key
 * leaves null, not empty.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

data class BankResponse(@SerializedName("Status") val status : String? = null,
                        @SerializedName("Message") val message : String? = null,
                        @SerializedName("Data") val data : List<BankDataItem>? = null
)
