/*
 * Shows a daily statement for a chosen date range. Two date fields start at today's date, and each
 * opens a date picker that writes the chosen date back into the field that was tapped. The search
 * button, when AppUtilsCommon reports connectivity, sends the stored username, the stored PIN, the
 * device IMEI and the text of both date fields to the dailyStatement endpoint. The date text views
 * are the only state shared between picking a date and fetching. A response with status "true"
 * replaces the list adapter and toggles the no-data view; any other outcome shows an error toast.
 */
package com.mobile.zerobillpay.activity.reports

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.DailyStatementAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityDailyStatementBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own click listener and date-set listener, so one instance handles the
 * callbacks for every view and for every picker dialog.
 */
class DailyStatementActivity : AppCompatActivity(), View.OnClickListener, DatePickerDialog.OnDateSetListener {
    lateinit var binding: ActivityDailyStatementBinding
    var adapter: DailyStatementAdapter? = null
    /**
     * Set just before each picker opens; onDateSet reads it to decide which text view gets the
     * picked date.
     */
    private var isToDate = false
    var TAG: String = "DailyStatementActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()


    }

    /**
     * Both dates start as AppUtilsCommon's current date, so a search made without picking covers
     * that single day.
     */
    private fun initCom() {
      binding.toolbar.tvTitle.text = getString(R.string.daily_statement)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.tvToDate.text = AppUtilsCommon.getCurrentDate()
        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
    }

    /**
     * Each view matches at most one of these independent checks; a search tap without connectivity
     * does nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        if (v == binding.btnSearch) {
           if(AppUtilsCommon.getInternetStatus(this)) {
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

    /**
     * The picker always opens on today's date, not on the date already shown in the field.
     */
    private fun showDatePickerDialog() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(this, this, year, month, day)
        dialog.show()
    }


    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence the +1, and no zero padding is added, so year Y,
        // month index 2 and day 5 become "Y-3-5".
        val date = "$year-${month + 1}-$dayOfMonth"
        if (isToDate) {
            binding.tvToDate.text = date
        } else {
            binding.tvFromDate.text = date
        }
    }

    private fun fetchData() {
        Log.e(TAG," sdate  " + binding.tvFromDate.text)
        Log.e(TAG," edate  " + binding.tvToDate.text)
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // Runs on the IO dispatcher inside lifecycleScope, so the call is cancelled when the
        // activity is destroyed; UI work switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(applicationContext,"pref_username")
                val pinNo = PrefManager.getString(applicationContext,"pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                val Start_Date = binding.tvFromDate.text.toString()
                val End_Date = binding.tvToDate.text.toString()
                  // The named arguments map the stored username to mobileNo and the IMEI to
                  // apiAuthKey.
                  val response = apiService.dailyStatement(
                    mobileNo =username,
                    pinNo = pinNo,
                    apiAuthKey = imei,
                      startDate=Start_Date,endDate=End_Date
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // Reads the URL of the request that OkHttp actually sent, taken from the raw
                    // response.
                    val requestUrl = response.raw().request.url
                    // The PIN is masked so it never reaches the log
                    val loggedUrl = if (requestUrl.queryParameter("PinNo") != null) {
                        requestUrl.newBuilder().setQueryParameter("PinNo", "****").build()
                    } else {
                        requestUrl
                    }
                    AppUtilsCommon.log(TAG, "url  " + loggedUrl)

                    // With a 2xx code but a null body, nothing changes and the previous list stays
                    // on screen.
                    if (response.isSuccessful) {
                        val standardPojo = response.body()
                        AppUtilsCommon.log(TAG, "url  " + standardPojo)

                        if (standardPojo != null) {
                            // Status is compared as text, ignoring case, so "True" also counts as
                            // success.
                            if (standardPojo.status.equals("true", ignoreCase = true)) {
                                if (standardPojo.data.isNullOrEmpty()) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }
                                // The adapter is rebuilt even when data is null or empty, so a
                                // search with no results clears the old rows while the no-data
                                // view shows.
                                adapter = DailyStatementAdapter(applicationContext, standardPojo.data ?: emptyList())
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(applicationContext, standardPojo.message.toString())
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
                // Catches exceptions from the call or from parsing; no response exists here, so
                // the logged URL is rebuilt from the username and the current field texts.
                AppUtilsCommon.dismissProgressDialog()
                val username = PrefManager.getString(applicationContext,"pref_username")
                // The PIN is masked so it never reaches the log
                var api = "https://api.example/ReCharge/AndroidApi.asmx/DailyStatement?MobileNo="+username+"&PinNo=****"+"&StartDate="+binding.tvFromDate.text+"&EndDate="+binding.tvToDate.text
                AppUtilsCommon.log(TAG,"URL: "+api+"")
                AppUtilsCommon.log(TAG,"Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }


}
