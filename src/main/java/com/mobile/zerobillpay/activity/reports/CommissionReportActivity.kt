/*
 * Shows a commission report screen. On creation it inflates the view binding, sets the toolbar
 * title and back button, and fetches the commission list if the device reports an internet
 * connection. The fetch reads the stored credentials and a device id on the IO dispatcher and
 * calls the API. It then switches to the main thread to dismiss the progress dialog and either
 * bind a new CommissionAdapter to the list or show an error toast. Pull-to-refresh repeats the
 * same fetch.
 */
package com.mobile.zerobillpay.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.CommissionAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityCommissionReportBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommissionReportActivity : AppCompatActivity(), View.OnClickListener {

    var adapter: CommissionAdapter? = null
    /**
     * Assigned in onCreate before initCom runs, so every listener and fetch can rely on it being
     * set.
     */
    lateinit var binding: ActivityCommissionReportBinding
    var TAG = "CommissionReportActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommissionReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.commission_report)
        binding.toolbar.ivBack.setOnClickListener(this)

        // The layout manager is set before any fetch so the adapter assigned later can lay out its
        // rows.
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchCommissionData()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchCommissionData()
            }

            // The swipe indicator is cleared as soon as the fetch starts, not when it finishes;
            // the progress dialog shows the loading state instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun fetchCommissionData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // Each call creates its own standalone scope, so each refresh launches a separate request.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val deviceId = AppUtilsCommon.getImei(applicationContext)
                val response =
                    apiService.commissionList(username, password, deviceId)

                // Dialog, adapter and toast work is moved to the main thread because it touches
                // views.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // Passing null to query drops the query string from the logged URL, leaving
                    // scheme, host and path.
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.newBuilder().query(null).build())
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val commissionResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  " + commissionResponse)
                        // A successful response with a null body shows nothing and leaves the list
                        // unchanged.
                        if (commissionResponse != null) {
                            // The comparison ignores case, so "TRUE" also counts as success; any
                            // other status shows the server's message.
                            if (commissionResponse.status.equals("true", true)) {
                                adapter = CommissionAdapter(commissionResponse.data!!)
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    commissionResponse.message.toString()
                                )
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // This catch block still runs on the IO dispatcher; it dismisses the dialog and
                // logs the error without showing a toast.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
            }
        }
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by equality against the back button, and any other view is
        // ignored.
        when (v) {
            binding.toolbar.ivBack -> {
                finish()
            }
        }
    }
}
