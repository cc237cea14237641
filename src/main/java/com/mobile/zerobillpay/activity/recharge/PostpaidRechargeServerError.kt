/*
 * Shows the generic server error toast; fetchDataRecharge calls it after any exception.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

internal fun PostpaidActivity.showRechargeServerError() {
    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
}
