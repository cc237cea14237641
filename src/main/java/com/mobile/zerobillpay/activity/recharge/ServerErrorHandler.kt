package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

/**
 * This is the same toast the failed-response branches show for HTTP error codes.
 */
private fun PrepaidActivity.showServerError() {
    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
}
