/*
 * Loads recent transaction history using the saved username, password and device identifier. The
 * reply goes to showHistoryResponse on the main thread. Any exception is logged, and
 * handleHistoryError runs instead, also on Main.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BBPSActivity.fetchDataHistory(
    apiService: RequestInterface
) {
    try {
        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")
        val imei = AppUtilsCommon.getImei(applicationContext)

        val response = apiService.lastTransaction(
            username,
            password,
            "100",
            imei
        )

        // Switching to Main lets the handlers touch views whatever dispatcher the caller used.
        withContext(Dispatchers.Main) {
            showHistoryResponse(response)
        }

    } catch (e: Exception) {
        AppUtilsCommon.log(TAG, "Exception  $e")

        withContext(Dispatchers.Main) {
            handleHistoryError()
        }
    }
}
