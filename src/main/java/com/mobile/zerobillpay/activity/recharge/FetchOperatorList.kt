/*
 * Reads the stored username, password and device ID and requests the in-use service list for the
 * recharge action. The response goes to fetchOperatorListResult on the main thread. Any exception,
 * from those reads or the call, is logged and routed to fetchOperatorListFailed, also on the main
 * thread.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the operator list and hands the result to the main thread. */
suspend fun PrepaidActivityOld.fetchOperatorList(apiService: RequestInterface) {
    try {
        val userName = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")
        val action = Constant.RECHARGE
        val deviceId = AppUtilsCommon.getImei(applicationContext)

        val response = apiService.serviceInUseList(
            userName,
            password,
            action, deviceId,
        )

        // The result handler updates the UI through toasts, so it is switched onto the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            fetchOperatorListResult(response)
        }
    } catch (e: Exception) {
        AppUtilsCommon.log(TAG, "Exception  " + e)
        withContext(Dispatchers.Main) {
            fetchOperatorListFailed()
        }
    }
}
