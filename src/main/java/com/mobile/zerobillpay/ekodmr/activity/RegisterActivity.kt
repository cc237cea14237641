/*
 * Runs a customer registration form that sends the entered details to a registration endpoint and
 * then confirms them with an OTP. onRegisterClick validates the fields, checks connectivity and
 * calls registerOtpData. A "true" status in the reply opens an EKOOtpBottomSheetFragment that is
 * given this activity as its GetOtpCallBack. setOtp then passes the code to verifyCustomerOtp, and
 * a "true" verification leads through a dialog to MainActivity. Both requests read the same form
 * fields, so the mobile number sent for verification is whatever the field holds at that moment,
 * and both store their reply in data.
 */
package com.mobile.zerobillpay.ekodmr.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityEkoRegisterBinding
import com.mobile.zerobillpay.ekodmr.fragment.EKOOtpBottomSheetFragment
import com.mobile.zerobillpay.interfaces.GetOtpCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.ekodmr.RegisterOtpResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the date listener for its own picker and as the OTP callback for the bottom sheet it
 * opens, so both results come back into this class.
 */
class RegisterActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener, GetOtpCallBack {

    var TAG = "RegisterActivity"
    lateinit var binding: ActivityEkoRegisterBinding
    /**
     * Holds the most recent parsed reply. Both the registration reply and the verification reply
     * are stored here as RegisterOtpResponse, so a verification overwrites the registration
     * result.
     */
    var data: RegisterOtpResponse? = null
    /**
     * Set only after a registration reply reports "true"; each such reply creates a fresh sheet.
     */
    var dialogBottomSheetOtp: EKOOtpBottomSheetFragment? = null

