/*
 * Handles the dashboard reply: it closes the progress dialog, logs the request, and shows either
 * the wallet balance or an error toast.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.other.DashboardResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal suspend fun BBPSActivity.dashboardSuccess(response: Response<DashboardResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        val responseBody: DashboardResponse? = response.body()
        AppUtilsCommon.log(TAG, "url  $responseBody")

        responseBody?.let {
            // Status is compared as text, so a Boolean true or the string "true" in any case both
            // count. Otherwise the server's own message is shown.
            if (it.status.toString().equals("true", ignoreCase = true)) {
                binding.tvWalletBalance.setText(it.balance)
            } else {
                AppUtilsCommon.showErrorToast(
                    applicationContext,
                    it.message.toString()
                )
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
