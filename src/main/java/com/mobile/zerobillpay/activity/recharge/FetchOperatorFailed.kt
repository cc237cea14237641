package com.mobile.zerobillpay.activity.recharge

/** Callback invoked from fetchOperator when the API call fails. */
suspend fun PrepaidActivityOld.fetchOperatorFailed() {
}
