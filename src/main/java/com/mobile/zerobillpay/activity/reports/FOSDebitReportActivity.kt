/*
 * Shows the FOS debit report: on creation it sets up the toolbar and the list, and if the device
 * is online it requests the debit list using the saved username, password and device IMEI. The
 * request runs on the IO dispatcher, and its result is handled on the main thread, where the
 * progress dialog opened before the call is dismissed. A response with status "true" is filtered
 * by the saved user type and handed to a DebitAdapter, while other outcomes show an error toast.
 * The back arrow finishes the activity.
 */
package com.mobile.zerobillpay.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.DebitAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityDebitReportBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener so that the activity itself handles the toolbar back click
 * registered in initCom.
 */
class FOSDebitReportActivity : AppCompatActivity(), View.OnClickListener {
    var TAG: String = "FOSDebitReportActivity"
    lateinit var binding: ActivityDebitReportBinding
    /**
     * Stays null until a response with status "true" builds it, and each such response replaces
     * it.
     */
    var adapter: DebitAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebitReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.fos_debit_report)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // When this check fails, no request is made and no adapter is set from here.
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
        }
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // Preference reads, the IMEI lookup and the network call all run on the IO dispatcher, and
        // only the withContext(Main) block touches views.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)

                val response = apiService.fosDebitList(username, password, imei)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")
                    if (response.isSuccessful) {
                        val debitReportPojo = response.body()
                        AppUtilsCommon.log(TAG, "url  $debitReportPojo")
                        if (debitReportPojo != null) {
                            if (debitReportPojo.status.equals("true", ignoreCase = true)) {
                                // Only a non-null empty list shows the no-data view, while a null
                                // list hides it just like a non-empty one.
                                if (debitReportPojo.data != null && debitReportPojo.data!!.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }
                                // user and dealer types take the outer else branch, distributor
                                // and MasterDistributor take the Balance filter, and any other
                                // type gets the full unfiltered list.
                                if (!PrefManager.getString(
                                        this@FOSDebitReportActivity,
                                        "pref_user_type"
                                    ).equals("user", ignoreCase = true)
                                    && !PrefManager.getString(this@FOSDebitReportActivity,"pref_user_type").equals("dealer", ignoreCase = true)
                                ) {
                                    if (!PrefManager.getString(this@FOSDebitReportActivity,"pref_user_type").equals("distributor", ignoreCase = true)
                                    && !PrefManager.getString(this@FOSDebitReportActivity,
                                            "pref_user_type")
                                            .equals("MasterDistributor", ignoreCase = true)) {
                                        adapter = DebitAdapter(applicationContext, debitReportPojo.data!!)
                                    } else {
                                        // distributors only see balance debits
                                        val filteredData=debitReportPojo.data?.filter {  it?.debitTypeName.equals("Balance",ignoreCase = true)}
                                        adapter = DebitAdapter(applicationContext, filteredData!!)
                                    }
                                }else{                                 // these condtion for user commission hide
                                    // The comparison is exact and case-sensitive, unlike the
                                    // ignoreCase checks above, so a name such as "commission" in
                                    // lower case stays in the list.
                                    val filteredData=debitReportPojo.data?.filter {it?.debitTypeName !="Commission"}
                                    adapter = DebitAdapter(applicationContext, filteredData!!)

                                }
                                // This runs only when the status is "true", so on a failed status
                                // any earlier adapter stays in place.
                                binding.recyclerview.adapter = adapter
                            } else {
                                // Shows the server's message when the status is not "true", and a
                                // null message would appear as the text "null".
                                AppUtilsCommon.showErrorToast(
                                    applicationContext, "${debitReportPojo.message}"
                                )
                            }
                        }
                    }else{
                        // A non-2xx HTTP response shows only a generic error, while a successful
                        // response with a null body shows nothing at all.
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Catches failures from the request, from body parsing and from the main-thread
                // block, including a NullPointerException from the data!! assertions in the
                // adapter branches.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        applicationContext, getString(R.string.error_server)
                    )
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Only the toolbar back arrow registers this listener, so any other view is ignored.
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }
}
