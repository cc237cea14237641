/*
 * Handles the dashboard reply for the wallet-load screen. The progress dialog is dismissed first.
 * On an HTTP success whose body status equals "true" in any case, the balance is shown and, if
 * online, the activity's history fetch follows. Any other status toasts the body's message. An
 * HTTP failure toasts the generic server error, and a null body is only logged.
 */
package com.mobile.zerobillpay.sabpaisa

import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.response.other.DashboardResponse
import com.mobile.zerobillpay.R

import retrofit2.Response

//region handleFetchDataResponse
internal fun handleFetchDataResponse(
    activity: LoadWalletActivity,
    response: Response<DashboardResponse>
) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(activity.TAG,"url  "+response.raw().request.url)
    AppUtilsCommon.log(activity.TAG,"url  "+response.isSuccessful)
    if (response.isSuccessful) {
        val body = response.body()
        AppUtilsCommon.log(activity.TAG,"url  "+body)
        body?.let {
            if (body.status?.equals("true", ignoreCase = true) == true) {
                activity.binding.tvWalletBalance.text = body.balance
                if (AppUtilsCommon.getInternetStatus(activity))
                    activity.fetchDataHistory()
            } else {
                AppUtilsCommon.showErrorToast(
                    activity.applicationContext,
                    body.message.toString()
                )
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(
            activity.applicationContext,
            activity.getString(R.string.error_server)
        )
    }
}
//endregion
