/*
 * Loads the recharge operator list using the stored username and password plus the device IMEI. It
 * handles the result on the main thread and appends the returned operators to operatorList.
 * handleFetchOperatorResponse reads operatorList by position, so operator matching depends on this
 * load having filled it.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.recharge.OperatorDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The request runs on the caller's dispatcher; any exception is logged and shows the server error.
 */
suspend fun PrepaidActivity.fetchOperatorList(apiService: RequestInterface) {
    try {
        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")
        val type = Constant.RECHARGE
        val imei = AppUtilsCommon.getImei(applicationContext)

        val apiResponse =
            apiService.serviceInUseList(username, password, type, imei)
        // Toasts and activity state are touched only on the main dispatcher.
        withContext(Dispatchers.Main) {
            AppUtilsCommon.log(TAG, "url  ${apiResponse.raw().request.url.newBuilder().query(null).build()}")
            if (apiResponse.isSuccessful) {
                val response = apiResponse.body()
                AppUtilsCommon.log(TAG, "url  $response")
                // A null body is ignored without any message.
                if (response != null) {
                    // The status comparison ignores case, so "TRUE" is accepted.
                    if (response.status.equals("true", true)) {
                        // Entries are appended without clearing, so repeated calls duplicate
                        // items. Nothing is added if operatorList is null. If data is not an
                        // ArrayList, the cast throws and the catch below shows the server error.
                        operatorList?.addAll(response.data as ArrayList<OperatorDataItem>)

                        AppUtilsCommon.log(TAG, "operatorList  ${operatorList?.size}")
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, response.message.toString())
                    }
                }
            } else {
                AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
            }
        }
    } catch (e: Exception) {
        AppUtilsCommon.log(TAG, "Exception  $e")
        // The catch path also switches to the main dispatcher before showing its toast.
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
        }
    }
}
