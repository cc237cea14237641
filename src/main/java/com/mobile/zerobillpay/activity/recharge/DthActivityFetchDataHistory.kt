/*
 * Loads the user's recent transactions for the DTH screen as a suspend extension on DthActivity.
 * It reads the stored credentials and the device IMEI and awaits lastTransaction on the caller's
 * dispatcher. It then switches to the main thread to log the reply, toggle the empty-state view
 * and install a Transaction2Adapter on the recycler view.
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

suspend fun DthActivity.fetchDataHistory(apiService: RequestInterface) = try {
    val userId = PrefManager.getString(applicationContext, "pref_username")
    val password = PrefManager.getString(applicationContext, "pref_password")
    val imeiNo = AppUtilsCommon.getImei(applicationContext)
    val apiResponse = apiService.lastTransaction(
        userId, password, "100", imeiNo
    )
    withContext(Dispatchers.Main) {
        // Clearing the query logs only the endpoint path, leaving out the parameter values.
        AppUtilsCommon.log(TAG, "url  " + apiResponse.raw().request.url.newBuilder().query(null).build())
        if (apiResponse.isSuccessful) {
            val resource = apiResponse.body()
            AppUtilsCommon.log(TAG, "url  $resource")
            // A null body does nothing, and a status other than "true" (in any case) shows the
            // server's message instead.
            resource?.let { response ->
                if (response.status.equals("true", ignoreCase = true)) {

                    //set Adapter
                    if (response.data.isNullOrEmpty()) {
                        binding.NoDataFound.root.visibility = View.VISIBLE
                    } else {
                        binding.NoDataFound.root.visibility = View.GONE
                    }
                    adapter = Transaction2Adapter(response.data ?: emptyList())
                    binding.recyclerview.adapter = adapter
                } else AppUtilsCommon.showErrorToast(applicationContext, response.message.toString())
            }
        } else {
            AppUtilsCommon.showErrorToast(
                applicationContext, getString(R.string.error_server)
            )
        }
    }
} catch (e: Exception) {
    // Failures here are only logged, and no toast is shown.
    AppUtilsCommon.log(TAG, "Exception  $e")
}
