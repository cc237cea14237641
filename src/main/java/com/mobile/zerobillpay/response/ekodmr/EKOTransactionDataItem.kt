/*
 * Holds one transaction record as Gson reads it from JSON; each record is one entry of the Data
 * list in EKOTransactionResponse. @field:SerializedName binds each property to its JSON key. Every
 * property is nullable with a null default, so a key missing from the payload leaves that property
 * null.
 */
package com.mobile.zerobillpay.response.ekodmr

import com.google.gson.annotations.SerializedName

/**
 * Key matching is exact and case-sensitive, so "bankName", "ifsc", "accountno" and
 * "recipient_id_type" must keep the casing shown. Amount and ReceiptId are Any?, so Gson keeps
 * whatever JSON type arrives: {"Amount": 500} gives a Double 500.0, and {"Amount": "500"} gives a
 * String, so callers must check the type before use.
 */
data class EKOTransactionDataItem(

    @field:SerializedName("RecipientId")
    val recipientId: String? = null,

    @field:SerializedName("DistId")
    val distId: Int? = null,

    @field:SerializedName("TransactionStatus")
    val transactionStatus: Int? = null,

    @field:SerializedName("bankName")
    val bankName: String? = null,

    @field:SerializedName("ServiceId")
    val serviceId: Int? = null,

    @field:SerializedName("CreateByUserName")
    val createByUserName: String? = null,

    @field:SerializedName("DMRRequest")
    val dmrRequest: String? = null,

    @field:SerializedName("DMRResponse")
    val dmrResponse: String? = null,

    @field:SerializedName("ifsc")
    val ifsc: String? = null,

    @field:SerializedName("RechargeId")
    val rechargeId: Int? = null,

    @field:SerializedName("MobileNo")
    val mobileNo: String? = null,

    @field:SerializedName("IsDeleted")
    val isDeleted: Boolean? = null,

    @field:SerializedName("CreatedBy")
    val createdBy: Int? = null,

    @field:SerializedName("Amount")
    val amount: Any? = null,

    @field:SerializedName("recipient_id_type")
    val recipientIdType: String? = null,

    @field:SerializedName("TransactionId")
    val transactionId: String? = null,

    @field:SerializedName("DistName")
    val distName: String? = null,

    @field:SerializedName("ReceiptId")
    val receiptId: Any? = null,

    @field:SerializedName("ServiceName")
    val serviceName: String? = null,

    @field:SerializedName("accountno")
    val accountno: String? = null,

    @field:SerializedName("MDSName")
    val mdsName: String? = null,

    @field:SerializedName("CreatedDate")
    val createdDate: String? = null,

    @field:SerializedName("recipient_mobile")
    val recipientMobile: String? = null,

    @field:SerializedName("Id")
    val id: Int? = null,

    @field:SerializedName("MdsId")
    val mdsId: Int? = null,

    @field:SerializedName("recipient_name")
    val recipientName: String? = null,

    @field:SerializedName("BankRefrenceNo")
    val bankRefrenceNo: String? = null
)
