/*
 * Gson parses this reply's Data object into AddBenData, while CompanyData stays an untyped Any?
 * value.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key leaves null rather than a value.
 */
data class AddBenificiaryResponse( @SerializedName("Status") val status : String? = null,
                                   @SerializedName("CompanyData") val companyData : Any? = null,
                                   @SerializedName("Message") val message : String? = null,
                                   @SerializedName("Data") val data : AddBenData? = null
)
