package com.mobile.zerobillpay.interfaces

import com.mobile.zerobillpay.response.login.StateDataItem

/**
 * Given to StateBottomSheetFragment, which hands it to StateAdapter with from.
 */
interface GetStateCallBack {
    /** from: 1 = state picker, 2 = city picker. */
    fun getState(state: StateDataItem, from: Int)
}
