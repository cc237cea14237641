/*
 * Handles the operator-list response on the main thread. When the call succeeds over HTTP, has a
 * body and its status is "true" in any case, it appends the returned items to operatorList.
 * Otherwise it shows the server's message or a generic server-error toast.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.recharge.OperatorDataItem
import com.mobile.zerobillpay.response.recharge.OperatorResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

/** Callback invoked from fetchOperatorList when the API returns a response. */
suspend fun PrepaidActivityOld.fetchOperatorListResult(response: Response<OperatorResponse>) {
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    if (response.isSuccessful) {
        val responseDTO: OperatorResponse? = response.body()
        AppUtilsCommon.log(TAG, "url  " + responseDTO)
        // A successful response with a null body only gets logged and shows no toast.
        if (responseDTO != null) {
            if (responseDTO.status.equals("true", true)) {
                // Items are appended to earlier ones rather than replacing them, and a null
                // operatorList stores nothing.
                operatorList?.addAll(responseDTO.data as ArrayList<OperatorDataItem>)
                AppUtilsCommon.log(TAG, "operatorList  " + operatorList?.size)

            } else {
                AppUtilsCommon.showErrorToast(applicationContext, responseDTO.message.toString())

            }
        }

    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))

    }
}
