/*
 * Holds a reply with two separate payloads, Data1 and Data2, each mapped by Gson to its own type;
 * any of the fields may be null.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

/**
 * Data2 is declared before Data1, but Gson matches keys by name, so the order has no effect.
 */
data class BankDetailsResponse(@SerializedName("Status") val status : String? = null,
                               @SerializedName("CompanyData") val companyData : Any? = null,
                               @SerializedName("Message") val message : String? = null,
                               @SerializedName("Data2") val data2 : Data2? = null,
                               @SerializedName("Data1") val data1 : Data1? = null
)
