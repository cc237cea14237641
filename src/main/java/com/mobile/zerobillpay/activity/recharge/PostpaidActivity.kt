package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PostpaidActivity.fetchOperatorList(apiService: RequestInterface) {
    try {
        val response = apiService.serviceInUseList(
            PrefManager.getString(applicationContext, "pref_username"),
            PrefManager.getString(applicationContext, "pref_password"),
            Constant.RECHARGE,
            AppUtilsCommon.getImei(applicationContext)
        )
        // The response is handled on the main thread, while the request itself runs on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            handleOperatorListResponse(response)
        }
    } catch (exception: Exception) {
        // Any failure is only logged and never passed to the response handler.
        AppUtilsCommon.log(TAG, "Exception  ${exception}")
        withContext(Dispatchers.Main) {
        }
    }
}
