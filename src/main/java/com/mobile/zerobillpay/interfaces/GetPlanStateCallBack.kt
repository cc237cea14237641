/*
 * Callback receiving a circle name picked from a plan-state list.
 */
package com.mobile.zerobillpay.interfaces

interface GetPlanStateCallBack {
    fun getPlanState(state: String)
}
