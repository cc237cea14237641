/*
 * Handles the mobile-number check: closes the progress dialog and, when the call succeeds with
 * records.status 1, picks the matching operatorList entry as operatorItem, which fetchDataRecharge
 * sends, and shows its service name.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.mplan.MobileCheckResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal fun PostpaidActivity.showOperatorResult(response: Response<MobileCheckResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    if (response.isSuccessful) {
        val result = response.body()
        AppUtilsCommon.log(TAG, "url  $result")

        if (result != null) {
            if (result.records != null) {

                val status = result.records?.status
                // Any other status leaves the operator unchanged.
                if (status == 1) {
                    // Spaces are removed before returnIndex looks the name up, so "Post Paid" is
                    // passed as "PostPaid".
                    val position = returnIndex(
                        result.records?.operator.toString().replace(" ", "")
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
