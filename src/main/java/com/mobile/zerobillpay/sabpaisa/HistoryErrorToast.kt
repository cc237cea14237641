package com.mobile.zerobillpay.sabpaisa

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

class HistoryErrorToast(private val activity: LoadWalletActivity) {

    suspend operator fun invoke() {
        AppUtilsCommon.showErrorToast(
            activity.applicationContext,
            activity.getString(R.string.error_server)
        )
    }
}
