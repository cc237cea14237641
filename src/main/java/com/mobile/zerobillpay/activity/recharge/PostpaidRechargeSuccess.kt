package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.recharge.RechargeResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal fun PostpaidActivity.showRechargeResult(response: Response<RechargeResponse>) {
    AppUtilsCommon.dismissProgressDialogRecharge()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        val resRegisterResponse = response.body()
        AppUtilsCommon.log(TAG, "url  $resRegisterResponse")
        if (resRegisterResponse != null) {
            if (resRegisterResponse.status.equals("true", ignoreCase = true)) {
                openSuccessFailDialog(resRegisterResponse)
            } else {
                AppUtilsCommon.showErrorToast(applicationContext, resRegisterResponse.message.toString())
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
