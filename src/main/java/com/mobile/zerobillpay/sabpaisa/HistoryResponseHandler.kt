/*
 * Turns a payment-report response into screen state for LoadWalletActivity. On a successful HTTP
 * reply whose status is "true" in any letter case, it sets the no-data view and binds the rows
 * through a new LoadWalletReportAdapter. Any other status shows the body's message as a toast, and
 * an unsuccessful HTTP reply shows the generic server error string.
 */
package com.mobile.zerobillpay.sabpaisa

import android.view.View
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.LoadWalletReportAdapter
import com.mobile.zerobillpay.response.report.LoadWalletReportResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

class HistoryResponseHandler(private val activity: LoadWalletActivity,val response: Response<LoadWalletReportResponse>) {

    suspend operator fun invoke() {
        activity.dialog?.dismiss()
        AppUtilsCommon.log(activity.TAG, "url  " + response.raw().request.url)

        if (response.isSuccessful) {
            val responseBody = response.body()
            AppUtilsCommon.log(activity.TAG, "url  " + responseBody)
            // A successful reply with a null body leaves the screen unchanged and shows no toast.
            responseBody?.let {
                if (it.status.equals("true", true)) {

                    // The no-data view shows only for a non-null, empty list, and any list with
                    // rows hides it.
                    if(it.data != null && it.data!!.size == 0){
                        activity.binding.NoDataFound.root.visibility = View.VISIBLE
                    }else{
                        activity.binding.NoDataFound.root.visibility = View.GONE
                    }
                    activity.adapter = LoadWalletReportAdapter(activity, it.data!!)
                    activity.binding.recyclerview.adapter = activity.adapter

                } else {
                    AppUtilsCommon.showErrorToast(
                        activity.applicationContext,
                        it.message.toString()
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
}
