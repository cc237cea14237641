/*
 * Handles the DTH plan lookup response on the activity. It closes the progress dialog and logs the
 * request URL and the success flag. On a successful reply whose status converts to 1, it opens a
 * plan filter bottom sheet built from the returned records, with the activity passed in as the
 * second argument. An empty plan list, or any exception while building the sheet, shows a no-data
 * toast. An unsuccessful HTTP reply shows a server-error toast.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetDthPlanFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetRofferFragment
import com.mobile.zerobillpay.response.mplan.DthPlanResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

inline fun DthActivity.handlePlanResponse(response: Response<DthPlanResponse>) {
    // The dialog is dismissed before anything else, so it closes on every path, including the
    // silent ones below.
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        val body = response.body()
        AppUtilsCommon.log(TAG, "url  $body")
        if (body != null) {
            // A null body, a null status or a status other than 1 ends handling here, with no
            // toast shown.
            if (body.status?.toInt() == 1) {
                try {
                    // A missing plan list throws here and is reported as "no data found"
                    if (body.records?.plan!!.isNotEmpty()) {
                        filterBottomSheetDthPlanFragment =
                            FilterBottomSheetDthPlanFragment(
                                body.records,
                                this
                            )
                        filterBottomSheetDthPlanFragment!!.show(
                            supportFragmentManager,
                            FilterBottomSheetRofferFragment::class.java.name
                        )
                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.no_data_found)
                        )
                    }
                } catch (e: java.lang.Exception) {
                    AppUtilsCommon.showErrorToast(
                        applicationContext,
                        getString(R.string.no_data_found)
                    )

                }
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
