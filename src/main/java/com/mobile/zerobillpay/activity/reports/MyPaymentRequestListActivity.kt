/*
 * Shows the signed-in user's payment requests as a scrolling list. On creation it sets up the
 * toolbar and a vertical list, then loads data only if the internet status check passes;
 * pull-to-refresh repeats the same load. Each load reads the stored username and password plus the
 * device IMEI and calls the payment request endpoint on the IO dispatcher. It then switches to the
 * main thread to dismiss the progress dialog and either bind a fresh adapter with the empty-state
 * view toggled, or show an error toast. The toolbar back arrow closes the activity.
 */
package com.mobile.zerobillpay.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.PaymentRequestAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityMyPaymentReqListBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyPaymentRequestListActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before initCom runs, so every later access depends on onCreate having
     * completed.
     */
    lateinit var binding: ActivityMyPaymentReqListBinding
    val TAG:String = "MyPaymentRequestListActivity"
    /**
     * Replaced by a new adapter on each successful load rather than updated in place.
     */
    var adapter : PaymentRequestAdapter ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPaymentReqListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom(){
        binding.toolbar.tvTitle.text = getString(R.string.my_payment_req_list)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Without connectivity no request is made and no message is shown, so the list keeps
        // whatever it held.
        if (AppUtilsCommon.getInternetStatus(this)){
            fetchData()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            if (AppUtilsCommon.getInternetStatus(this)){
                fetchData()
            }
            // Cleared right away because fetchData only launches the coroutine and returns before
            // any response arrives.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun fetchData(){
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService

        // Use coroutine to fetch data
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val userPref = PrefManager.getString(applicationContext,"pref_username")
                val password = PrefManager.getString(applicationContext,"pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)

                // Runs on the IO dispatcher so the network call stays off the main thread.
                val response = apiService.paymentRequestList(userPref, password,imei)

                // Switch to main thread to update UI
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG,"url  "+response.raw().request.url.encodedPath)
                    // A non-2xx response leads to the server error toast, while a 2xx response
                    // with a null body only dismisses the dialog.
                    if (response.isSuccessful) {
                        val res = response.body()
                        AppUtilsCommon.log(TAG,"url  "+res)
                        if (res != null) {
                            // The comparison ignores case, so "TRUE" or "True" also count as
                            // success.
                            if (res.status.equals("true", true)){
                                if (res.data == null || res.data.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }
                                // A null data list becomes an empty one, so earlier rows are still
                                // cleared and the empty-state view stays visible.
                                adapter = PaymentRequestAdapter(applicationContext,res.data ?: emptyList())
                                binding.recyclerview.setAdapter(adapter)
                            }else{
                                AppUtilsCommon.showErrorToast(applicationContext,res.message.toString())
                            }
                        }
                    } else {
                        // Handle the error
                        AppUtilsCommon.showErrorToast(applicationContext,getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Reached on any exception from reading preferences, getting the IMEI, the call
                // itself, or the main-thread block.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG,"Exception  "+e)
                // Handle exceptions
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext,getString(R.string.error_server))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the toolbar back arrow is handled, and clicks from any other view do nothing.
        when(v){
            binding.toolbar.ivBack ->{
                finish()
            }
        }
    }
}
