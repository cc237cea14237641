package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckServiceTask(
    private val apiService: RequestInterface,
    private val activity: PrepaidActivityOld,
    private val serviceName: String
) {

    /**
     * Asks the server whether recharge is available for serviceName; every path dismisses the
     * progress dialog.
     */
    suspend fun checkAvailability() {
        try {
            val resp = apiService.serviceAvailability(
                PrefManager.getString(activity, "pref_username"),
                PrefManager.getString(activity, "pref_password"),
                Constant.RECHARGE,
                serviceName,
                AppUtilsCommon.getImei(activity)

            )

            // UI updates must run on the main thread.
            withContext(Dispatchers.Main) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(activity.TAG, "url  " + resp.raw().request.url)
                if (resp.isSuccessful) {
                    resp.body().let { commonResponse ->
                        AppUtilsCommon.log(activity.TAG, "url  $commonResponse")
                        // A "true" status, in any letter case, opens the service-down dialog for
                        // serviceName; other statuses or a null body show nothing.
                        if (commonResponse != null&&commonResponse.status.equals("true",true)) {



                            activity.openServiceDownDialog(serviceName)




                        }

                    }
                } else
                    AppUtilsCommon.showErrorToast(activity.applicationContext,activity.getString(R.string.error_server))
            }

        } catch (e: Exception) {
            // On an exception the dialog is dismissed, the error logged and the server error shown.
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.log(activity.TAG, "Exception  $e")
            withContext(Dispatchers.Main) {
                AppUtilsCommon.showErrorToast(activity.applicationContext, activity.getString(R.string.error_server))
            }
        }
    }
}
