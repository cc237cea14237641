/*
 * Sends a create-order call built from the stored username and password, the amount typed in the
 * activity's amount field and the device IMEI, then passes the response to the activity's
 * fetchDataCreateOrderResponse on the main thread. Any exception dismisses the progress dialog,
 * logs the exception and shows a server error toast on the main thread.
 */
package com.mobile.zerobillpay.sabpaisa

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateOrderRequest(
    private val apiService: RequestInterface,
    private val activity: LoadWalletActivity
) {

    suspend operator fun invoke() {
        try {
            val response = apiService.CreateOrder(
                PrefManager.getString(activity.applicationContext, "pref_username"),
                PrefManager.getString(activity.applicationContext, "pref_password"),
                activity.binding.etAmount.text.toString(),
                AppUtilsCommon.getImei(activity.applicationContext)
            )
            withContext(Dispatchers.Main) {
                activity.fetchDataCreateOrderResponse(response)
            }
        } catch (e: Exception) {
            // Dismissal and logging happen before the switch to Main, so they run on the caller's
            // dispatcher.
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.log(activity.TAG, "Exception  $e")
            withContext(Dispatchers.Main) {
                showServerErrorToast(activity)
            }
        }
    }

}
