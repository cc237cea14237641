/*
 * Requests a QR code using the saved username and password, a fixed "NA" value and the typed
 * amount, then shows either the response or a server-error toast on the main thread.
 */
package com.mobile.zerobillpay.activity.icici

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppCompatActivity.requestQrCode(apiService: RequestInterface, activity: IciciActivity) {
    try {

        val response = apiService.generateQrCode(
            PrefManager.getString(activity.applicationContext, "pref_username"),
            PrefManager.getString(activity.applicationContext, "pref_password"),
            "NA",
            activity.binding.etAmount.text.toString()
        )

        // UI work is switched to the main thread because this suspend function may run on a
        // background dispatcher.
        withContext(Dispatchers.Main) {
            showQrResponse(activity,response)
        }

    } catch (e: Exception) {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(activity.TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            showQrRequestError(activity)
        }
    }

}
