/*
 * Applies a dashboard reply: it hides the progress dialog, logs the call, and on HTTP success
 * shows the wallet balance or the server's message.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.response.other.DashboardResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal fun DthActivity.fetchDataSuccess(response: Response<DashboardResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        val body = response.body()
        AppUtilsCommon.log(TAG, "url  $body")
        if (body != null) {
            // Status arrives as text and is matched against true ignoring case, so TRUE also
            // counts; any other value shows the body's message instead.
            if (body.status.equals("true", true)) {
                binding.tvWalletBalance.text=body.balance

            }
            else
                AppUtilsCommon.showErrorToast(applicationContext,body.message.toString())
        }

    } else {
        fetchDataError()
    }

}
