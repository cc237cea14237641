/*
 * Handles a FASTag bill lookup reply by closing the progress dialog, logging the request URL and
 * success flag, then checking the HTTP result, the body status and the first record's status in
 * turn. When all of them pass, it fills the customer name and shows a name-and-balance summary in
 * tvPlan.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import android.view.View
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.mplan.FastagPaymentResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

fun BBPSActivity.fetchFastagBillDataResponse(response: Response<FastagPaymentResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    // A non-2xx reply shows the server-error toast, while a null body or a body status other than
    // 1 ends with no message.
    if (response.isSuccessful) {
        val billResponse: FastagPaymentResponse? = response.body()
        AppUtilsCommon.log(TAG, "url  $billResponse")
        if (billResponse != null) {
            if (billResponse.status == 1) {
                // getOrNull(0) sends an empty or null records list to the info toast instead of
                // throwing.
                if (billResponse.records?.getOrNull(0)?.status == 1) {
                    val planDetails =
                        "Name: " + billResponse.records!![0]!!.customerName + "\n" + "Balance: " + billResponse.records!![0]!!.balance + "\n"
                    binding.etCustomerName.setText(billResponse.records!![0]!!.customerName.toString())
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
