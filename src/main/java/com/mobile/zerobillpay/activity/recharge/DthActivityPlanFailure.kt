/*
 * Reports a failed plan request to the user by showing the server-error message as an error toast.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

inline fun DthActivity.handlePlanFailure() {
    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
}
