/*
 * Handles the operator list response: an HTTP success whose body status equals "true", ignoring
 * case, appends its operators to operatorList, which showOperatorResult reads by index; otherwise
 * a toast shows the body message or the generic server error.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.recharge.OperatorDataItem
import com.mobile.zerobillpay.response.recharge.OperatorResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal fun PostpaidActivity.showOperatorListResult(response: Response<OperatorResponse>) {
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    if (response.isSuccessful) {
        val result = response.body()
        AppUtilsCommon.log(TAG, "url  $result")
        // A successful reply with no body does nothing, not even a toast.
        if (result != null) {
            if (result.status.equals("true", ignoreCase = true)) {
                operatorList?.addAll(result.data as ArrayList<OperatorDataItem>)
                AppUtilsCommon.log(TAG, "operatorList  " + operatorList?.size)
            } else {
                AppUtilsCommon.showErrorToast(applicationContext, result.message.toString())
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
