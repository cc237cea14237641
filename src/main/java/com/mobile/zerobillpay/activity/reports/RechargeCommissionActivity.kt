/*
 * Shows the commission statement for one chosen date. The screen starts with today's date in the
 * from-date field, and tapping the field opens a picker that overwrites it. Tapping search, when
 * AppUtilsCommon.getInternetStatus allows it, sends the stored credentials, the device id and that
 * field's text to the date-wise commission endpoint. The returned list goes into a new
 * DateWiseCommissionAdapter, and a no-data view is shown or hidden to match. The field's text is
 * the only state shared between picker and fetch, so whatever it displays is exactly what gets
 * sent.
 */
package com.mobile.zerobillpay.activity.reports

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.DateWiseCommissionAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityRechargeCommissionStatementBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.report.DatewiseDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for back, search and date field, and as the picker's date-set
 * callback.
 */
class RechargeCommissionActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

    lateinit var binding: ActivityRechargeCommissionStatementBinding
    var TAG = "RechargeCommissionActivity"
    /**
     * Stays null until the first successful response, then is replaced by a fresh adapter on every
     * later one.
     */
    var adapter: DateWiseCommissionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRechargeCommissionStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.setText(getString(R.string.recharge_commission_statement))
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
    }

    /**
     * The three checks are independent ifs, but each view matches at most one. A search tap while
     * getInternetStatus is false does nothing here.
     */
    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        if (v == binding.btnSearch && AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
        }
        if (v == binding.tvFromDate) {
            showDatePickerDialog()
        }

    }

    /**
     * The picker always opens on today's date, not on the date the field currently shows.
     */
    private fun showDatePickerDialog() {
        // Get the current date
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Create a DatePickerDialog and set the current date
        val datePickerDialog = DatePickerDialog(this, this, year, month, day)
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Show the selected date in the from-date field
        val selectedDate = "$year-${month + 1}-$dayOfMonth"
        binding.tvFromDate.text = selectedDate
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                // The field's text is sent unchanged as the query date.
                val date = binding.tvFromDate.text.toString()
                val response = apiService.dateWiseCommission(
                    username,
                    password,
                    imei,
                    date
                )
                // All view and toast updates switch to the main thread, and the progress dialog is
                // dismissed first on every response path.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // Logs the request URL with its query string cleared, so the credential
                    // parameters are left out of the log line.
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url.newBuilder().query(null).build()}")
                    if (response.isSuccessful) {
                        val body = response.body()
                        AppUtilsCommon.log(TAG, "url  $body")
                        // A successful response with a null body only dismisses the dialog and
                        // shows nothing else.
                        if (body != null) {
                            if (body.status.equals("true", ignoreCase = true)) {
                                // A null or empty list still falls through to the adapter with an
                                // empty list, so rows from an earlier search are cleared.
                                if (body.data == null || body.data.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }
                                adapter = DateWiseCommissionAdapter(
                                    applicationContext,
                                    (body.data ?: emptyList<DatewiseDataItem>()) as List<DatewiseDataItem>
                                )
                                binding.recyclerview.adapter = adapter
                            } else {
                                // The status is compared ignoring case, so "TRUE" also counts as
                                // success. Any other status shows the server's own message.
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    body.message.toString()
                                )
                            }
                        }
                    } else {
                        // Non-2xx HTTP codes get the generic server error rather than a body
                        // message.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }

                }
            } catch (e: Exception) {
                // Any exception from the request or its parsing lands here. The dialog is closed,
                // the exception is logged, and the generic server error is shown on the main
                // thread.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  ${e}")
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
