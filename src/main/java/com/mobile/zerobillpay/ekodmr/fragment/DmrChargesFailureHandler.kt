package com.mobile.zerobillpay.ekodmr.fragment

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

internal class DmrChargesFailureHandler(
    private val fragment: EKOMoneyTrasferBottomSheetFragment
) {

    /**
     * Shows the server error toast when the DMR charges request fails.
     */
    fun handle() {
        // requireContext() throws if the fragment is already detached, so call this only while it
        // is attached.
        AppUtilsCommon.showErrorToast(
            fragment.requireContext(),
            fragment.getString(R.string.error_server)
        )
    }
}
