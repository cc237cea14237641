/*
 * Handles a finished QR request by closing the progress dialog and storing the parsed body on the
 * activity, then showing either the QR bottom sheet or an error toast.
 */
package com.mobile.zerobillpay.activity.icici

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.icici.LoadQrResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon

import retrofit2.Response

fun AppCompatActivity.showQrResponse(activity: IciciActivity, response: Response<LoadQrResponse>){
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(activity.TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(activity.TAG, "url  " + response.isSuccessful)

    if (response.isSuccessful) {
        activity.data = response.body()
        AppUtilsCommon.log(activity.TAG, "url  " + activity.data)

        // A successful reply with a null body shows no message at all.
        if (activity.data != null) {

            // Status is compared with "true" ignoring case; any other value shows the server's own
            // message.
            if (!activity.data!!.status.equals("true", ignoreCase = true)) {
                AppUtilsCommon.showErrorToast(
                    activity.applicationContext,
                    activity.data!!.message.toString()
                )
            } else {
                IciciActivity.BottomNavigationDialog(activity.data!!,activity.amount).show(
                    activity.supportFragmentManager,
                    "BottomNavigationDialog"
                )
            }
        }
    } else {
        // A non-2xx HTTP reply shows the generic server error instead of a message from the body.
        AppUtilsCommon.showErrorToast(
            activity.applicationContext,
            activity.getString(R.string.error_server)
        )
    }
}
