/*
 * Shows a debit report for a chosen date range. Two date fields start at today, a date picker
 * fills whichever field was tapped, and the search button sends both field texts to the debit list
 * API along with the stored username, password and device IMEI. The request runs on the IO
 * dispatcher, then switches to the main thread to dismiss the progress dialog, toggle the
 * empty-state view and build a DebitAdapter from a list filtered by user type. The click handler
 * and the date callback share only the isToDate flag, which must be set before the picker opens.
 */
package com.mobile.zerobillpay.activity.reports

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.DebitAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityDebitReportBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.report.DebitDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DebitReportActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

    lateinit var binding: ActivityDebitReportBinding
    var adapter: DebitAdapter? = null
    /**
     * Chooses which field onDateSet writes to: true means tvToDate and false means tvFromDate.
     * onClick sets it just before opening the dialog.
     */
    private var isToDate = false
    var TAG: String = "CreditReportActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebitReportBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.debit_report)
        binding.toolbar.ivBack.setOnClickListener(this@DebitReportActivity)
        binding.recyclerview.layoutManager = LinearLayoutManager(this@DebitReportActivity)

        // These view texts are what a search later sends to the API, unparsed, so a search works
        // without picking any date.
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.tvToDate.text = AppUtilsCommon.getCurrentDate()

        binding.btnSearch.setOnClickListener(this@DebitReportActivity)
        binding.tvFromDate.setOnClickListener(this@DebitReportActivity)
        binding.tvToDate.setOnClickListener(this@DebitReportActivity)
    }

    /**
     * Passes the date strings unchanged as sdate and edate. The progress dialog is shown before
     * the coroutine starts and is dismissed either in the main-thread block or in the catch block.
     */
    private fun fetchData(sdate: String, edate: String) {
        AppUtilsCommon.showProgressDialog(this@DebitReportActivity)

        val apiService = RetrofitClient.apiService
        // Each call creates a fresh CoroutineScope on the IO dispatcher, and the view updates
        // below are moved to the main thread with withContext.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)

                val response = apiService.debitList(username, password, sdate, edate, imei)

                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // Logs the request URL with its query string removed by query(null).
                    AppUtilsCommon.log(
                        TAG, "url  " + response.raw().request.url.newBuilder().query(null).build()
                    )
                    if (response.isSuccessful) {
                        val body = response.body()
                        AppUtilsCommon.log(TAG, "url  " + body)
                        if (body != null) {
                            // status is compared as text, ignoring case. Any other value shows
                            // body.message as a toast and leaves the current adapter in place.
                            if (body.status.equals("true", ignoreCase = true)) {
                                val allData = body.data
                                // The empty-state view appears only for a non-null list of size
                                // zero. The check runs on the unfiltered list, so a list whose
                                // entries are all filtered out below still hides it.
                                if (allData != null && allData.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }

                                // Entries shown depend on the logged-in user type
                                if (PrefManager.getString(
                                        this@DebitReportActivity, "pref_user_type"
                                    ).equals("user", ignoreCase = true) || PrefManager.getString(
                                        this@DebitReportActivity, "pref_user_type"
                                    ).equals("dealer", ignoreCase = true)
                                ) {
                                    // Drops entries whose debitTypeName is exactly "Commission",
                                    // with case counting. For example, entries of types Balance,
                                    // Commission and Recharge leave Balance and Recharge.
                                    var data = body.data?.filter { a: DebitDataItem? ->
                                        a?.debitTypeName != "Commission"
                                    }

                                    adapter = DebitAdapter(applicationContext, data!!)

                                } else if (PrefManager.getString(
                                        this@DebitReportActivity, "pref_user_type"
                                    ).equals("distributor", ignoreCase = true) || PrefManager.getString(
                                        this@DebitReportActivity, "pref_user_type"
                                    ).equals("MasterDistributor", ignoreCase = true)
                                ) {
                                    // Keeps only entries whose debitTypeName equals "Balance",
                                    // ignoring case. A null item or a null name compares false and
                                    // is dropped.
                                    var data = body.data?.filter { a: DebitDataItem? ->
                                        a?.debitTypeName.equals("Balance", ignoreCase = true)
                                    }

                                    adapter = DebitAdapter(applicationContext, data!!)

                                } else {
                                    // Any other stored user type sees the whole list unfiltered.
                                    adapter = DebitAdapter(applicationContext, body.data!!)

                                }

                                // Each successful search replaces the adapter, so the list is
                                // swapped rather than appended.
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext, body.message.toString()
                                )
                            }
                        }
                    } else {
                        // A non-success HTTP response gets the generic server error toast, while a
                        // successful response with a null body shows nothing.
                        AppUtilsCommon.showErrorToast(
                            applicationContext, getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception from reading credentials, the call itself or the UI block ends up
                // here and shows the same toast as an HTTP failure.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        applicationContext, getString(R.string.error_server)
                    )
                }
            }
        }
    }

    /**
     * Tells the four clickable views apart by identity comparison, and more than one branch may
     * run for the same view.
     */
    override fun onClick(view: View?) {
        if (view === binding.toolbar.ivBack) {
            finish()
        }


        if (view === binding.btnSearch) {
            // Searches only when getInternetStatus reports a connection; otherwise this handler
            // does nothing on that tap.
            if (AppUtilsCommon.getInternetStatus(this@DebitReportActivity)) {

                fetchData(
                    binding.tvFromDate.text.toString(), binding.tvToDate.text.toString()
                )
            }
        }
        if (view === binding.tvFromDate) {
            isToDate = false
            showDatePickerDialog()
        }
        if (view === binding.tvToDate) {
            isToDate = true
            showDatePickerDialog()
        }
    }

    private fun showDatePickerDialog() {
        // The picker always opens on the current date, not on the date already shown in the field.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // The activity itself is passed as the listener, so the chosen date arrives in onDateSet.
        val datePickerDialog = DatePickerDialog(this, this, year, month, day)
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence the +1, and no zero padding is added. For
        // example, year Y with month index 2 and day 5 gives "Y-3-5".
        val selctedDate = "$year-${month + 1}-$dayOfMonth"
        if (isToDate) {
            binding.tvToDate.text = selctedDate
        } else {
            binding.tvFromDate.text = selctedDate
        }
    }
}
