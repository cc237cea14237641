/*
 * Fetches the user's downline records from the server and lists them in a RecyclerView. onCreate
 * binds the layout and calls initCom, which sets up the toolbar and list and starts fetchData only
 * when AppUtilsCommon reports an internet connection. fetchData shows a progress dialog and calls
 * mydownLinePayment on an IO coroutine with the stored username, password and device IMEI. Back on
 * the Main thread it dismisses the dialog and then fills the adapter, toggles the no-data view or
 * shows an error toast.
 */
package com.mobile.zerobillpay.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.MyDownLineAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityDebitReportBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

  /**
   * The activity is its own click listener, and onClick reacts only to the toolbar back icon.
   */
  class MyDownLineReportActivity : AppCompatActivity(), View.OnClickListener {
    var TAG = "CreditReportActivity"
    /**
     * A new adapter is created on each successful fetch and replaces the previous one.
     */
    var adapter: MyDownLineAdapter? = null
    lateinit var binding: ActivityDebitReportBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebitReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.balance_debit_report)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        // When offline, fetchData is never called, so the list stays empty.
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
        }
    }

   private fun fetchData() {

        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // Request runs on IO; UI updates are switched back to Main
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Credentials and IMEI are read inside the coroutine, so these reads run on the IO
                // dispatcher.
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)

                val response = apiService.mydownLinePayment(username,password,imei)

                withContext(Dispatchers.Main) {
                    // The dialog is dismissed before any status check, so it closes for every
                    // response that arrives.
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    if (response.isSuccessful) {
                        val body = response.body()
                        AppUtilsCommon.log(TAG, "url  " + body)
                        if (null != body) {
                            // The check ignores case, so "TRUE" and "True" also count as success.
                            // Any other value shows body.message.
                            if (body.status.equals("true", ignoreCase = true)) {

                                // Only a non-null empty list shows the no-data view. A non-empty
                                // list hides it.
                                if(null!=body.data && body.data!!.size == 0){
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                }else{
                                    binding.NoDataFound.root.visibility = View.GONE
                                }

                                adapter = MyDownLineAdapter(applicationContext, body.data!!)
                                binding.recyclerview.adapter = adapter

                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    body.message.toString()
                                )
                            }
                        }
                    } else {
                        // This branch handles non-2xx HTTP responses.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the request or inside the Main block ends here and shows
                // the same server-error toast as a failed response.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        applicationContext,
                        getString(R.string.error_server)
                    )
                }

            }
        }
    }

    override fun onClick(v: View?) {
        if (v === binding.toolbar.ivBack) {
            finish()
        }
    }
}
