/*
 * Looks up recharge records for a ten-digit mobile number and lists them. A tap on search runs
 * validation, then an internet check, then a background request built from the stored username and
 * password, the device IMEI and the entered number. The result is handled back on the main thread:
 * the progress dialog is dismissed, and the returned list fills the recycler view, or a toast
 * reports no data or a server error.
 */
package com.mobile.zerobillpay.activity.reports

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.RechargeStatusAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityRechargeStatusBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeStatusActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityRechargeStatusBinding
    var adapter: RechargeStatusAdapter? = null
    var TAG = "RechargeStatusActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRechargeStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.search_recharge1)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.btnSearch.setOnClickListener(this)
    }

    /**
     * One listener serves both the back icon and the search button, which it tells apart by
     * comparing the clicked view with each.
     */
    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        if (v == binding.btnSearch) {
            // A search is sent only when the number has exactly ten characters and the device
            // reports internet access; otherwise nothing is sent.
            if (validateInput()) {
                if (AppUtilsCommon.getInternetStatus(this@RechargeStatusActivity)) {
                    fetchData()
                }
            }
        }
    }

    private fun validateInput(): Boolean {
        // Only the length is checked, so any ten characters pass. A nine-digit entry sets the
        // field error and stops the search.
        if (binding.etMobile.text.length != 10) {
            binding.etMobile.error = this.getString(R.string.error_mobile)
            return false
        }
        return true
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // The request runs on the IO dispatcher so the network call does not block the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                val mobile = binding.etMobile.text.toString()
                val response = apiService.RechargeSearch(username, password, imei, mobile)

                // Views, toasts and the dialog are touched only after switching back to the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // Logs the request URL with its query string removed, so the parameters sent
                    // are not written to the log.
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url.newBuilder().query(null).build()}")
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            if (body.data!!.isNotEmpty()) {
                                // A new adapter is built for each successful search, replacing the
                                // previous list.
                                adapter = RechargeStatusAdapter(body.data)
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    getString(R.string.no_data_found)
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
                // On any exception the dialog is dismissed and the error is only logged, with no
                // toast shown.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
            }
        }
    }
}
