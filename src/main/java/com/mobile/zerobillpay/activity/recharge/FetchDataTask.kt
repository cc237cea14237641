package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchDataTask(
    private val apiService: RequestInterface,
    private val weakReference: PrepaidActivityOld
) {

    /**
     * Loads the dashboard balance; every path dismisses the progress dialog.
     */
    suspend fun invokeSuspend() {
        try {
            val resp = apiService.dashBoard(
                PrefManager.getString(weakReference.applicationContext, "pref_username"),
                PrefManager.getString(weakReference.applicationContext, "pref_password"),
                  AppUtilsCommon.getImei(weakReference.applicationContext)

            )

            // Touching views and showing toasts requires the main thread.
            withContext(Dispatchers.Main) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(weakReference.TAG, "url  " + resp.raw().request.url)
                AppUtilsCommon.log(weakReference.TAG, "url  " + resp.isSuccessful)
                if (resp.isSuccessful) {
                    resp.body().let { commonResponse ->
                        AppUtilsCommon.log(weakReference.TAG, "url  $commonResponse")
                        // A successful response with a null body leaves the balance unchanged and
                        // shows no message.
                        if (commonResponse != null) {

                            if (commonResponse.status.equals("true",true)) {

                                val text = commonResponse.balance

                                weakReference.binding.tvWalletBalance.text =
                                    text
                            } else {
                                // A null message is shown as the text "null", since toString on a
                                // null reference returns that.
                                AppUtilsCommon.showErrorToast(weakReference.applicationContext,commonResponse.message.toString())

                            }
                        }

                    }
                } else
                    AppUtilsCommon.showErrorToast(weakReference.applicationContext,weakReference.getString(R.string.error_server))
            }

        } catch (e: Exception) {
            // Any exception, including a network failure, ends with the generic server-error
            // toast.
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.log(weakReference.TAG, "Exception  $e")
            withContext(Dispatchers.Main) {
                AppUtilsCommon.showErrorToast(weakReference.applicationContext,weakReference.getString(R.string.error_server))


            }
        }
    }
}
