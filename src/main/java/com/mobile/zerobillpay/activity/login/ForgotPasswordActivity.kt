/*
 * Lets the user ask for a password reset by entering a mobile number, and closes when the toolbar
 * back icon is tapped. onClickResetPassword checks that the number is 10 characters long and that
 * getInternetStatus is true, then fetchData sends the number and the getImei value through
 * apiService.rStpin. The call runs on an IO coroutine, and the results are handled on the main
 * thread. A status of "true" shows a success toast and opens LoginActivity; any other outcome
 * shows an error toast. binding is assigned in onCreate, and every handler reads it.
 */
package com.mobile.zerobillpay.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityForgotpasswordBinding
import com.mobile.zerobillpay.utils.AppUtilsCommon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Log tag used by the log calls in fetchData.
     */
    private var TAG: String = "ChangePasswordActivity"
    /**
     * Assigned in onCreate; reading it before that throws.
     */
    lateinit var binding: ActivityForgotpasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotpasswordBinding.inflate(layoutInflater )
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text=getString(R.string.forgot_password1)
        binding.toolbar.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }

    /**
     * Does nothing further when validation fails or getInternetStatus returns false.
     */
    fun onClickResetPassword(view: View) {
        if (validateInput()) {
            if (AppUtilsCommon.getInternetStatus(this@ForgotPasswordActivity)) {
                fetchData()
            }
        }
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // The request runs off the main thread, and every UI update below switches back with
        // withContext(Dispatchers.Main).
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Call the API function to get the response
                val response = apiService.rStpin(
                    binding.etMobile.text.toString(),
                    AppUtilsCommon.getImei(applicationContext)
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val loginResponse = response.body()
                        // A successful response with a null body shows no toast, although the
                        // dialog is already dismissed.
                        loginResponse?.let {
                            AppUtilsCommon.log(TAG, "status  " + loginResponse.status)
                            // The comparison ignores case, so "TRUE" also counts as success.
                            if (loginResponse.status.equals("true", ignoreCase = true)) {
                                AppUtilsCommon.showSuccessToast(
                                    applicationContext,
                                    loginResponse.message.toString()
                                )
                                // Closes this screen and opens LoginActivity.
                                finish()
                                startActivity(
                                    Intent(
                                        this@ForgotPasswordActivity,
                                        LoginActivity::class.java
                                    )
                                )
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    loginResponse.message.toString()
                                )
                            }

                        }
                    } else {
                        // Non-2xx HTTP responses get a generic server error message.
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Any exception from the call or from handling the response ends here with the
                // same generic error.
                AppUtilsCommon.dismissProgressDialog()
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }

    }

    private fun validateInput(): Boolean {
        // Only the length is checked: 9 or 11 characters set the field error and return false, and
        // non-digits are not rejected.
        if (binding.etMobile.text.length != 10) {
            binding.etMobile.error=getString(R.string.error_mobile)
            return false
        }
        return true
    }
}
