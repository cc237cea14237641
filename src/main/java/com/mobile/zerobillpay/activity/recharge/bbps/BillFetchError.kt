/*
 * Reports a failed bill fetch by showing the app's generic server-error toast.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

internal suspend fun BBPSActivity.billFetchError() {
    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
}
