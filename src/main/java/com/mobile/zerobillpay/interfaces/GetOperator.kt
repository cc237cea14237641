/*
 * Callback through which a chosen operator item reaches its listener.
 */
package com.mobile.zerobillpay.interfaces

import com.mobile.zerobillpay.response.recharge.OperatorDataItem

interface GetOperator {
    fun setOperator(operator: OperatorDataItem)
}
