/*
 * Main-thread handler that fetchOperatorList calls after catching any exception.
 */
package com.mobile.zerobillpay.activity.recharge

suspend fun PrepaidActivityOld.fetchOperatorListFailed() {
}
