package com.mobile.zerobillpay.sabpaisa

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the stored username, password and device IMEI to the dashboard call. Any exception,
 * including one thrown on the main thread, ends in showServerErrorToast.
 */
suspend fun LoadWalletActivity.fetchDataRequest(apiService: RequestInterface) {
    try {
        val response = apiService.dashBoard(
            PrefManager.getString(applicationContext, "pref_username"),
            PrefManager.getString(applicationContext, "pref_password"),
            AppUtilsCommon.getImei(applicationContext)
        )
        // handleFetchDataResponse runs on the main thread because it handles the response in the
        // activity.
        withContext(Dispatchers.Main) {
            handleFetchDataResponse(this@fetchDataRequest, response)
        }
    } catch (ex: Exception) {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  " + ex)
        withContext(Dispatchers.Main) {
            showServerErrorToast(this@fetchDataRequest)
        }
    }
}
