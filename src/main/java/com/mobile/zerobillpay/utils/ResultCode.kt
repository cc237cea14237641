package com.mobile.zerobillpay.utils

/**
 * Status codes of the UPI QR load calls (fetchLimitData, createLoadQrIcici, fetchLoadBalanceData).
 */
object ResultCode {
    /**
     * The only code named here; the reply's status is compared as text.
     */
    const val CODE1 = "1"
}
