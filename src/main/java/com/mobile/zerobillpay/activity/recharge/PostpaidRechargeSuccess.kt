/*
 * Handles the recharge response: closes the recharge progress dialog, then opens the success/fail
 * dialog when the HTTP call succeeds and the body status equals "true" ignoring case, or shows a
 * toast with the body message or the generic server error.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.recharge.RechargeResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal fun PostpaidActivity.showRechargeResult(response: Response<RechargeResponse>) {
    AppUtilsCommon.dismissProgressDialogRecharge()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        val result = response.body()
        AppUtilsCommon.log(TAG, "url  $result")
        // A null body shows nothing.
        if (result != null) {
            if (result.status.equals("true", ignoreCase = true)) {
                openSuccessFailDialog(result)
            } else {
                AppUtilsCommon.showErrorToast(applicationContext, result.message.toString())
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
