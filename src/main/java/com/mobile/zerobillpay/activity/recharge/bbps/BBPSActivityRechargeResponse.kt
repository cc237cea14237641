/*
 * Handles the reply to a recharge request. It always closes the recharge progress dialog first. It
 * opens the success/failure dialog when the status is "true" in any letter case, shows the server
 * message for other statuses, and shows a generic error for HTTP failures.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.recharge.RechargeResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal suspend fun BBPSActivity.showRechargeResponse(response: Response<RechargeResponse>) {
    AppUtilsCommon.dismissProgressDialogRecharge()
    AppUtilsCommon.log(TAG,"url  ${response.raw().request.url.newBuilder().query(null).build()}" )
    AppUtilsCommon.log(TAG,"url  ${response.isSuccessful}" )

    if (response.isSuccessful) {
        val data= response.body()
        AppUtilsCommon.log(TAG,"url  $data" )

        // A null body ends silently, with the progress dialog already closed.
        if (data != null){
            if (data.status.equals("true", ignoreCase = true)){
                openSuccessFailDialog(data)
            }else{
                AppUtilsCommon.showErrorToast(applicationContext, data.message.toString())
            }
        }
    }else{
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
