/*
 * Shows a list of recent transactions fetched from the server for the stored user. onCreate
 * inflates the view binding and calls initCom, which wires the back button, sets up the list, and
 * calls fetchData on load and on each swipe-to-refresh, but only when AppUtilsCommon reports a
 * connection. fetchData reads the saved username, password and device IMEI and calls
 * lastTransaction on an IO coroutine. It then switches to the main thread to fill a new
 * TransactionAdapter or show an error toast. The binding is assigned in onCreate before initCom,
 * so every listener set there can use it.
 */
package com.mobile.zerobillpay.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.TransactionAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityTransactionReportBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionReportActivity : AppCompatActivity(), View.OnClickListener {


    val TAG = "TransactionReportActivity"
    lateinit var binding: ActivityTransactionReportBinding
    /**
     * Replaced with a fresh instance on each successful fetch rather than updated in place.
     */
    var adapter: TransactionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()

    }

    private fun initCom() {
        binding.toolbar.tvTitle.setText(getString(R.string.transaction_report))
        binding.toolbar.ivBack.setOnClickListener(this)


        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        if (AppUtilsCommon.getInternetStatus(this@TransactionReportActivity)) {
            fetchData()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (AppUtilsCommon.getInternetStatus(this@TransactionReportActivity)) {
                fetchData()
            }
            // Clears the swipe spinner at once, before the request finishes; from then on the
            // progress dialog from fetchData shows loading.
            binding.swipeRefreshLayout.isRefreshing = false
        }

    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this@TransactionReportActivity)
        val mApi = RetrofitClient.apiService
        // Preference reads and the network call run on the IO dispatcher; all view updates are
        // moved to Main through withContext.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val userName = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                val response = mApi.lastTransaction(userName, password, "100", imei)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // Logs the request URL with its query string removed.
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.newBuilder().query(null).build())
                    if (response.isSuccessful) {
                        val responseData = response.body()
                        AppUtilsCommon.log(TAG, "url  " + responseData)
                        responseData?.let {
                            // The match ignores case, so "TRUE" also counts as success; any other
                            // status shows the server's message instead.
                            if (responseData.status.equals("true", true)) {
                                val list = responseData.data
                                // Only a non-null empty list shows the no-data view; a non-empty
                                // list hides it.
                                if (list != null && list.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }
                                adapter = TransactionAdapter(responseData.data!!)
                                binding.recyclerview.setAdapter(adapter)
                            } else {
                                // Appending "" makes a String even when message is null, which
                                // then shows as the text null.
                                AppUtilsCommon.showErrorToast(
                                    applicationContext, responseData.message+""
                                )
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
            }
        }
    }


    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }
}
