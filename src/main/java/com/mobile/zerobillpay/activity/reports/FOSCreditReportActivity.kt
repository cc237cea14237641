/*
 * Fetches the field-officer (FOS) credit list from the server and shows it in a scrolling list.
 * onCreate inflates the view binding and calls initCom, which sets the toolbar and list layout and
 * calls fetchData only when the device is online. fetchData reads the stored username, password
 * and device identifier, calls fosCreditList on an IO coroutine, then switches to the main thread
 * to bind a CreditAdapter or show an error toast. The progress dialog opened before the request is
 * dismissed on both the success and the exception path.
 */
package com.mobile.zerobillpay.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.CreditAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityCreditReportBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FOSCreditReportActivity : AppCompatActivity(), View.OnClickListener {

    private var TAG = "CreditReportActivity"
    private lateinit var binding: ActivityCreditReportBinding

    /**
     * Replaced with a new CreditAdapter each time a fetch succeeds.
     */
    var adapter: CreditAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.fos_credit_report)
        binding.toolbar.ivBack.setOnClickListener(this@FOSCreditReportActivity)
        binding.recyclerview.layoutManager = LinearLayoutManager(this@FOSCreditReportActivity)
        // With no connection nothing is requested and no dialog is shown, so the list stays empty.
        if (AppUtilsCommon.getInternetStatus(this@FOSCreditReportActivity)) {
            fetchData()
        }
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this@FOSCreditReportActivity)
        val apiService = RetrofitClient.apiService
        // The preference reads and the network call run on the IO dispatcher, and every view
        // change goes through withContext(Dispatchers.Main).
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username =
                    PrefManager.getString(applicationContext, "pref_username")
                val password =
                    PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)

                val response = apiService.fosCreditList(username, password, imei)
                // Switch back to Main to update UI
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // query(null) drops the query string from the logged URL, so a URL ending in
                    // list?a=1 is logged as ending in list.
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.newBuilder().query(null).build())
                    if (response.isSuccessful) {
                        val body = response.body()
                        AppUtilsCommon.log(TAG, "url  " + body)
                        if (body != null) {
                            // The status is compared ignoring case, so "TRUE" and "True" both
                            // count as success, and any other value shows the server's message
                            // instead.
                            if (body.status.equals("true", true)==true) {
                                // A list of size zero shows the NoDataFound placeholder but still
                                // attaches an empty adapter; a non-empty list hides the
                                // placeholder.
                                if (body.data?.size == 0){
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                }
                                else{
                                    binding.NoDataFound.root.visibility = View.GONE
                                }
                                adapter = CreditAdapter(
                                    applicationContext,
                                    body.data!!
                                )
                                binding.recyclerview.adapter = adapter

                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    body.message.toString()
                                )
                            }
                        }
                    } else {
                        // A non-2xx HTTP response shows the generic server error rather than any
                        // message from the body.
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }

                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                // Handle any network errors or exceptions
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the toolbar back icon is handled; clicks from any other view do nothing.
        if (v == binding.toolbar.ivBack) {
              finish()
        }
    }

}
