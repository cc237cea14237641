/*
 * Runs the login screen: checks that the mobile and PIN fields are filled, calls authentication on
 * an IO coroutine with the device identifier from AppUtilsCommon.getImei, then switches to the
 * main thread to act on the reply. Success stores the credentials and user details in PrefManager,
 * sets the SessionManager user and replaces this screen with MainActivity. The device-registration
 * path runs through deviceOtp twice: first with null, then with the entered code via the setOtp
 * callback from the OTP sheet. It ends by calling login again. mobile() and pin() read the fields
 * afresh at every step, so each call sends whatever the fields hold at that moment.
 */
package com.mobile.zerobillpay.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.other.CustomerCareActivity
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.activity.other.SupportActivity
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityLoginBinding
import com.mobile.zerobillpay.fragment.dialogfragment.LoginOtpBottomSheetFragment
import com.mobile.zerobillpay.interfaces.GetOtpCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.login.LoginData
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import com.mobile.zerobillpay.utils.SessionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Log in with mobile number and PIN. Authentication answers Status "true" with Data, "false" with a
 * Message, or "OTP" when this device is not registered: then SendOTP, the OTP sheet, VerifyDevice
 * and a new login.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener, GetOtpCallBack {
    /**
     * Set in onCreate before initCom runs; every view access in this class goes through it.
     */
    private lateinit var binding: ActivityLoginBinding
    private var TAG = "LoginActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.tvVersion.text = AppUtilsCommon.getAppVersion(this)
        // A non-empty saved number pre-fills the field and ticks remember-me; loggedIn writes or
        // removes this key, so the box state at the last successful login decides what appears
        // here.
        val remembered = PrefManager.getString(this, "pref_remember_mobile")
        if (remembered.isNotEmpty()) {
            binding.etMobile.setText(remembered)
            binding.cbRemberme.isChecked = true
        }
        binding.btnLogin.setOnClickListener(this)
        binding.btnreg.setOnClickListener(this)
        binding.tvRegister.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.tvCustomerCare.setOnClickListener(this)
        binding.tvEmail.setOnClickListener(this)
        binding.tvWebsite.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views are matched by equality against the binding's fields; the register button and the
        // register text share one branch.
        when (v) {
            binding.btnLogin -> {
                // && short-circuits, so the connectivity check runs only once both fields are
                // filled, and login starts only if both checks pass.
                if (validateInput() && AppUtilsCommon.getInternetStatus(this)) {
                    login()
                }
            }

            binding.btnreg, binding.tvRegister -> {
                startActivity(Intent(this, RegisterActivity::class.java))
            }

            binding.tvForgotPassword -> {
                startActivity(Intent(this, ForgotPasswordActivity::class.java))
            }

            binding.tvCustomerCare -> {
                startActivity(Intent(this, CustomerCareActivity::class.java))
            }

            binding.tvEmail -> {
                val intent = Intent(this, SupportActivity::class.java)
                // The email entry opens SupportActivity with FROM set to EMAIL; the website entry
                // below opens the same screen without that extra.
                intent.putExtra(Constant.FROM, Constant.EMAIL)
                startActivity(intent)
            }

            binding.tvWebsite -> {
                startActivity(Intent(this, SupportActivity::class.java))
            }
        }
    }

    private fun validateInput(): Boolean {
        // Only emptiness is checked, mobile first: with both fields empty only the mobile warning
        // shows.
        if (binding.etMobile.text.isEmpty()) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.error_mobile))
            return false
        }
        if (binding.etPassword.text.isEmpty()) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.error_password))
            return false
        }
        return true
    }

    private fun mobile(): String {
        return binding.etMobile.text.toString()
    }

    private fun pin(): String {
        return binding.etPassword.text.toString()
    }

    private fun login() {
        // The dialog shown here is dismissed on every path of the coroutine, after a reply or
        // after an exception.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The call yields a Retrofit Response, so an HTTP error status arrives as
                // isSuccessful false rather than as an exception; network and conversion failures
                // land in the catch.
                val response = apiService.authentication(mobile(), pin(), AppUtilsCommon.getImei(applicationContext))
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    if (response.isSuccessful) {
                        val body = response.body()
                        // A successful reply with a null body shows nothing and leaves the user on
                        // this screen.
                        if (body != null) {
                            // Status is compared ignoring case, so "TRUE" counts as success; any
                            // status other than true or OTP falls to the message toast, and a null
                            // message is shown as the text "null".
                            if (body.status.equals("true", ignoreCase = true)) {
                                loggedIn(body.data)
                            } else if (body.status.equals("OTP", ignoreCase = true)) {
                                sendOtp()
                            } else {
                                AppUtilsCommon.showErrorToast(applicationContext, body.message.toString())
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * With null data, user type and name are saved as empty strings through orEmpty.
     */
    private fun loggedIn(data: LoginData?) {
        PrefManager.saveString(this, "pref_username", mobile())
        PrefManager.saveString(this, "pref_password", pin())
        PrefManager.saveString(this, "pref_user_type", data?.userType.orEmpty())
        PrefManager.saveString(this, "pref_u_name", data?.name.orEmpty())
        SessionManager.setUserModel(SessionManager.UserModel(mobile()))
        if (binding.cbRemberme.isChecked) {
            PrefManager.saveString(this, "pref_remember_mobile", mobile())
        } else {
            PrefManager.remove(this, "pref_remember_mobile")
        }
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the login screen, so back from MainActivity does not return here.
        finish()
    }

    /** otp null: SendOTP for this device; otherwise VerifyDevice with it, then log in again. */
    private fun deviceOtp(otp: String?) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val imei = AppUtilsCommon.getImei(applicationContext)
                // A null otp selects SendOTP; a code selects VerifyDevice with the same mobile,
                // PIN and device identifier.
                val response = if (otp == null) {
                    apiService.SendOTP(mobile(), pin(), imei)
                } else {
                    apiService.VerifyDevice(mobile(), pin(), otp, imei)
                }
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // A non-true status shows the server message for either call and stops
                            // the flow there.
                            if (!body.status.equals("true", ignoreCase = true)) {
                                AppUtilsCommon.showErrorToast(applicationContext, body.message.toString())
                            } else if (otp == null) {
                                AppUtilsCommon.showInfoToast(applicationContext, body.message.toString())
                                // The sheet gets this activity as its GetOtpCallBack; its call to
                                // setOtp starts the VerifyDevice step.
                                val otpSheet = LoginOtpBottomSheetFragment(this@LoginActivity)
                                otpSheet.show(supportFragmentManager, LoginOtpBottomSheetFragment::class.java.name)
                            } else {
                                // After the device is verified, the same credentials are sent to
                                // authentication again.
                                login()
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * Entry from login when the reply status is OTP.
     */
    private fun sendOtp() {
        deviceOtp(null)
    }

    override fun setOtp(otp: String) {
        deviceOtp(otp)
    }
}
