package com.mobile.zerobillpay.response.recharge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One operator. Serializable: the picker returns it in an Intent under "data". serviceName is sent
 * as ServiceName to Recharge, mplanCode is the operator code of the plan/bill look-ups, squareImg
 * is appended to AppUtilsCommon.imagePath, category filters bill-payment operators.
 */
data class OperatorDataItem(

    @field:SerializedName("ServiceName")
    val serviceName: String? = null,

    @field:SerializedName("MplanCode")
    val mplanCode: String? = null,

    @field:SerializedName("SquareImg")
    val squareImg: String? = null,

    @field:SerializedName("Category")
    val category: String? = null
) : Serializable
