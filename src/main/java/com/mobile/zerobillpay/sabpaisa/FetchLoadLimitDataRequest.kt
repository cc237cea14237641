/*
 * Fetches the payment-gateway routing rules for the signed-in user and copies the load limits of
 * the "Subpaisa" entry into the activity's minAmount and maxAmount. The request uses the username
 * and password saved in preferences plus a device id, and runs in the calling coroutine. All UI
 * work (dismissing the dialog, logging, toasts) switches to the main dispatcher. Any failure ends
 * in an error toast.
 */
package com.mobile.zerobillpay.sabpaisa

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadWalletActivity.requestLoadLimitData(
    apiService: RequestInterface
) {
    try {
        val username: String = PrefManager.getString(applicationContext, "pref_username")
        val password: String = PrefManager.getString(applicationContext, "pref_password")
        val androidId = AppUtilsCommon.getImei(applicationContext)

        val response = apiService.paymentGatewayRoutingRuleTable(username, password, androidId)
        // Only reached once a response has arrived.
        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.log(
                TAG,
                "url  " + response.raw().request.url
            )
            AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
            if (response.isSuccessful) {
                val data = response.body()
                AppUtilsCommon.log(TAG, "url  $data")
                // A null body shows nothing and leaves the limits unchanged.
                if (data != null) {
                    if (data.status.equals("true", ignoreCase = true)) {
                        if (!data.data.isNullOrEmpty()) {
                            for (gatewayData in data.data) {
                                // If several entries match, the last one wins. A missing amount
                                // becomes 0.0.
                                if (gatewayData.gateway == "Subpaisa") {
                                    minAmount = gatewayData.minAmount ?: 0.0
                                    maxAmount = gatewayData.maxAmount ?: 0.0
                                }
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            data.message.toString()
                        )
                    }
                }
            } else {
                // The HTTP call failed (non-2xx), so a generic server error is shown.
                AppUtilsCommon.showErrorToast(
                    applicationContext,
                    getString(R.string.error_server)
                )
            }
        }
    } catch (e: Exception) {
        AppUtilsCommon.log(TAG, "Exception  $e")
        // Needed because the toast must be shown on the main thread.
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(
                applicationContext,
                getString(R.string.error_server)
            )
        }
    }
}
