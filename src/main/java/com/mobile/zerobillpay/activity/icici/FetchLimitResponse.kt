/*
 * Checks the entered amount against the wallet minimum from the server. If the amount is high
 * enough and the device is online, it moves on to fetchQrData; otherwise it shows a toast.
 */
package com.mobile.zerobillpay.activity.icici

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.icici.LoadWalletLimitResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

//set data wallet limit
fun IciciActivity.fetchLimitResponse(response: Response<LoadWalletLimitResponse>) {
    // The request is over in every branch, so the dialog is dismissed before anything else.
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        val responseData = response.body()
        AppUtilsCommon.log(TAG, "url  $responseData")
        responseData?.let {
            try {
                // Example: with wallet 100, an amount of 50 shows the info toast, while 100 or
                // more passes. A non-integer amount or a null wallet throws, and the catch below
                // only logs it.
                if (Integer.parseInt(binding.etAmount.text.toString()) < responseData.wallet!!.toInt()) {
                    AppUtilsCommon.showInfoToast(
                        applicationContext,
                        "Amount should be more than Rs." + responseData.wallet!!.toInt()
                    )
                } else {
                    if (AppUtilsCommon.getInternetStatus(applicationContext)) {
                        fetchQrData()
                    }
                }
            }catch (exception: Exception){
                AppUtilsCommon.log(TAG, "eeeeeeee  $exception")
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
