/*
 * Asks the server for the wallet limit with the stored username and password. The reply goes to
 * fetchLimitResponse; if the call throws, the progress dialog is dismissed, the exception is
 * logged and fetchLimitError runs.
 */
package com.mobile.zerobillpay.activity.icici

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//caller get wallet limit
suspend fun IciciActivity.fetchLimitData(apiService: RequestInterface){
    try {
        val response = apiService.loadWalletlimit(
            PrefManager.getString(applicationContext, "pref_username"),
            PrefManager.getString(applicationContext, "pref_password")
        )
        // The handlers update views and show toasts, so they run on Dispatchers.Main, while the
        // request runs on whatever dispatcher the caller chose.
        withContext(Dispatchers.Main) {
            fetchLimitResponse(response)
        }
    }catch (e: Exception){
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            fetchLimitError()
        }
    }
}
