/*
 * Handles a gas bill lookup reply in the same order as the FASTag handler, but records here is a
 * single object rather than a list. When the HTTP call, body status and record status all succeed,
 * it fills the customer name and amount fields and shows name, amount, due amount and due date in
 * tvPlan.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import android.view.View
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.mplan.GasPaymentResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

fun BBPSActivity.fetchGasBillDataResponse(response: Response<GasPaymentResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        val billResponse: GasPaymentResponse? = response.body()
        AppUtilsCommon.log(TAG, "url  $billResponse")
        // A null body or a body status other than 1 falls through with no message.
        if (billResponse != null) {
            if (billResponse.status == 1) {
                // The explicit null checks send a missing record or record status to the info
                // toast rather than throwing.
                if (billResponse.records != null && billResponse.records!!.status != null && billResponse.records!!.status == 1) {
                    val planDetails =
                        ("Name: " + billResponse.records?.customerName + "\n"
                                + "Amount: " + billResponse.records?.billAmount + "\n"
                                + "Due Amount: " + billResponse.records?.dueAmt + "\n"
                                + "Due Date: " + billResponse.records?.duedate + "\n")
                    binding.etCustomerName.setText(billResponse.records!!.customerName.toString())
                    // The currency string is stripped so etAmount holds only the number, e.g. a
                    // billAmount of R.string.currency followed by 450 becomes "450".
                    binding.etAmount.setText(
                        billResponse.records!!.billAmount.toString()
                            .replace(getString(R.string.currency), "")
                    )
                    binding.tvPlan.visibility = View.VISIBLE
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
