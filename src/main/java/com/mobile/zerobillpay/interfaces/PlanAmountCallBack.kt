package com.mobile.zerobillpay.interfaces

/**
 * amt stays text, the form in which plans carry their price.
 */
interface PlanAmountCallBack {
    /** from: 1 = plan, 2 = R-offer. */
    fun setAmount(amt: String, from: Int)
}
