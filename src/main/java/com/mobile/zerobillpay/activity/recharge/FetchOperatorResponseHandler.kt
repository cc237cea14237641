/*
 * Handles the mobile-number check response for PrepaidActivity. It dismisses the progress dialog
 * and logs the request URL with its query removed. When the record status is 1, it stores circle
 * and operator and matches the operator against operatorList to fill the operator field. It then
 * requests combined offers and plans.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.mplan.MobileCheckResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

fun PrepaidActivity.handleFetchOperatorResponse(apiResponse: Response<MobileCheckResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  ${apiResponse.raw().request.url.newBuilder().query(null).build()}")
    if (apiResponse.isSuccessful) {
        val response = apiResponse.body()
        AppUtilsCommon.log(TAG, "url  $response")
        // A successful response with a null body, null records or any status other than 1 does
        // nothing and shows no message.
        if (response?.records?.status == 1) {
            // Both Maharashtra spellings collapse to one circle name; any other value goes through
            // toString, so a null circle becomes the text "null".
            circle = if (response.records?.comcircle == "Maharashtra and Goa" || response.records?.comcircle == "Maharashtra") {
                "Maharashtra Goa"
            } else {
                response.records?.comcircle.toString()
            }
            operator = response.records?.operator.toString()
            // Spaces are stripped before lookup, so "A B" is matched as "AB"; -1 means no match.
            val operatorPos = returnIndex(response.records?.operator.toString().replace(" ", ""))
            if (operatorPos == -1) {
                AppUtilsCommon.showInfoToast(this, "Operator not found")
            } else {
                operatorItem = operatorList?.get(operatorPos)
                binding.etoperator.setText(operatorItem?.serviceName)
            }
            // Exceptions thrown by fetchCombinedROfferAndPlan are swallowed silently.
            try {
                AppUtilsCommon.log(TAG, "optr:  ${response.records?.operator}")
                fetchCombinedROfferAndPlan()
            } catch (_: Exception) {
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
