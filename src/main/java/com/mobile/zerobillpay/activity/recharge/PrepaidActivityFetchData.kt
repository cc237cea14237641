/*
 * Loads the dashboard for the stored user and this device's identifier and shows the wallet
 * balance. The request runs in the caller's context, and the result is handled on the main thread,
 * where the progress dialog is dismissed first. A status of "true" fills the balance field. Any
 * other status shows the server's message. An HTTP failure or an exception shows the generic
 * server error toast. A null body only dismisses the dialog.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.other.DashboardResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PrepaidActivity.fetchData(apiService: RequestInterface) {
    try {
        val response = apiService.dashBoard(
            PrefManager.getString(
                applicationContext,
                "pref_username"
            ),
            PrefManager.getString(
                applicationContext,
                "pref_password"
            ), AppUtilsCommon.getImei(applicationContext)
        )
        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.encodedPath)
            AppUtilsCommon.log(TAG, "url  " + response.isSuccessful())
            if (response.isSuccessful) {
                val model: DashboardResponse? = response.body()
                AppUtilsCommon.log(TAG, "url  $model")
                if (model != null) {
                    // Status is compared as text ignoring case, so "TRUE" or "True" also counts as
                    // success.
                    if (model.status.equals("true", ignoreCase = true)) {
                        binding.tvWalletBalance.text = model.balance
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, model.message.toString())
                    }
                }
            } else {
                AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
            }
        }
    } catch (e: Exception) {
        // The exception can come from the request itself, before the main-thread block dismissed
        // the dialog.
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
        }
    }
}
