/*
 * Shows the generic server-error toast when the wallet limit request throws.
 */
package com.mobile.zerobillpay.activity.icici

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

fun IciciActivity.fetchLimitError() {
    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
}
