/*
 * Holds one statement row that Gson decodes from JSON, mapping each JSON key to a nullable
 * property and decoding the nested PayTransferInfo and RechargeInfo objects into those types.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin emits a no-argument constructor that Gson can call,
 * and any missing key stays null. Amounts, balances and dates stay raw strings, and the lowercase
 * "difference" key must match exactly.
 */
data class StatementDataItem(
    @SerializedName("MobileNo") val mobileNo: String? = null,
    @SerializedName("TransactionType") val transactionType: String? = null,
    @SerializedName("UserName") val userName: String? = null,
    @SerializedName("Amount") val amount: String? = null,
    @SerializedName("POSName") val posName: String? = null,
    @SerializedName("PayTransferInfo") val payTransferInfo: PayTransferInfo? = null,
    @SerializedName("CreateDate") val createDate: String? = null,
    @SerializedName("Remark") val remark: String? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("PayTrfId") val payTrfId: String? = null,
    @SerializedName("RechargeInfo") val rechargeInfo: RechargeInfo? = null,
    @SerializedName("PaymentType") val paymentType: String? = null,
    @SerializedName("difference") val difference: String? = null,
    @SerializedName("Id") val id: String? = null,
    @SerializedName("PaymentTypeId") val paymentTypeId: String? = null,
    @SerializedName("OpeningBal") val openingBal: String? = null,
    @SerializedName("RechargeId") val rechargeId: String? = null,
    @SerializedName("UserAmount") val userAmount: String? = null
)
