/*
 * Turns a finished plan-lookup response into UI for PrepaidActivity. It closes the progress dialog
 * first, then passes the body text, the operator and the non-null offers to parsePlanAndShow. A
 * toast is shown instead when the body is missing or the request failed.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.mplan.ROfferRecordsItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import okhttp3.ResponseBody
import retrofit2.Response

internal fun PrepaidActivity.showPlanResponse(
    planResponse: Response<ResponseBody>,
    optr: String,
    rOfferList: List<ROfferRecordsItem?>?
) {
    AppUtilsCommon.dismissProgressDialog()
    if (planResponse.isSuccessful) {
        // An OkHttp body can be read only once, so its text is kept here.
        val response = planResponse.body()?.string()

        if (response != null) {
            // The offers as they are now are passed, null entries dropped.
            parsePlanAndShow(optr, response, rOfferList.orEmpty().filterNotNull())
        } else {
            AppUtilsCommon.showInfoToast(this, getString(R.string.plan_not_available))
        }
    } else {
        // Non-2xx status codes land here.
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
