/*
 * Sends a postpaid recharge request with the stored login preferences, the selected operator's
 * service name, the typed amount and mobile number and the device IMEI, then passes the response
 * to showRechargeResult on the main thread.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PostpaidActivity.fetchDataRecharge(apiService: RequestInterface) {
    try {
        val response = apiService.recharge(
            PrefManager.getString(applicationContext, "pref_username"),
            PrefManager.getString(applicationContext, "pref_password"),
            Constant.RECHARGE_TYPE_POSTPAID,
            operatorItem?.serviceName.toString(),
            binding.etAmount.text.toString(),
            binding.etMobileNumber.text.toString(),
            "",
            "",
            AppUtilsCommon.getImei(applicationContext)
        )

        withContext(Dispatchers.Main) {
            showRechargeResult(response)
        }

    } catch (e: Exception) {
        // showRechargeResult closes this dialog when a response arrives, so this path must close
        // it itself before the error toast.
        AppUtilsCommon.dismissProgressDialogRecharge()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            showRechargeServerError()
        }
    }
}
