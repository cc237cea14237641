package com.mobile.zerobillpay.activity.recharge

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.adapter.report.Transaction2Adapter
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.report.TransactionDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrepaidActivityOld : AppCompatActivity() {

    /**
     * Loads recent transactions into the list. Failures are only logged, and the user sees no
     * message.
     */
    fun fetchDataHistory(apiService: RequestInterface) {

        lifecycleScope.launch {
            try {

                var response = apiService.lastTransaction(
                    PrefManager.getString(
                        applicationContext,
                        "pref_username"
                    ),
                    PrefManager.getString(
                        applicationContext,
                        "pref_password"
                    ),
                    "100",
                    AppUtilsCommon.getImei(
                        applicationContext
                    )
                )

                withContext(Dispatchers.Main) {

                    AppUtilsCommon.log(TAG, "url  ${response.raw().request().url().encodedPath()}")

                    // A non-2xx reply shows the generic server error. A null body shows nothing.
                    if (response.isSuccessful) {

                        val resp = response.body()
                        AppUtilsCommon.log(TAG, "url  ${resp}")
                        resp?.let {
                            // The status string is compared ignoring case, so "True" or "TRUE"
                            // also count as success.
                            if (it.status.equals("true", ignoreCase = true)) {

                                // A null list does not match here (null == 0 is false), so only an
                                // empty list shows the no-data view.
                                if (it.data?.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else
                                    binding.NoDataFound.root.visibility = View.GONE


                                // A new adapter replaces the old one on every call, so the list
                                // shows only the latest reply.
                                adapter = Transaction2Adapter(it.data as List<TransactionDataItem>)
                                binding.recyclerview.adapter = adapter
                            } else

                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    "${it.message}"
                                )


                        }
                    } else
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                }

            } catch (e: Exception) {
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                }

            }
        }
    }

    /**
     * Sends a prepaid recharge using the amount and number exactly as typed.
     */
    fun fetchDataRecharge(apiService: RequestInterface) {

        lifecycleScope.launch {
            try {

                var response = apiService.recharge(
                    PrefManager.getString(
                        applicationContext,
                        "pref_username"
                    ),
                    PrefManager.getString(
                        applicationContext,
                        "pref_password"
                    ),
                    Constant.RECHARGE_TYPE_PREPAID,
                    "${operatorItem?.serviceName}",
                    binding.etAmount.text.toString(),
                    binding.etMobileNumber.text.toString(),
                    "",
                    "",
                    AppUtilsCommon.getImei(
                        applicationContext
                    )
                )

                withContext(Dispatchers.Main) {

                    // The progress dialog is closed before any result handling, so it never stays
                    // open after a reply.
                    AppUtilsCommon.dismissProgressDialogRecharge()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request().url().encodedPath()}")
                    AppUtilsCommon.log(TAG, "url  ${response.isSuccessful}")

                    if (response.isSuccessful) {
                        val resp = response.body()
                        AppUtilsCommon.log(TAG, "url  ${resp}")
                        resp?.let {
                            // A server-reported failure shows the server's own message rather than
                            // the generic error.
                            if (it.status.equals("true", ignoreCase = true))
                                openSuccessFailDialog(it)

                            else
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    "${it.message}"
                                )
                        }
                    } else
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                }

            } catch (e: Exception) {
                // The dialog is also closed here, so it closes on both the reply path and the
                // exception path.
                AppUtilsCommon.dismissProgressDialogRecharge()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    // Any exception, including one raised while reading the reply, shows the
                    // generic server error.
                    AppUtilsCommon.showErrorToast(
                        applicationContext,
                        getString(R.string.error_server)
                    )
                }

            }

        }

    }
}
