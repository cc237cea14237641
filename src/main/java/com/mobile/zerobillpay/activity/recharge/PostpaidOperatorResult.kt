package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.mplan.MobileCheckResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal fun PostpaidActivity.showOperatorResult(response: Response<MobileCheckResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    if (response.isSuccessful) {
        val resRegisterResponse = response.body()
        AppUtilsCommon.log(TAG, "url  $resRegisterResponse")

        if (resRegisterResponse != null) {
            if (resRegisterResponse.records != null) {

                val status = resRegisterResponse.records?.status
                if (status == 1) {
                    val position = returnIndex(
                        resRegisterResponse.records?.operator.toString().replace(" ", "")
                    )

                    operatorItem = operatorList?.get(position)
                    binding.etoperator.setText(operatorItem?.serviceName)
                }
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
