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
    private val weakReference: PrepaidActivityOld,
    private val request: String
) {

    /**
     * Asks the server whether recharge is available for request; every path dismisses the progress
     * dialog.
     */
    suspend fun invokeSuspend() {
        try {
            val resp = apiService.serviceAvailability(
                PrefManager.getString(weakReference, "pref_username"),
                PrefManager.getString(weakReference, "pref_password"),
                Constant.RECHARGE,
                request,
                AppUtilsCommon.getImei(weakReference)

            )

            // UI updates must run on the main thread.
            withContext(Dispatchers.Main) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(weakReference.TAG, "url  " + resp.raw().request.url)
                if (resp.isSuccessful) {
                    resp.body().let { commonResponse ->
                        AppUtilsCommon.log(weakReference.TAG, "url  $commonResponse")
                        // A "true" status, in any letter case, opens the service-down dialog for
                        // request; other statuses or a null body show nothing.
                        if (commonResponse != null&&commonResponse.status.equals("true",true)) {



                            weakReference.openServiceDownDialog(request)




                        }

                    }
                } else
                    AppUtilsCommon.showErrorToast(weakReference.applicationContext,weakReference.getString(R.string.error_server))
            }

        } catch (e: Exception) {
            // On an exception the dialog is dismissed, the error logged and the server error shown.
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.log(weakReference.TAG, "Exception  $e")
            withContext(Dispatchers.Main) {
                AppUtilsCommon.showErrorToast(weakReference.applicationContext, weakReference.getString(R.string.error_server))
            }
        }
    }
}
