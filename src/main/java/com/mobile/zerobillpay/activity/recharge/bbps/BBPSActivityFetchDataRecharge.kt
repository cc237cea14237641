package com.mobile.zerobillpay.activity.recharge.bbps

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a bill-payment recharge using the stored credentials, the selected operator, the amount
 * typed in etAmount and msgRecharge.
 */
internal suspend fun BBPSActivity.fetchDataRecharge(
    apiService: RequestInterface,
    msgRecharge: String
) {
    try {
        val response = apiService.recharge(
            PrefManager.getString(applicationContext, "pref_username"),
            PrefManager.getString(applicationContext, "pref_password"),
            Constant.RECHARGE_TYPE_BILLPAYMENT,
            operatorItem?.serviceName.toString(),
            binding.etAmount.text.toString(),
            msgRecharge,
            "",
            "",
            AppUtilsCommon.getImei(applicationContext)
        )
        // Both handlers run on the main dispatcher. Any exception thrown while building or sending
        // the request ends in showRechargeError.
        withContext(Dispatchers.Main) {
            showRechargeResponse(response)
        }
    } catch (e: Exception) {
        AppUtilsCommon.dismissProgressDialogRecharge()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            showRechargeError()
        }
    }
}
