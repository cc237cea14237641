/*
 * Reports a finished gateway payment to the server, then tells the user the result. It sends the
 * stored username and password, the payment JSON, the current order's id and the device IMEI. Back
 * on the main thread it closes the progress dialog, then either opens the success/fail dialog or
 * shows an error toast.
 */
package com.mobile.zerobillpay.sabpaisa

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadWalletActivity.fetchDataAppResponseRequest(apiService: RequestInterface, paymentJson: String) {
    try {
        // The order id comes from the orderData that fetchDataCreateOrderResponse stored, so that
        // must run first. If data is null, the !! throws inside the try and the user sees the
        // server-error toast.
        val response = apiService.SBAPPResponseDetails(
            PrefManager.getString(applicationContext, "pref_username"),
            PrefManager.getString(applicationContext, "pref_password"),
            paymentJson, orderData.data!!.orderId.toString(),AppUtilsCommon.getImei(applicationContext)
        )
        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialog()

            AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
            AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
            if (response.isSuccessful) {
                val gatewayStatus = response.body()
                AppUtilsCommon.log(TAG, "url  " + gatewayStatus)
                // A successful reply with an empty body closes the dialog and shows nothing more.
                if(gatewayStatus!=null){
                        // The match ignores case, so "TRUE" also counts as success; any other
                        // status shows the server's message.
                        if (gatewayStatus.status.equals("true",true)) {
                           openSuccessFailDialog(gatewayStatus.message.toString())
                        } else
                            AppUtilsCommon.showErrorToast(applicationContext, gatewayStatus.message.toString())
                }
            } else
                AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
        }
    } catch (ex: Exception) {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  " + ex)
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
        }
    }
}
