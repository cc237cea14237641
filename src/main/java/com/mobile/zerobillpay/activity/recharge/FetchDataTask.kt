/*
 * Fetches the user's dashboard data and shows the wallet balance on the given PrepaidActivityOld.
 * fetchBalance sends the stored username, password and device IMEI through dashBoard, then moves
 * to the main thread to dismiss the progress dialog and either set the balance text or show an
 * error toast.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchDataTask(
    private val apiService: RequestInterface,
    private val activity: PrepaidActivityOld
) {

    /**
     * The dashBoard call runs on whatever dispatcher the caller uses; only the UI work is moved to
     * Main.
     */
    suspend fun fetchBalance() {
        try {
            val resp = apiService.dashBoard(
                PrefManager.getString(activity.applicationContext, "pref_username"),
                PrefManager.getString(activity.applicationContext, "pref_password"),
                  AppUtilsCommon.getImei(activity.applicationContext)

            )

            withContext(Dispatchers.Main) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(activity.TAG, "url  " + resp.raw().request.url)
                AppUtilsCommon.log(activity.TAG, "url  " + resp.isSuccessful)
                if (resp.isSuccessful) {
                    resp.body().let { commonResponse ->
                        AppUtilsCommon.log(activity.TAG, "url  $commonResponse")
                        if (commonResponse != null) {

                            // A "true" status in any letter case writes balance into
                            // tvWalletBalance; any other status toasts the server's message, and a
                            // null body shows nothing.
                            if (commonResponse.status.equals("true",true)) {

                                activity.binding.tvWalletBalance.text = commonResponse.balance
                            } else {
                                AppUtilsCommon.showErrorToast(activity.applicationContext,commonResponse.message.toString())

                            }
                        }

                    }
                } else
                    AppUtilsCommon.showErrorToast(activity.applicationContext,activity.getString(R.string.error_server))
            }

        } catch (e: Exception) {
            // Here the dialog is dismissed on the calling dispatcher before switching to Main for
            // the toast.
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.log(activity.TAG, "Exception  $e")
            withContext(Dispatchers.Main) {
                AppUtilsCommon.showErrorToast(activity.applicationContext,activity.getString(R.string.error_server))


            }
        }
    }
}
