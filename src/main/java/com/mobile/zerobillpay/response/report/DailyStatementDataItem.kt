/*
 * Holds one row of a daily statement report as Gson reads it from JSON. Each @SerializedName maps
 * a server key, including the mixed-case ones such as "Bookingout" and "PaymentTypeId", onto a
 * camelCase property. Every property is a nullable String that defaults to null, so a key missing
 * from the JSON leaves its property null.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * Amounts, balances, ids and dates are all kept as text, so any caller that sums or compares them
 * must parse them first. Compared as strings, "9.00" sorts after "10.50". Being a data class,
 * equality compares every property.
 */
data class DailyStatementDataItem(
    @SerializedName("TransactionType") val transactionType: String? = null,
    @SerializedName("closingbal") val closingbal: String? = null,
    @SerializedName("openingbal") val openingbal: String? = null,
    @SerializedName("actualclosingbal") val actualclosingbal: String? = null,
    @SerializedName("refundin") val refundin: String? = null,
    @SerializedName("surchargeout") val surchargeout: String? = null,
    @SerializedName("recharge") val recharge: String? = null,
    @SerializedName("Bookingout") val bookingout: String? = null,
    @SerializedName("diffopclbal") val diffopclbal: String? = null,
    @SerializedName("servicechargein") val servicechargein: String? = null,
    @SerializedName("PaymentType") val paymentType: String? = null,
    @SerializedName("PaymentTypeId") val paymentTypeId: String? = null,
    @SerializedName("servicechargeout") val servicechargeout: String? = null,
    @SerializedName("UserName") val userName: String? = null,
    @SerializedName("Amount") val amount: String? = null,
    @SerializedName("compayout") val compayout: String? = null,
    @SerializedName("paymentout") val paymentout: String? = null,
    @SerializedName("compayin") val compayin: String? = null,
    @SerializedName("revertout") val revertout: String? = null,
    @SerializedName("Bookingin") val bookingin: String? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("revertin") val revertin: String? = null,
    @SerializedName("surchargein") val surchargein: String? = null,
    @SerializedName("CreatedDate") val createdDate: String? = null,
    @SerializedName("refundout") val refundout: String? = null,
    @SerializedName("difference") val difference: String? = null,
    @SerializedName("Id") val id: String? = null,
    @SerializedName("paymentin") val paymentin: String? = null,
    @SerializedName("UserAmount") val userAmount: String? = null
)
