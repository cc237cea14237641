/*
 * Shows a recharge statement for a date range the user picks. Both date fields start at the
 * current date, and tapping either one opens a picker whose result goes to that field, depending
 * on isToDate. Search calls fetchData only when AppUtilsCommon reports internet access. fetchData
 * reads the stored credentials, the IMEI and both date texts, calls dailyStatement off the main
 * thread, then switches back to fill the list or show a toast.
 */
package com.mobile.zerobillpay.activity.reports

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.DailyStatementAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityDailyStatementBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeStatementActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

    lateinit var binding: ActivityDailyStatementBinding
    /**
     * Set just before the picker opens, so onDateSet knows which field to write to; false means
     * the from-date field.
     */
    private var isToDate = false
    var TAG = "RechargeStatementActivity"

    var adapter: DailyStatementAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.recharge_statement)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.tvToDate.text = AppUtilsCommon.getCurrentDate()
        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)

    }

    /**
     * The checks are separate ifs, but each compares against a different view, so at most one
     * branch runs per click.
     */
    override fun onClick(v: View?) {
        if (v === binding.toolbar.ivBack) {
            finish()
        }
        if (v === binding.btnSearch) {
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchData()
            }
        }
        if (v === binding.tvFromDate) {
            isToDate = false
            showDatePickerDialog()
        }
        if (v === binding.tvToDate) {
            isToDate = true
            showDatePickerDialog()
        }
    }

    /**
     * The picker always opens on today's date, not on the date already shown in the field.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(this, this, year, month, day)
        datePickerDialog.show()

    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months start at 0, so one is added: month index 0 becomes 1. Month and day
        // are not zero-padded, so single digits stay single, for example "-1-7". fetchData sends
        // these texts to the server unchanged.
        val selectedDate = "${year}-${month + 1}-$dayOfMonth"
        if (isToDate) {
            binding.tvToDate.text = selectedDate
        } else binding.tvFromDate.text = selectedDate
    }


    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // The request runs on the IO dispatcher; all view and adapter changes are made inside the
        // withContext(Dispatchers.Main) block.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imeiNumber = AppUtilsCommon.getImei(applicationContext)

                // The dates are read from the text views at request time, so the server gets
                // whatever the fields show, whether the default or a picked date.
                val fromDate = binding.tvFromDate.text.toString()
                val toDate = binding.tvToDate.text.toString()



                val response = apiService.dailyStatement(
                    username,
                    password,
                    imeiNumber,
                    fromDate, toDate
                )

                // The progress dialog is dismissed before the response is checked, so every
                // outcome, including a null body, closes it.
                withContext(Dispatchers.Main) {

                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    if (response.isSuccessful) {
                        val dataResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  " + dataResponse)

                        if (dataResponse != null) {
                            // The status string is compared to "true" ignoring case; any other
                            // value shows the server's message instead of the list.
                            if (dataResponse.status.equals("true", ignoreCase = true)) {
                                if (dataResponse.data != null) {
                                    // An empty list shows the NoDataFound view, but an adapter is
                                    // still set, which clears any earlier results. When data is
                                    // null, NoDataFound is hidden instead.
                                    if (dataResponse.data!!.size == 0) {
                                        binding.NoDataFound.root.visibility = View.VISIBLE
                                    } else binding.NoDataFound.root.visibility = View.GONE
                                } else binding.NoDataFound.root.visibility = View.GONE
                                adapter =
                                    DailyStatementAdapter(
                                        applicationContext,
                                        dataResponse.data!!
                                    )
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    dataResponse.message + ""
                                )

                            }
                        }

                    } else {
                        // A non-2xx HTTP response shows the generic server error, not the body's
                        // message.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )

                    }

                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception1  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }
}
