/*
 * Handles the create-order reply by closing the progress dialog and saving the order. A "true"
 * status opens the payment gateway; any other reply shows a toast.
 */
package com.mobile.zerobillpay.sabpaisa

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.sabpaisa.CreateOrderResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

fun LoadWalletActivity.fetchDataCreateOrderResponse( response: Response<CreateOrderResponse>) {
    AppUtilsCommon.dismissProgressDialog()

    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        // There is no try here, so an empty body on a successful response throws from the !!. The
        // saved orderData is read later for the order id.
        orderData = response.body()!!
        AppUtilsCommon.log(TAG, "url  " + orderData)
        if (orderData.status.equals("true",true)) {
          openPaymentGateway()
        } else
            AppUtilsCommon.showErrorToast(applicationContext, orderData.message.toString())
    } else
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))

}
