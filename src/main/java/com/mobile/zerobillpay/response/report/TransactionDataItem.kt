/*
 * Holds one row of a transaction report as Gson parses it, with each property bound to a JSON key
 * through @SerializedName instead of its Kotlin name. Instances come from deserialization and are
 * only read afterwards; the class adds nothing beyond data-class equality, copy and toString.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can use,
 * and keys missing from the JSON stay null. Properties typed Any? take whatever shape arrives:
 * with default Gson settings a number becomes a Double, text a String and an object a map, so
 * readers must check the type before using them.
 */
data class TransactionDataItem(
    @SerializedName("OperatorCircleImg")
    val operatorCircleImg: Any? = null,
    @SerializedName("GateWayName")
    val gateWayName: Any? = null,
    @SerializedName("Commission")
    val commission: String? = null,
    @SerializedName("RechargeType")
    val rechargeType: String? = null,
    @SerializedName("Source")
    val source: String? = null,
    @SerializedName("Reason")
    val reason: Any? = null,
    @SerializedName("Surcharge")
    val surcharge: Any? = null,
    @SerializedName("sStatus")
    val sStatus: Int? = null,
    @SerializedName("RechargeId")
    val rechargeId: Int? = null,
    @SerializedName("MDS")
    val mds: String? = null,
    @SerializedName("OperatorSquareImg")
    val operatorSquareImg: Any? = null,
    @SerializedName("MobileNo")
    val mobileNo: String? = null,
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("Incentive")
    val incentive: Any? = null,
    @SerializedName("Circle")
    val circle: String? = null,
    @SerializedName("Dist")
    val dist: String? = null,
    @SerializedName("Amount")
    val amount: Any? = null,
    @SerializedName("ClosingBal")
    val closingBal: Any? = null,
    @SerializedName("OperatorId")
    val operatorId: String? = null,
    @SerializedName("ServiceName")
    val serviceName: String? = null,
    @SerializedName("CreatedDate")
    val createdDate: String? = null,
    @SerializedName("IPAddress")
    val iPAddress: String? = null,
    @SerializedName("PersonalSurcharge")
    val personalSurcharge: String? = null,
    @SerializedName("OpeningBal")
    val openingBal: Any? = null,
    @SerializedName("Dealer")
    val dealer: String? = null
)
