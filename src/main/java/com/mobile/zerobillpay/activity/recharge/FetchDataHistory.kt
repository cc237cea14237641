/*
 * Loads the user's recent transactions from the API and shows them in the PrepaidActivity list.
 * The suspend fetch makes the request on whatever dispatcher its caller uses, then switches to the
 * main thread to update the activity's binding and adapter. Credentials come from stored
 * preferences, and the activity's adapter field is replaced on each successful reply.
 */
package com.mobile.zerobillpay.activity.recharge

import android.view.View
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.Transaction2Adapter
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own; it writes to the activity's binding, adapter and TAG.
 */
internal class FetchDataHistory(private val apiService:
    RequestInterface, private val activity: PrepaidActivity
) {
    suspend fun  fetch() {
        try {
            // Credentials are read from preferences on every call; the "100" argument is passed
            // through as given.
            val call = apiService.lastTransaction(
                PrefManager.getString(activity.applicationContext, "pref_username"),
                PrefManager.getString(activity.applicationContext, "pref_password"),
                "100",
                AppUtilsCommon.getImei(activity.applicationContext)
            )

            // View and adapter changes must run on the main thread, so all response handling sits
            // inside this block.
            withContext(Dispatchers.Main) {

                AppUtilsCommon.log(activity.TAG, "url  ${call.raw().request.url}")
                if (call.isSuccessful) {

                    val response = call.body()
                    AppUtilsCommon.log(activity.TAG, "url  $response")
                    if (response != null) {
                        if (response.status.equals("true", true)) {
                            // A "true" status with a null or empty list shows the no-data view;
                            // the adapter is still replaced below, with an empty list when data is
                            // null.
                            if (response.data == null || response.data.size == 0) {
                                activity.binding.NoDataFound.root.visibility = View.VISIBLE
                            } else {
                                activity.binding.NoDataFound.root.visibility = View.GONE
                            }

                            activity.adapter = Transaction2Adapter(
                                response.data ?: emptyList()
                            )
                            activity.binding.recyclerview.adapter = activity.adapter
                        } else {
                            // Any status other than "true" (ignoring case) shows the server's
                            // message; a null body shows nothing at all.
                            AppUtilsCommon.showErrorToast(
                                activity.applicationContext,
                                "${response.message}"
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
        } catch (e: Exception) {

            // Every exception, including network failures, is only logged; the user sees no
            // message and the list stays as it was.
            AppUtilsCommon.log(activity.TAG, "Exception  $e")
        }
    }
}
