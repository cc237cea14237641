/*
 * Loads the dashboard by calling the API with the saved username, password and device IMEI, then
 * passes the reply, or the handling of any exception, to the matching handler on the main thread.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DthActivity.fetchData(apiService: RequestInterface) {
    try {
        val response = apiService.dashBoard(
            PrefManager.getString(applicationContext, "pref_username"),
            PrefManager.getString(applicationContext, "pref_password"),
            AppUtilsCommon.getImei(applicationContext))
        // The handlers update views, so they run on the main dispatcher whatever context this is
        // called from.
        withContext(Dispatchers.Main) {
            fetchDataSuccess(response)
        }
    } catch (e: Exception) {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            fetchDataError()
        }
    }
}
