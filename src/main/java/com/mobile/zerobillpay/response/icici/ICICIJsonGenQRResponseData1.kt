/*
 * Models one flat transaction record read by Gson, with each property bound to a PascalCase JSON
 * key through SerializedName. Dates and identifiers stay as the raw strings or integers received.
 */
package com.mobile.zerobillpay.response.icici

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and any key missing
 * from the JSON leaves its property null. Properties typed Any? take whatever JSON type arrives,
 * and Gson yields numbers as Double, so callers must check the type before reading amount or
 * newBalance.
 */
data class ICICIJsonGenQRResponseData1(
    @SerializedName("MobileNo")
    val mobileNo: String? = null,
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("UTRNo")
    val utrNo: Any? = null,
    @SerializedName("UserName")
    val userName: String? = null,
    @SerializedName("BalanceTransferId")
    val balanceTransferId: Int? = null,
    @SerializedName("IsDMR")
    val isDMR: Any? = null,
    @SerializedName("QrTxID")
    val qrTxID: String? = null,
    @SerializedName("Amount")
    val amount: Any? = null,
    @SerializedName("Qrcodelist")
    val qrcodelist: String? = null,
    @SerializedName("Request")
    val request: String? = null,
    @SerializedName("FinalAmount")
    val finalAmount: Any? = null,
    @SerializedName("MdifiedDate")
    val mdifiedDate: String? = null,
    @SerializedName("Response")
    val response: String? = null,
    @SerializedName("NewBalance")
    val newBalance: Any? = null,
    @SerializedName("UpiTxnId")
    val upiTxnId: String? = null,
    @SerializedName("BankRefNo")
    val bankRefNo: String? = null,
    @SerializedName("UserId")
    val userId: Int? = null,
    @SerializedName("CreatedDate")
    val createdDate: String? = null,
    @SerializedName("Id")
    val id: Int? = null
)
