/*
 * Asks the bank for the status of the generated QR by its systemTransactionId, using the stored
 * credentials. The reply goes to fetchLoadBalanceResponse on the main thread; errors go to
 * fetchLoadBalanceError.
 */
package com.mobile.zerobillpay.activity.icici

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IciciActivity.fetchLoadBalanceData(apiService: RequestInterface){
    try {
        // data and its QR response must already be set; if either is null, !! throws and the catch
        // path runs.
        val response = apiService.statusCheckfromBank(
            PrefManager.getString(applicationContext, "pref_username"),
            PrefManager.getString(applicationContext, "pref_password"),
            data!!.iCICIJsonGenQRResponseData!!.systemTransactionId.toString()
        )
        withContext(Dispatchers.Main) {
            fetchLoadBalanceResponse(response)
        }
    }catch (e: Exception){
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            fetchLoadBalanceError()
        }
    }
}
