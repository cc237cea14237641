/*
 * No-op failure callback for the operator fetch.
 */
package com.mobile.zerobillpay.activity.recharge

fun PrepaidActivity.onFetchOperatorFailed() {
    // Intentionally empty.
}
