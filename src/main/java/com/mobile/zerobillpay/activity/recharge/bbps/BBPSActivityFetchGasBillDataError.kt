/*
 * Shows the generic server-error toast when a gas bill lookup fails outright.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

fun BBPSActivity.fetchGasBillDataError() {
    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
}
