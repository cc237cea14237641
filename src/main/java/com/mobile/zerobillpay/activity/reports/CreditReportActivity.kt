/*
 * Shows a credit report for a date range the user picks. Both date labels start at today, and
 * tapping one opens a date picker that writes the chosen date back into that label. The search
 * button sends both labels' text to the credit list endpoint on an IO coroutine while a progress
 * dialog is shown. The reply is handled on the main thread, where the rows are filtered by the
 * stored user type and given to a new CreditAdapter. The isToDate field carries the choice of
 * label from onClick to onDateSet, so a picker must be opened through onClick for its date to land
 * correctly.
 */
package com.mobile.zerobillpay.activity.reports

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.CreditAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityCreditReportBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity serves as its own click listener and date-set listener, and passes itself as `this`
 * to the views and the DatePickerDialog.
 */
class CreditReportActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    lateinit var binding: ActivityCreditReportBinding
    var TAG = "CreditReportActivity"
    /**
     * Null until the first successful search; each later search replaces it with a fresh adapter.
     */
    var adapter: CreditAdapter? = null
    private var isToDate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }


    /**
     * Both labels start at the current date, so a search works without opening a picker; the label
     * text is sent as-is to the request.
     */
    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.credit_report)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager =
            LinearLayoutManager(
                this,
            )
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.tvToDate.text = AppUtilsCommon.getCurrentDate()
        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)

    }

    /**
     * sdate and edate are passed to creditList exactly as they appear in the labels, with no
     * parsing here. The progress dialog is shown before the launch and dismissed in either the
     * response path or the catch block.
     */
    private fun fetchData(sdate: String, edate: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // Preference reads and the network call run on IO; views are only touched inside the
        // withContext(Main) blocks.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Fetch data from the server
                val userName = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                // Every request carries the stored username, the stored password and the device id
                // alongside the two dates.
                val response = apiService.creditList(userName, password, sdate, edate, imei)
                // Ensure UI updates happen on the main thread
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")

                    // A non-2xx reply shows the generic server error. A 2xx reply with a null body
                    // only dismisses the dialog.
                    if (response.isSuccessful) {
                        var responseBody = response.body()
                        AppUtilsCommon.log(TAG, "url  $responseBody")
                        if (responseBody != null) {
                            // The status is compared ignoring case, so "TRUE" passes; any other
                            // value shows the server's message as a toast.
                            if (responseBody.status.equals("true", true)) {
                                // This uses the unfiltered size, and a null list counts as not
                                // empty. The user/dealer and distributor branches overwrite it, so
                                // it only stands for other user types.
                                if (responseBody.data?.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }

                                // User and dealer accounts drop rows whose creditTypeName is
                                // exactly "Commission" (case-sensitive). For example, rows
                                // Balance, Commission, Refund leave Balance and Refund.
                                if (PrefManager.getString(
                                        this@CreditReportActivity,
                                        "pref_user_type"
                                    )
                                        .equals("user", true) || PrefManager.getString(
                                        this@CreditReportActivity, "pref_user_type"
                                    ).equals("dealer", true)
                                ) {
                                    val filter =
                                        responseBody.data?.filter { s -> s?.creditTypeName != "Commission" }
                                    // The comparison with true is needed because filter is null
                                    // when data is null; that case leaves the empty view hidden.
                                    if (filter?.isEmpty()==true) {
                                        binding.NoDataFound.root.visibility = View.VISIBLE
                                    } else {
                                        binding.NoDataFound.root.visibility = View.GONE
                                    }

                                    adapter = CreditAdapter(applicationContext, filter!!)
                                }else if (PrefManager.getString(
                                        this@CreditReportActivity,
                                        "pref_user_type"
                                    )
                                        .equals("distributor", true) || PrefManager.getString(
                                        this@CreditReportActivity, "pref_user_type"
                                    ).equals("MasterDistributor", true)
                                ) {
                                    // Distributor and MasterDistributor keep only Balance rows,
                                    // ignoring case, so "balance" stays and rows with a null
                                    // creditTypeName are dropped.
                                    val filter =
                                        responseBody.data?.filter { s -> s?.creditTypeName.equals("Balance",true) }
                                    if (filter?.isEmpty()==true) {
                                        binding.NoDataFound.root.visibility = View.VISIBLE
                                    } else {
                                        binding.NoDataFound.root.visibility = View.GONE
                                    }

                                    adapter = CreditAdapter(applicationContext, filter!!)
                                }
                                else {
                                    // Any other user type value gets every row unfiltered.
                                    adapter =
                                        CreditAdapter(applicationContext, responseBody.data!!)
                                }
                                // Setting the adapter on each search replaces the previous list
                                // entirely.
                                binding.recyclerview.adapter = adapter

                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    responseBody.message.toString()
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
                // Any exception from the try block lands here, including one raised inside the
                // main-thread block, and ends in the generic server error toast.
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

    /**
     * The views are matched by identity against the binding fields. The checks are separate ifs,
     * but a given view matches at most one.
     */
    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }

        if (v == binding.btnSearch) {
            // When getInternetStatus returns false, no request is made.
            if (AppUtilsCommon.getInternetStatus(this)) {
                var sdate = binding.tvFromDate.text.toString()
                var edate = binding.tvToDate.text.toString()
                fetchData(sdate, edate)
            }
        }
        if (v == binding.tvFromDate) {
            // isToDate tells onDateSet which field to fill: false means the from-date, true means
            // the to-date.
            isToDate = false
            showDatePickerDialog()
        }
        if (v == binding.tvToDate) {
            isToDate = true
            showDatePickerDialog()
        }
    }

    /**
     * The picker always opens on today, not on the date already shown in the label.
     */
    private fun showDatePickerDialog() {
        // Get the current date
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Create a DatePickerDialog instance
        val datePickerDialog = DatePickerDialog(
            this,
            this,
            year, month, day
        )

        // Show the DatePickerDialog
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence the +1. Nothing is zero-padded, so month index 2
        // and day 5 give "Y-3-5", not "Y-03-05".
        val selectedDate = "$year-${month + 1}-$dayOfMonth"
        if (isToDate) {
            binding.tvToDate.text = selectedDate
        } else
            binding.tvFromDate.text = selectedDate

    }


}
