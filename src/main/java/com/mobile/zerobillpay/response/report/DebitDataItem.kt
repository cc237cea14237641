/*
 * Holds one debit report entry as Gson parses it. Each backing field takes the JSON key named in
 * its annotation, and a key missing from the response leaves that property at its null default.
 * Names, dates and integer IDs are typed, while amounts, balances, remarks and invoice data are
 * Any?.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call
 * before it sets the fields.
 */
data class DebitDataItem(

    @field:SerializedName("UserName")
    val userName: String? = null,

    @field:SerializedName("InvoiceUrl")
    val invoiceUrl: Any? = null,

    @field:SerializedName("Amount")
    val amount: Any? = null,

    @field:SerializedName("DebitTypeName")
    val debitTypeName: String? = null,

    @field:SerializedName("CreditUserName")
    val creditUserName: Any? = null,

    @field:SerializedName("CurrentAmount")
    val currentAmount: Any? = null,

    @field:SerializedName("ClosingBal")
    val closingBal: Any? = null,

    @field:SerializedName("Remark")
    val remark: Any? = null,

    @field:SerializedName("PayTrfId")
    val payTrfId: Any? = null,

    @field:SerializedName("PaymentTypeName")
    val paymentTypeName: String? = null,

    @field:SerializedName("CreatedDate")
    val createdDate: String? = null,

    @field:SerializedName("DebitType")
    val debitType: Int? = null,

    @field:SerializedName("ClientId")
    val clientId: Int? = null,

    @field:SerializedName("PaymentTypeId")
    val paymentTypeId: Any? = null,

    @field:SerializedName("RechargeId")
    val rechargeId: Int? = null,

    @field:SerializedName("InvoiceName")
    val invoiceName: Any? = null
)
