/*
 * Submits a DTH recharge built from DthActivity's form and reports the outcome. The request
 * combines the stored credentials, the DTH service-type constant, the selected operator's service
 * name, the typed amount and number, and the IMEI, and is awaited on the caller's dispatcher. The
 * recharge progress dialog is closed on both the reply path and the exception path before any
 * result or error is shown.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DthActivity.fetchDataRecharge(apiService: RequestInterface) = try {
    val userId = PrefManager.getString(applicationContext, "pref_username")
    val password = PrefManager.getString(applicationContext, "pref_password")
    val servicetype = Constant.RECHARGE_TYPE_DTH
    // If no operator is selected, toString() on the null chain yields the text "null", which is
    // then sent as the service name.
    val servicename: String = operatorItem?.serviceName.toString()
    val amount = binding.etAmount.text.toString()
    val telephone = binding.etMobileNumber.text.toString()
    val imeiNo = AppUtilsCommon.getImei(applicationContext)
    val apiResponse = apiService.recharge(
        userId, password, servicetype,
        servicename, amount, telephone,
        "", "", imeiNo
    )
    withContext(Dispatchers.Main) {
        AppUtilsCommon.dismissProgressDialogRecharge()
        AppUtilsCommon.log(TAG, "url  " + apiResponse.raw().request.url.newBuilder().query(null).build())
        AppUtilsCommon.log(TAG, "url  " + apiResponse.isSuccessful)
        if (apiResponse.isSuccessful) {
            val resource = apiResponse.body()
            AppUtilsCommon.log(TAG, "url  $resource")
            resource?.let { response ->
                if (response.status.equals("true", ignoreCase = true)) {
                    // Only a reply whose status is "true" in any case opens the result dialog,
                    // which receives the whole response.
                    openSuccessFailDialog(response)
                } else AppUtilsCommon.showErrorToast(applicationContext, response.message.toString())
            }
        } else {
            AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
        }
    }
} catch (e: Exception) {
    AppUtilsCommon.dismissProgressDialogRecharge()
    AppUtilsCommon.log(TAG, "Exception  $e")
    withContext(Dispatchers.Main) {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
