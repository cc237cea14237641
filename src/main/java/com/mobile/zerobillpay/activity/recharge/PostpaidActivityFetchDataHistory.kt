/*
 * Fetches recent transactions for the stored login and lists them in the postpaid screen's
 * recycler view. All view updates run after switching to the main dispatcher. A "true" status
 * installs a new adapter and toggles the empty-state view. Other statuses and failed responses
 * show a toast. Unlike the dashboard fetch, it never dismisses the progress dialog.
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

internal suspend fun PostpaidActivity.fetchDataHistoryRequest(apiService: RequestInterface) {
    try {
        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")
        val imei = AppUtilsCommon.getImei(applicationContext)

        // Stored credentials and the device IMEI are read again on every call, and "100" is passed
        // as-is.
        val response  = apiService.lastTransaction(username,password,"100",imei)

        withContext(Dispatchers.Main) {
            AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")

            if (response.isSuccessful) {
                val result = response.body()
                AppUtilsCommon.log(TAG, "url  $result")
                if (result != null)
                {
                    when (result.status.equals("true", true)) {
                        true -> {

                            // Null and empty data both show the empty-state view. For example,
                            // data = [] makes NoDataFound VISIBLE while the adapter still receives
                            // an empty list.
                            if (result.data.isNullOrEmpty()) {
                                binding.NoDataFound.root.visibility = View.VISIBLE
                            } else {
                                binding.NoDataFound.root.visibility = View.GONE
                            }
                            // Each successful fetch replaces the previous adapter. Null data
                            // becomes an empty list, so the adapter always gets a non-null list.
                            adapter = Transaction2Adapter(result.data ?: emptyList())
                            binding.recyclerview.setAdapter(adapter)
                        }

                        false -> {
                            AppUtilsCommon.showErrorToast(applicationContext, result.message.toString())
                        }
                    }

                }
            } else {
                AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
            }
        }

    } catch (e: Exception) {
        // Exceptions are only logged. No toast appears, and the list shown keeps its previous
        // contents.
        AppUtilsCommon.log(TAG, "Exception  $e")
    }
}
