/*
 * Asks the server whether a recharge service is down, using the stored username, password and
 * device IMEI, with the call suspending off the caller's flow. It then switches to the main thread
 * to close the progress dialog and log the result. When the status is "true", it opens the
 * service-down dialog.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PrepaidActivity.runServiceCheck(
    apiService: RequestInterface,
    servicename: String
) {
    try {
        val response = apiService.serviceAvailability(
            PrefManager.getString(
                this,
                "pref_username"
            ),
            PrefManager.getString(
                this,
                "pref_password"
            ),
            Constant.RECHARGE,
            servicename,
            AppUtilsCommon.getImei(this)
        )

        // UI calls must run on the main thread, so result handling moves there.
        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
            if (response.isSuccessful) {
                val statusResponse = response.body()
                AppUtilsCommon.log(TAG, "url  $statusResponse")

                // The match ignores case, so "TRUE" counts too; a null body or any other status
                // shows nothing.
                if (statusResponse != null && statusResponse.status.equals("true", true)) {
                    openServiceDownDialog(servicename)

                }
            } else {
                AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
            }
        }

    } catch (e: Exception) {
        // A failure only closes the dialog and logs; no toast is shown.
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")
    }
}
