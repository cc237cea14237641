/*
 * Handles a DTH info reply on the main thread. It hides the progress dialog, logs the request URL
 * and outcome, and on an HTTP success with status 1 fills the amount field and plan text from the
 * first record. An HTTP failure goes to the server-error toast.
 */
package com.mobile.zerobillpay.activity.recharge

import android.view.View
import com.mobile.zerobillpay.response.mplan.DthInfoRecordsItem
import com.mobile.zerobillpay.response.mplan.DthInfoResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal fun DthActivity.fetchBillDataSuccess(response: Response<DthInfoResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    // A non-2xx reply goes to fetchBillDataError; a successful reply with a null body or another
    // status leaves the screen as it was.
    if (response.isSuccessful) {
        val body = response.body()
        AppUtilsCommon.log(TAG, "url  $body")

        if (body != null) {
            if (body.status == 1) {
                val combinedString = StringBuilder()
                    .append("Name: ").append(body.records!![0]?.customerName).append("\n")
                    .append("Balance: ").append(body.records!![0]?.balance).append("\n")
                    .append("MonthlyRecharge: ").append(body.records!![0]?.monthlyRecharge).append("\n")
                    .append("Status: ").append(body.records!![0]?.status).append("\n").toString()

                val nextRectStr = StringBuilder()
                    .append("Next Recharge Date: ").append(body.records!![0]?.nextRechargeDate).append("\n").toString()

                val planName = StringBuilder()
                    .append("Plan Name: ").append(body.records!![0]?.planname).append("\n").toString()

                // Prefills the amount with the monthly recharge, taken from the same first record
                // as the summary text.
                binding.etAmount.setText(body.records!![0]?.monthlyRecharge.toString())
                binding.tvPlan.visibility=View.VISIBLE
                binding.tvPlan.text=combinedString
            }
        }
    } else {
        fetchBillDataError()
    }

}
