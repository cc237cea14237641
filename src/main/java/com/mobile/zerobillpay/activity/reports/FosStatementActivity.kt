/*
 * Shows a statement list for a chosen date range. Two date fields start at the current date, and
 * tapping either one opens a date picker whose result is written back into that field. The search
 * button reads both fields and sends them, with saved credentials and the device identifier, to
 * the fosStatement call on a background coroutine. The result then fills the recycler view on the
 * main thread. The isToDate flag is shared between the click handler and the date callback.
 */
package com.mobile.zerobillpay.activity.reports

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.FosStatementAdapter
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityDailyStatementBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.report.FosStamentResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Date-range statement screen: two tappable date fields, a search button, and a list that is
 * filled from the fosStatement call.
 */
class FosStatementActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    lateinit var binding: ActivityDailyStatementBinding
    /**
     * Set by onClick just before the picker opens and read in onDateSet, because the single shared
     * callback cannot tell which field was tapped.
     */
    private var isToDate = false
    var TAG = "FosStatementActivity"
    var adapter: FosStatementAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()

    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.fosstatement)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Both fields begin with the same value, so a search made without touching them covers a
        // single day.
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.tvToDate.text = AppUtilsCommon.getCurrentDate()
        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        if (v == binding.btnSearch) {
            // When getInternetStatus reports no connection, the tap does nothing and no request is
            // made.
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchData()
            }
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

    private fun showDatePickerDialog() {
        // The picker always opens on today's date, not on the date already shown in the field.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(this, this, year, month, day)
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence the +1. Numbers are not zero-padded, so
        // monthOfYear 0 and dayOfMonth 7 give "-1-7" after the year.
        val selectedDate = "$year-${monthOfYear + 1}-$dayOfMonth"
        if (isToDate) {
            binding.tvToDate.text = selectedDate
        } else {
            binding.tvFromDate.text = selectedDate
        }
    }

    private fun fetchData() {
        // The dialog is shown on the main thread before the coroutine starts, and every outcome
        // path after that dismisses it.
        AppUtilsCommon.showProgressDialog(this)
        val api: RequestInterface = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                // The field text is sent exactly as displayed, so it may be in the current-date
                // format or in the picker's unpadded format.
                val fromDate = binding.tvFromDate.text.toString()
                val toDate = binding.tvToDate.text.toString()
                val response: Response<FosStamentResponse> =
                    api.fosStatement(username, password, imei, fromDate, toDate)
                withContext(Dispatchers.Main) {
                    // Dismissed before any branching, so the dialog also closes when the body is
                    // null, and in that case nothing else is shown.
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")
                    if (response.isSuccessful) {
                        val body = response.body()
                        AppUtilsCommon.log(TAG, "url  $body")
                        if (body != null) {
                            if (body.status.equals("true", ignoreCase = true)) {
                                val bData = body.data
                                // The empty-state view appears only for a non-null, empty list. A
                                // null list hides it, and the !! below then throws, which sends
                                // control to the catch block and its server-error toast.
                                if (bData != null && bData.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }
                                // Each search builds a new adapter instead of updating the old
                                // one.
                                adapter = FosStatementAdapter(applicationContext, body.data!!)
                                binding.recyclerview.setAdapter(adapter)
                            } else {
                                AppUtilsCommon.showErrorToast(applicationContext, body.message.toString())
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }

                }
            } catch (e: Exception) {
                // Reached for network or parsing failures and for exceptions thrown inside the
                // main-thread block above. The toast is then switched onto the main thread.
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
}
