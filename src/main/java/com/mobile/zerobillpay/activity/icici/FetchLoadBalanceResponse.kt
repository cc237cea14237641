/*
 * Handles the bank status reply. A successful reply with status "true" opens the success/fail
 * dialog, any other status shows the server's message, and an HTTP failure shows the generic
 * server error.
 */
package com.mobile.zerobillpay.activity.icici

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.icici.LoadBalanceQrResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlin.text.equals
import retrofit2.Response

fun IciciActivity.fetchLoadBalanceResponse(response: Response<LoadBalanceQrResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        val loadBalanceQrResponse = response.body()
        AppUtilsCommon.log(TAG, "url  $loadBalanceQrResponse")
        // A successful reply with an empty body does nothing more once the dialog is dismissed.
        loadBalanceQrResponse?.let {
            // The check ignores case, so "TRUE" or "True" also opens the dialog.
            if (loadBalanceQrResponse.status.equals("true", true)) {
                openSuccessFailDialog(loadBalanceQrResponse)
            } else {
                AppUtilsCommon.showErrorToast(
                    applicationContext,
                    loadBalanceQrResponse.message.toString()
                )
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
