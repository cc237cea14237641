/*
 * Shows a form for a retailer name and a mobile number and sends a create-user request to the
 * server. A tap on proceed runs validateInput, then showInfoDialog asks for confirmation. Its
 * Create button calls createUser, which posts the form values along with the strings saved under
 * "pref_username" and "pref_password" and the value from getImei. The request runs on the IO
 * dispatcher, and the response is handled on the main thread. A "true" status opens
 * dialogBalanceTransferInfo; a "false" status or a failure shows an error toast.
 */
package com.mobile.zerobillpay.activity.reports

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityCreateUserBinding
import com.mobile.zerobillpay.databinding.DialogBalanceTransferBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateUserActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initCom runs, so every later method can read the views through
     * it.
     */
    lateinit var binding: ActivityCreateUserBinding
    var TAG: String = "CreateUserActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()

    }

    private fun initCom() {
        binding.toolbar.tvTitle.setText(getString(R.string.create_user1))

    }


    /**
     * Checks the fields in order and returns at the first failure, so only one field shows an
     * error at a time. The mobile check tests only the length: 9 or 11 characters fail, and any 10
     * characters pass.
     */
    private fun validateInput(): Boolean {
        if (binding.etUsername.text.isEmpty()) {
            binding.etUsername.error = getString(R.string.enter_username)
            return false
        }
        if (binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.error = getString(R.string.enter_mobile_number)
            return false
        }

        return true
    }


    private fun showInfoDialog() {

        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.create_user1))
            .setMessage(getString(R.string.are_you_sure_you_want_to_create_retailer))
            .setPositiveButton("Create") { dialog, _ ->
                dialog.dismiss()
                createUser()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                // Dismisses the dialog and opens MainActivity without calling finish, so this
                // screen stays on the back stack behind it.
                startActivity(Intent(this@CreateUserActivity, MainActivity::class.java))
            }

            .show()
    }


    fun onBack(view: View) {
        finish()
    }

    fun onClickSelectUser(view: View) {

    }

    /**
     * The confirm dialog opens only when both fields pass validation; its Create button sends the request.
     */
    fun onProceedValidateClick(view: View) {
        if (validateInput()) {
            showInfoDialog()
        }
    }


    private fun createUser() {
        AppUtilsCommon.showProgressDialog(this@CreateUserActivity)
        val apiService = RetrofitClient.apiService
        // The view text, saved strings and device value are read inside the IO coroutine, just
        // before the request is built.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val retailerName = binding.etUsername.text.toString()
                val mobile = binding.etMobileNumber.text.toString()
                val imei = AppUtilsCommon.getImei(this@CreateUserActivity)
                val response = apiService.CreateUser(
                    username,
                    password,
                    retailerName,
                    mobile,
                    imei,
                )
                // Dialogs and toasts must be shown on the main thread, so all response handling
                // switches there first.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val resp = response.body()
                        AppUtilsCommon.log(TAG, "url  $resp")
                        if (resp != null) {
                            try {
                                // The status is compared without regard to case. Any status other
                                // than "true" or "false", or a null body, leaves the user with no
                                // message once the progress dialog closes.
                                if (resp.status.equals("true", ignoreCase = true)) {
                                    dialogBalanceTransferInfo(resp.message.toString())
                                } else {
                                    if (resp.status.equals("false", ignoreCase = true)) {
                                        AppUtilsCommon.showErrorToast(
                                            this@CreateUserActivity,
                                            resp.message.toString()
                                        )
                                    }
                                }
                            } catch (ex: Exception) {
                                // Only failures while reading the status and message are caught
                                // here. The outer catch handles errors from the request itself.
                                AppUtilsCommon.log(TAG, "eeeeeeee  $ex")
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (exception: Exception) {
                // Catches failures from the request and from the main-thread block. It closes the
                // progress dialog and shows the same generic server error as an unsuccessful HTTP
                // response.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $exception")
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
     * Shows the server message in a rounded custom dialog titled with the balance_transfer string.
     */
    fun dialogBalanceTransferInfo(msg: String ) {
        val builder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val dialogView = DialogBalanceTransferBinding.inflate(layoutInflater)
        builder.setView(dialogView.root)

        val dialog = builder.create()
        dialogView.tvTitle.text = getString(R.string.balance_transfer)
        dialogView.tvInfo.text = msg

        dialogView.btnclose.setOnClickListener { v ->
            dialog.dismiss()
            // Closing the result dialog also finishes the activity, so a successful create ends
            // this screen.
            finish()
        }

        dialog.show()
    }
}
