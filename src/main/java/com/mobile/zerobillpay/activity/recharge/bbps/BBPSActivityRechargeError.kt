/*
 * Shows the generic server error toast when a recharge request fails.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

internal suspend fun BBPSActivity.showRechargeError() {
    AppUtilsCommon.showErrorToast(
        applicationContext,
        getString(R.string.error_server)
    )
}
