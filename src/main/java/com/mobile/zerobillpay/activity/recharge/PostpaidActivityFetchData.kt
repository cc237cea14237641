/*
 * Fetches the dashboard for the stored login and shows the wallet balance on the postpaid screen.
 * The network call runs on the caller's dispatcher. All view work, including dismissing the
 * progress dialog, runs after switching to the main dispatcher. A failed response or a thrown
 * exception shows the generic server error.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PostpaidActivity.fetchDataRequest(apiService: RequestInterface) {
    try {
        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")
        val imei = AppUtilsCommon.getImei(applicationContext)
        // Suspends until the response arrives. An exception thrown here jumps to the catch block,
        // so none of the UI updates below run.
        val response  = apiService.dashBoard(username, password, imei)

        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")

            if (response.isSuccessful) {
                val result = response.body()
                AppUtilsCommon.log(TAG, "url  $result")
                if (result != null)
                {
                    // Status is compared ignoring case, so "TRUE" also counts as success. A null
                    // body falls through with no toast and no balance change.
                    when (result.status.equals("true", true)) {
                        true -> {
                            binding.tvWalletBalance.text =result.balance
                        }

                        false -> {
                            AppUtilsCommon.showErrorToast(applicationContext, result.message.toString())
                        }
                    }

                }
            } else {
                AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
            }
        }

    } catch (e: Exception) {
        // Here the dialog is dismissed before switching to the main dispatcher. The user sees only
        // the generic server error, not the exception details.
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
        }
    }
}
