/*
 * Asks for a 10-digit mobile number and checks with the server whether that customer can go on to
 * money transfer. The proceed handler validates the field, saves the number in preferences, checks
 * connectivity and then calls validateData. validateData sends the saved username, password and
 * device id with the number on the IO dispatcher, then switches to Main to handle the reply. A
 * "true" status saves the three limit figures and opens DmrHomeActivity, while a "false" status
 * opens RegisterActivity instead.
 */
package com.mobile.zerobillpay.ekodmr.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityEkoValidateBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.icici.LoadQrResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValidateActivity : AppCompatActivity() {
    lateinit var binding: ActivityEkoValidateBinding
    var data: LoadQrResponse? = null
    var TAG = "ValidateActivity"
    var amount = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEkoValidateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.money_transfer)
    }

    /**
     * Only the character count is checked, so 9876543210 passes and 98765 fails with the inline
     * error.
     */
    private fun validateInput() : Boolean{
        return when {
            binding.etMobileNumber.text.length != 10 -> {
                binding.etMobileNumber.error = getString(R.string.error_mobile)
                false
            }
            else -> true
        }
    }

    private fun validateData() {
        // The progress dialog stays up until one of the two exit paths below dismisses it, on
        // success in the Main block or on failure in the catch.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // lifecycleScope cancels this request if the activity is destroyed before the reply
        // arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val deviceId = AppUtilsCommon.getImei(this@ValidateActivity)
                val mobile = binding.etMobileNumber.text.toString()

                // An HTTP error status comes back as a normal Response, while network or parsing
                // failures throw and land in the outer catch.
                val response = apiService.validateCustomer(username, password, deviceId,mobile)

                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                        AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                        AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                        // isSuccessful covers HTTP 200 to 299. A null body on success shows
                        // nothing further, because the dialog is already gone.
                        if (response.isSuccessful) {
                            val data = response.body()
                            AppUtilsCommon.log(TAG, "url  " + data)
                            data?.let {
                                try {
                                    when {
                                        // The status is compared without case, so "TRUE" matches
                                        // too. A null status or any other value matches neither
                                        // branch, and no screen opens.
                                        data.data?.status.equals("true",true) -> {
                                            AppUtilsCommon.showSuccessToast(
                                                this@ValidateActivity,
                                                data.data?.message.toString()
                                            )
                                            // If companyData or a field is missing, toString() on
                                            // null stores the literal text "null".
                                            PrefManager.saveString(
                                                applicationContext,
                                                "pref_used_limit",
                                                data.companyData?.usedLimit.toString()
                                            )
                                            PrefManager.saveString(
                                                applicationContext,
                                                "pref_total_limit",
                                                data.companyData?.totalLimit.toString()
                                            )
                                            PrefManager.saveString(
                                                applicationContext,
                                                "pref_remaining_limit",
                                                data.companyData?.availableLimit.toString()
                                            )
                                            // This activity is not finished, so Back from the home
                                            // screen returns here.
                                            startActivity(  Intent(
                                            this@ValidateActivity,
                                            DmrHomeActivity::class.java
                                        ))
                                        }
                                        // The server's message is shown before the user is sent on
                                        // to registration.
                                        data.data?.status.equals("false",true) -> {
                                            AppUtilsCommon.showErrorToast(this@ValidateActivity,
                                              data.data?.message.toString()
                                            )
                                            startActivity(  Intent(
                                                this@ValidateActivity,
                                                RegisterActivity::class.java
                                            ))
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Failures while handling the reply are only logged, and the
                                    // user sees no message.
                                    AppUtilsCommon.log(TAG, "eeeeeeee  " + e)

                                }
                            }
                        }else{
                            // Any non-2xx reply gets the same generic server error toast.
                            AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                        }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  "+e)
                // The toast needs the main thread, so it is posted back from the IO coroutine.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * Pressing OK closes the dialog and then opens MainActivity on top of this screen.
     */
    private fun showInfoDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                startActivity(Intent(this, MainActivity::class.java))
            }
            .show()
    }
    /**
     * Takes a View so it can serve as a click handler, and it just finishes this screen.
     */
    fun onBack(view: View) {
        finish()
    }
    fun onProceedValidateClick(view: View) {
        if (validateInput()){
            // The number is saved before the connectivity check, so it is stored even when no
            // request is sent.
            PrefManager.saveString(this,"pref_validate_mobile",binding.etMobileNumber.text.toString())
            // When getInternetStatus reports no connection, validateData is skipped and nothing
            // else happens here.
            if (AppUtilsCommon.getInternetStatus(this)) {
                validateData()
            }
        }
    }
}
