/*
 * Shows a statement for a date range. Two tappable date fields start at the current date. Each tap
 * opens a date picker, and isToDate decides which field the picked date fills. The search button
 * sends the stored username, password, device IMEI and both dates to the statement endpoint on an
 * IO coroutine. It then switches to the main thread to dismiss the progress dialog and either bind
 * the rows, show the empty-state view or show an error toast. initCom relies on binding being set
 * first in onCreate.
 */
package com.mobile.zerobillpay.activity.reports

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.StatementAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityDailyStatementBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatementActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    /**
     * Assigned in onCreate before initCom runs; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: ActivityDailyStatementBinding
    // true while the picker is setting the to-date, false for the from-date
    private var isToDate = false;
    var TAG = "CreditReportActivity";
    /**
     * Replaced by a new adapter on each successful search rather than updated in place.
     */
    var adapter: StatementAdapter? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.statement)
        binding.toolbar.ivBack.setOnClickListener(this)

        binding.recyclerview.setLayoutManager(LinearLayoutManager(this))
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.tvToDate.text = AppUtilsCommon.getCurrentDate()
        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
    }

    /**
     * Compares the clicked view against each control in turn. Search does nothing when
     * AppUtilsCommon.getInternetStatus returns false.
     */
    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) finish()
        if (v == binding.btnSearch) {
            if (AppUtilsCommon.getInternetStatus(this)) fetchData()
        }
        if (v == binding.tvFromDate) {
            isToDate = false
            showDatePickerDialog()
        }
        if (v == binding.tvToDate) {
            isToDate = true
            showDatePickerDialog()
        }
    }

    /**
     * The picker always opens on today's date, not on the date currently shown in the field being
     * edited.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(this, this, year, month, day)
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, so one is added. Month and day are not zero-padded:
        // month index 2 and day 5 give a string ending in "-3-5".
        val selectedDate: String = year.toString() + "-" + (month + 1) + "-" + dayOfMonth
        // isToDate was set by onClick just before the picker opened, so it says which field this
        // pick fills.
        if (isToDate) binding.tvToDate.text = selectedDate
        else
            binding.tvFromDate.text = selectedDate
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val api = RetrofitClient.apiService
        // The credentials, IMEI and both date strings are read inside the coroutine, so the
        // request uses whatever the fields show when the search starts.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username =PrefManager.getString(
                    applicationContext,
                    "pref_username"
                )
                val password = PrefManager.getString(
                    applicationContext,
                    "pref_password"
                )
                val imei = AppUtilsCommon.getImei(applicationContext)
                val fromDate = binding.tvFromDate.text.toString()
                val toDate = binding.tvToDate.text.toString()
                val response =
                    api.statement(
                        username,
                        password,
                        imei,
                        fromDate,
                        toDate
                    )
                // The progress dialog and all view updates run back on the main thread once the
                // call returns.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")

                    if (response.isSuccessful) {
                        val responseData = response.body()
                        AppUtilsCommon.log(TAG, "url  $responseData")
                        if (responseData != null) {
                            // The server's status is a string compared with "true" ignoring case.
                            // Any other value shows the server's message as a toast instead of
                            // rows.
                            if (responseData.status.equals("true", ignoreCase = true)) {
                                // An empty list shows the no-data view but still installs an
                                // adapter, which clears rows left from a previous search.
                                if (responseData.data?.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }
                                adapter = StatementAdapter(applicationContext, responseData.data!!)
                                binding.recyclerview.setAdapter(adapter)
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    responseData.message.toString()
                                )
                            }
                        }
                    } else {
                        // A non-successful HTTP response shows the generic server error. A
                        // successful response with a null body shows nothing.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception from reading preferences, the network call or the main-thread
                // block ends here, and a generic server error toast is shown.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }

    }
}
