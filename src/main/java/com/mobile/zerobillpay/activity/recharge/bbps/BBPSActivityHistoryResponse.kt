/*
 * Shows a history reply in the screen's list. A successful reply whose status reads "true" gets a
 * new Transaction2Adapter over its records and shows or hides the no-data view. Any other status
 * shows the server's message, and an HTTP failure shows a generic server error.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import android.view.View
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.Transaction2Adapter
import com.mobile.zerobillpay.response.report.TransactionResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal suspend fun BBPSActivity.showHistoryResponse(response: Response<TransactionResponse>) {
    // query(null) drops every query parameter, so only the scheme, host and path are logged.
    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url.newBuilder().query(null).build()}")

    if (response.isSuccessful) {
        val data = response.body()
        AppUtilsCommon.log(TAG, "url  $data")

        // A successful reply with no body changes nothing on screen.
        if (data != null) {
            if (data.status.equals("true", ignoreCase = true)) {
                if (data.data?.size == 0) {
                    binding.NoDataFound.root.visibility = View.VISIBLE
                } else {
                    binding.NoDataFound.root.visibility = View.GONE
                }

                adapter =
                    Transaction2Adapter(data.data!!)

                binding.recyclerview.adapter = adapter

            } else {
                AppUtilsCommon.showErrorToast(applicationContext, data.message.toString())
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
