package com.mobile.zerobillpay.activity.recharge.bbps

/**
 * Called on the main thread after fetchDataHistory has logged the exception.
 */
internal suspend fun BBPSActivity.handleHistoryError() {
    // A failed history request leaves the screen unchanged.
}
