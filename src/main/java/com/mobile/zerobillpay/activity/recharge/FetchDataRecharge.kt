/*
 * Sends a prepaid recharge request built from the activity's form fields and stored credentials,
 * then reports the outcome through the activity. fetch runs the network call on its caller's
 * dispatcher and moves to the main thread to dismiss the recharge progress dialog and show either
 * the result dialog or an error toast. The progress dialog is dismissed on each path, whether a
 * reply arrives or an exception is thrown.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchDataRecharge(
    private val apiService: RequestInterface,
    private val activity: PrepaidActivity
) {
    suspend fun fetch() {
        try {
            // The service name comes from the selected operator; if operatorItem is null, the
            // template yields the text "null". Amount and number are sent as typed, and two
            // positional arguments are sent empty.
            val call = apiService.recharge(
                PrefManager.getString(activity.applicationContext, "pref_username"),
                PrefManager.getString(activity.applicationContext, "pref_password"),
                Constant.RECHARGE_TYPE_PREPAID,
                "${activity.operatorItem?.serviceName}",
                activity.binding.etAmount.text.toString(),
                activity.binding.etMobileNumber.text.toString(),
                "",
                "",
                AppUtilsCommon.getImei(activity.applicationContext)
            )

            withContext(Dispatchers.Main) {

                // Dismissed first, so the dialog closes whether the reply succeeds, fails or has
                // no body.
                AppUtilsCommon.dismissProgressDialogRecharge()
                AppUtilsCommon.log(activity.TAG, "url  ${call.raw().request.url}")
                AppUtilsCommon.log(activity.TAG, "url  ${call.isSuccessful}")
                if (call.isSuccessful) {

                    val response = call.body()
                    AppUtilsCommon.log(activity.TAG, "url  $response")
                    if (response != null) {
                        if (response.status.equals("true", true)) {
                            // Only a status of "true", compared ignoring case, opens the result
                            // dialog, which receives the whole response.
                            activity.openSuccessFailDialog(response)

                        } else {
                            AppUtilsCommon.showErrorToast(
                                activity.applicationContext,
                                "${response.message}"
                            )
                        }
                    }
                } else {
                    // A non-2xx HTTP reply shows the generic server error string, not any message
                    // from the body.
                    AppUtilsCommon.showErrorToast(
                        activity.applicationContext,
                        activity.getString(R.string.error_server)
                    )
                }
            }
        } catch (e: Exception) {
            // Dismissed again because an exception skips the block above. This line runs on the
            // caller's dispatcher, while the toast below is switched to main.
            AppUtilsCommon.dismissProgressDialogRecharge()
            AppUtilsCommon.log(activity.TAG, "Exception  $e")
            withContext(Dispatchers.Main) {
                AppUtilsCommon.showErrorToast(
                    activity.applicationContext,
                    activity.getString(R.string.error_server)
                )
            }
        }
    }
}
