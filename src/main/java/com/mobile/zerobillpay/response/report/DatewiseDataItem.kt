/*
 * Gson fills one service's date-wise commission row from the JSON keys named on each field.
 */
package com.mobile.zerobillpay.response.report

import com.google.gson.annotations.SerializedName

/**
 * Only serviceId is typed; the amount fields are Any?, where Gson stores JSON numbers as Double.
 */
data class DatewiseDataItem(

    @field:SerializedName("Insentive")
    val insentive: Any? = null,

    @field:SerializedName("ServiceName")
    val serviceName: String? = null,

    @field:SerializedName("Commission")
    val commission: Any? = null,

    @field:SerializedName("CommissionPaid")
    val commissionPaid: Any? = null,

    @field:SerializedName("RechargeAmount")
    val rechargeAmount: Any? = null,

    @field:SerializedName("ServiceId")
    val serviceId: Int? = null
)
