package com.mobile.zerobillpay.utils

/**
 * LimitResponse.load_window: CODE1 while wallet loading is open, CODE0 while it is closed.
 */
object LoadWindow {
    /**
     * Kept as text because load_window is compared as a string.
     */
    const val CODE0 = "0"
    const val CODE1 = "1"
}
