/*
 * Loads dashboard data: it reads the stored username and password plus the device IMEI, sends them
 * through the API's dashboard call, and passes the reply to dashboardSuccess on the main thread.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import com.mobile.zerobillpay.response.other.DashboardResponse

internal suspend fun BBPSActivity.fetchDataRequest(apiService: RequestInterface) {
    try {
        val userName =
            PrefManager.getString(applicationContext, "pref_username")
        val password =
            PrefManager.getString(applicationContext, "pref_password")
        val imei =
            AppUtilsCommon.getImei(applicationContext)
        val response: Response<DashboardResponse> = apiService.dashBoard(
            userName,
            password,
            imei
        )
        withContext(Dispatchers.Main) {
            dashboardSuccess(response)
        }
    } catch (exp: Exception) {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $exp")
        withContext(Dispatchers.Main) {
            dashboardError()
        }
    }
}
