/*
 * Lets the user change their password after checking the current one against the copy stored in
 * preferences. onClickResetPassword runs validateInput first, then checks connectivity, and only
 * then calls fetchData. fetchData sends the stored username and password, the new password and the
 * device IMEI on an IO coroutine, then switches to the main thread to show the result. A "true"
 * status logs the user out, and any other outcome shows an error toast.
 */
package com.mobile.zerobillpay.activity.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityChangepasswordBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initCom runs, so any access before onCreate throws.
     */
    lateinit var binding: ActivityChangepasswordBinding

    var TAG = "ChangePasswordActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangepasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.change_password)
        binding.toolbar.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The back icon is the only view given this listener, so every other view is ignored.
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }

    /**
     * Because && short-circuits, the internet check runs only after validation passes, and invalid
     * input never triggers it.
     */
    fun onClickResetPassword(view: View) {
        if (validateInput() && AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
        }
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)

        val api = RetrofitClient.apiService

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Send the change-pin request with the stored credentials and the new password

                var usename = PrefManager.getString(this@ChangePasswordActivity, "pref_username")
                // This is the same preference key validateInput compares against, so the old
                // password sent here matches what the user typed.
                var password = PrefManager.getString(this@ChangePasswordActivity, "pref_password")
                // Sent exactly as typed, with no trimming, length check or comparison to the old
                // password.
                var newpassword = binding.etNewPassword.text.toString()
                var imeinumber = AppUtilsCommon.getImei(applicationContext)
                val response = api.changePin(usename, password, newpassword, imeinumber)


                // Toasts and dialog changes must run on the main thread, so all response handling
                // is switched there.
                withContext(Dispatchers.Main) {
                    // update the UI
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    // isSuccessful is true only for HTTP 2xx, and any other code shows the generic
                    // server error.
                    if (response.isSuccessful) {
                        val dataResponse = response.body()

                        // A null body shows no toast at all; the progress dialog has already been
                        // dismissed.
                        if (dataResponse != null) {
                            AppUtilsCommon.log(TAG, "status  " + dataResponse.status)
                            // The comparison ignores case, so "TRUE" or "True" also count as
                            // success, and any other value shows the server's message.
                            if (dataResponse.status.equals("true", true)) {
                                AppUtilsCommon.showSuccessToast(
                                    applicationContext,
                                    dataResponse.message.toString()
                                )
                                // After a successful change the session ends, so the user must
                                // sign in again.
                                AppUtilsCommon.logOut(this@ChangePasswordActivity)
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    dataResponse.message.toString()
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
                // This catches failures from the request or the response handling, so the dialog
                // is dismissed and a generic error is shown.
                AppUtilsCommon.dismissProgressDialog()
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
     * Checks run in order and stop at the first failure, with the error set on that field. For
     * example, a current password of "abc" against a stored "abd" sets error_correct_password and
     * returns false before the new password is checked.
     */
    private fun validateInput(): Boolean {

        if (TextUtils.isEmpty(binding.etPassword.text)) {
            binding.etPassword.error = getString(R.string.error_password)
            return false
        } else if (binding.etPassword.text.toString() != PrefManager.getString(
                this,
                "pref_password"
            )
        ) {
            binding.etPassword.error = getString(R.string.error_correct_password)
            return false
        } else if (TextUtils.isEmpty(binding.etNewPassword.text)) {
            binding.etNewPassword.error = getString(R.string.error_new_password)
            return false
        } else return true
    }
}