    var amount = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEkoRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    /**
     * Pre-fills the mobile field from the "pref_validate_mobile" preference. The user can still
     * edit it, and the edited text is what both requests send.
     */
    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.registration)
        binding.inputnumber.setText(PrefManager.getString(this@RegisterActivity, "pref_validate_mobile"))
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, putting the error on that
     * field alone. Mobile must be exactly 10 characters and the others only non-empty. For
     * example, a 9-digit mobile with an empty name flags only the mobile field.
     */
    private fun validateInput(): Boolean {

        if (binding.inputnumber.text.length != 10) {
            binding.inputnumber.error = getString(R.string.error_mobile)
            return false
        } else if (binding.inputfirstname.text.length == 0) {
            binding.inputfirstname.error = getString(R.string.error_customer_name)
            return false
        } else if (binding.inputaddress.text.length == 0) {
            binding.inputaddress.error = getString(R.string.error_address)
            return false
        } else if (binding.inputaddress.text.length == 0) {
            binding.inputaddress.error = getString(R.string.error_address)
            return false
        } else if (binding.inputarea.text.length == 0) {
            binding.inputarea.error = getString(R.string.error_area)
            return false
        } else if (binding.inputcity.text.length == 0) {
            binding.inputcity.error = getString(R.string.error_city)
            return false
        } else if (binding.inputdistrict.text.length == 0) {
            binding.inputdistrict.error = getString(R.string.error_district)
            return false
        } else if (binding.inputstate.text.length == 0) {
            binding.inputstate.error = getString(R.string.error_state)
            return false
        } else if (binding.inputpincode.text.length == 0) {
            binding.inputpincode.error = getString(R.string.error_pincode)
            return false
        } else if (binding.inputdob.text.length == 0) {
            binding.inputdob.error = getString(R.string.error_dob)
            return false
        }
        return true
    }

    /**
     * Only the OK button moves on to MainActivity, and this is the only place in the activity that
     * opens it.
     */
    private fun showInfoDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                startActivity(Intent(this@RegisterActivity, MainActivity::class.java))
            }
            .show()
    }

    /**
     * The public (View) signature is the form Android requires for a layout android:onClick
     * handler.
     */
    fun onBack(view: View) {
        finish()
    }

    fun openDOBClick(view: View) {
        showDatePickerDialog()
    }


    /**
     * Opens the picker preset to today's date, with this activity receiving the result in
     * onDateSet.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(this, this, year, month, day)
        datePickerDialog.show()
    }

    /**
     * DatePicker months are zero-based, hence the +1. Parts are not zero-padded, so picking 5
     * March 2000 (month 2) gives "2000-3-5".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val formattedDate = "$year-${month+1}-$dayOfMonth"
        binding.inputdob.setText(formattedDate)
    }

    /**
     * No request is sent unless validation passes and getInternetStatus returns true.
     */
    fun onRegisterClick(view: View) {
        if (validateInput()) {
            if (AppUtilsCommon.getInternetStatus(this)) {
                registerOtpData()
            }
        }
    }

    /**
     * Shows the progress dialog first, and every path below dismisses it, whether it succeeds,
     * gets a non-successful HTTP reply or throws.
     */
    private fun registerOtpData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiInterface = RetrofitClient.apiService

        // Runs the network call on the IO dispatcher. Each UI update afterwards switches to Main
        // with withContext.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(this@RegisterActivity)
                val mobile = binding.inputnumber.text.toString()
                val name = binding.inputfirstname.text.toString()
                val area = binding.inputarea.text.toString()
                val city = binding.inputcity.text.toString()
                val district = binding.inputdistrict.text.toString()
                val address = binding.inputaddress.text.toString()
                val pincode = binding.inputpincode.text.toString()
                val state = binding.inputstate.text.toString()
                val dob = binding.inputdob.text.toString()

                // Arguments are passed positionally, so this order must match registerCustomer's
                // parameter order.
                val response = apiInterface.registerCustomer(
                    username,
                    password,
                    imei,
                    mobile,
                    name,
                    area,
                    city,
                    district,
                    address,
                    pincode,
                    state,
                    dob
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    // A non-successful HTTP status shows the generic server error. A successful
                    // status with a null body shows nothing beyond dismissing the progress dialog.
                    if (response.isSuccessful) {
                        data = response.body()
                        AppUtilsCommon.log(TAG, "url  " + data)
                        if (data != null) {
                            try {
                                // The status is compared without regard to case. A null data or
                                // status makes equals return false, so values other than "true" or
                                // "false" produce no message at all.
                                if (data!!.data?.status.equals("true", ignoreCase = true)) {
                                    AppUtilsCommon.showSuccessToast(this@RegisterActivity, data!!.data?.message.toString())
                                    // The sheet receives this activity as its callback, which is
                                    // how the entered OTP gets back to setOtp.
                                    dialogBottomSheetOtp =
                                        EKOOtpBottomSheetFragment(
                                            this@RegisterActivity
                                        )
                                    dialogBottomSheetOtp?.show(
                                        supportFragmentManager,
                                        EKOOtpBottomSheetFragment::class.java.name
                                    )
                                } else if (data!!.data?.status.equals("false", ignoreCase = true)) {
                                    AppUtilsCommon.showErrorToast(this@RegisterActivity, data!!.data?.message.toString())
                                }
                            } catch (e: Exception) {
                                // Catches failures while handling the reply body, so they are only
                                // logged and the outer server-error toast is not shown.
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e);
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * GetOtpCallBack entry point for the code entered in the sheet. An empty OTP is ignored, and
     * no request is made when getInternetStatus is false.
     */
    override fun setOtp(otp: String) {
        AppUtilsCommon.log(TAG, "otp received")
        if (otp.isEmpty()) {
            return
        }
        if (AppUtilsCommon.getInternetStatus(this@RegisterActivity)) {
            // The reference argument is always passed as an empty string from here.
            verifyCustomerOtp(otp, "")
        }
    }

    /**
     * Works like registerOtpData but sends only the credentials, IMEI, mobile, OTP and reference.
     * Its reply is stored in data and checked for status in the same way.
     */
    private fun verifyCustomerOtp(otp: String, otpreffid: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiInterface = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(this@RegisterActivity)
                val mobile = binding.inputnumber.text.toString()
                val response = apiInterface.verifyCustomer(
                    username, password, imei, mobile, otp, otpreffid
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        // The verification reply is parsed into the same RegisterOtpResponse type
                        // and replaces the registration reply held in data.
                        data = response.body()
                        AppUtilsCommon.log(TAG, "url  " + data)
                        if (data != null) {
                            try {
                                // When verification reports "true", registration is done: the
                                // info dialog leads on to MainActivity.
                                if (data!!.data?.status.equals("true", ignoreCase = true)) {
                                    AppUtilsCommon.showSuccessToast(this@RegisterActivity, data!!.data?.message.toString())
                                    // The dialog uses the registration title and the server's
                                    // message as its text.
                                    showInfoDialog(this@RegisterActivity, getString(R.string.registration), data!!.data?.message.toString())
                                } else if (data!!.data?.status.equals("false", ignoreCase = true)) {
                                    // A "false" verification shows the server's message as an
                                    // error toast. Nothing here closes or reopens the OTP sheet.
                                    AppUtilsCommon.showErrorToast(this@RegisterActivity, data!!.data?.message.toString())
                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e);
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Dismisses the progress dialog before the error toast, just as registerOtpData
                // does on a request failure.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }
}
