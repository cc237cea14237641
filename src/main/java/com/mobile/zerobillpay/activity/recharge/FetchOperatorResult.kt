/*
 * Handles the mobile-number lookup response. It closes the progress dialog, and when
 * records.status is 1 it stores the circle and operator name. It then matches the operator against
 * operatorList to fill the operator field and requests recharge plans for that operator. A failed
 * HTTP response shows a generic server-error toast instead.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.mplan.MobileCheckResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

/** Callback invoked from fetchOperator when the API returns a response. */
suspend fun PrepaidActivityOld.fetchOperatorResult(response: Response<MobileCheckResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    if (response.isSuccessful) {
        val responseDTO: MobileCheckResponse? = response.body()
        AppUtilsCommon.log(TAG, "url  " + responseDTO)
        if (responseDTO?.records?.status == 1) {


            // Both Maharashtra spellings map to one value, e.g. "Maharashtra and Goa" becomes
            // "Maharashtra Goa".
            if (responseDTO.records!!.comcircle == "Maharashtra and Goa" || responseDTO.records!!.comcircle == "Maharashtra") {

                circle = "Maharashtra Goa"
            } else {
                circle = responseDTO.records!!.comcircle.toString()
            }


            operator = responseDTO.records!!.operator.toString()


            // Spaces are stripped before matching. A result of -1 shows a toast, yet the plans
            // below are still fetched.
            val pos = returnIndex(responseDTO.records!!.operator.toString().replace(" ",""))
            if (pos == -1) {
                AppUtilsCommon.showInfoToast(this, "Operator not found")
            } else {
                operatorItem = operatorList?.get(pos)

                binding.etoperator.setText(operatorItem?.serviceName)
            }
            try {

                AppUtilsCommon.log(TAG, "optr:  " + responseDTO.records!!.operator)
                fetchRechargePlan(responseDTO.records!!.operator.toString())

            } catch (e: Exception) {

            }

        }

    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))

    }
}
