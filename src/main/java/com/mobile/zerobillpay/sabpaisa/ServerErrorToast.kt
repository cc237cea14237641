/*
 * Shows the generic server-error string as an error toast, using the activity's application
 * context.
 */
package com.mobile.zerobillpay.sabpaisa

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

internal fun showServerErrorToast(activity: LoadWalletActivity) {
    AppUtilsCommon.showErrorToast(
        activity.applicationContext,
        activity.getString(R.string.error_server)
    )
}
