/*
 * Handles a bill-fetch reply: it closes the progress dialog, logs the request, and on success
 * fills the form and a summary text from the first bill record, otherwise showing a toast.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import android.view.View
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.mplan.BillPaymentResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal suspend fun BBPSActivity.billFetchSuccess(response: Response<BillPaymentResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    // A non-2xx reply shows the generic server error, while a null body or a top-level status
    // other than 1 shows nothing.
    if (response.isSuccessful) {
        val responseBody = response.body()
        AppUtilsCommon.log(TAG, "url  $responseBody")

        responseBody?.let {
            if (it.status == 1) {
                val records = it.records
                // Only the first record is read, and it counts only when its own status is exactly
                // 1.
                if (records!![0]?.status != null && records[0]?.status == 1) {
                    // The summary lists name, amount, due date and bill date, one per line.
                    val planDetails = "Name: " + records[0]?.customerName + "\n" +
                            "Amount: " + records[0]?.billamount + "\n" +
                            "Due Date: " + records[0]?.duedate + "\n" +
                            "Bill Date: " + records[0]?.billdate + "\n"
                    binding.etCustomerName.setText(records[0]?.customerName.toString())
                    binding.etAmount.setText(records[0]?.billamount.toString())
                    binding.tvPlan.visibility = View.VISIBLE;
                    binding.tvPlan.text = planDetails
                } else {
                    AppUtilsCommon.showInfoToast(applicationContext, "lan Not Available")
                }
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
