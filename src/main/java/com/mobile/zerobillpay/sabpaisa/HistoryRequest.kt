/*
 * Fetches the wallet payment report for the stored username, password and device IMEI, then runs
 * HistoryResponseHandler on the main thread to fill the list. On any exception it dismisses the
 * activity's dialog, logs the exception and shows a server error toast on the main thread.
 */
package com.mobile.zerobillpay.sabpaisa

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryRequest(
    private val apiService: RequestInterface,
    private val activity: LoadWalletActivity
) {

    suspend operator fun invoke() {

        try {
            val response = apiService.AppSBPaymentReport25(
                PrefManager.getString(activity.applicationContext, "pref_username"),
                PrefManager.getString(activity.applicationContext, "pref_password"),
                AppUtilsCommon.getImei(activity.applicationContext)
            )
            withContext(Dispatchers.Main) {
                HistoryResponseHandler(activity,response).invoke()
            }
        } catch (e: Exception) {
            // The ?. call skips dismissal when the activity has no dialog.
            activity.dialog?.dismiss()
            AppUtilsCommon.log(activity.TAG, "Exception  $e")
            withContext(Dispatchers.Main) {
                showServerErrorToast(activity)
            }
        }
    }
}
