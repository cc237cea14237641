/*
 * Shows the generic server-error toast when a FASTag bill lookup fails outright.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

fun BBPSActivity.fetchFastagBillDataError() {
    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
}
