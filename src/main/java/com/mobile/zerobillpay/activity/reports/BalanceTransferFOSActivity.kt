/*
 * Lets the user send a balance transfer to another account. A button click validates the user
 * field and the amount, builds a plus-separated message and posts it through the Retrofit service
 * on an IO coroutine. The reply is handled on the main thread. A true status opens a dialog whose
 * close button also finishes this screen, while a false status or a failed call shows an error
 * toast. The progress dialog shown before the call is dismissed on both the reply path and the
 * exception path.
 */
package com.mobile.zerobillpay.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityBalanceTransferFosBinding
import com.mobile.zerobillpay.databinding.DialogBalanceTransferBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BalanceTransferFOSActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBalanceTransferFosBinding
    var TAG = "BalanceTransferFOSActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceTransferFosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()


    }




    private fun initCom() {
        binding.toolbar.tvTitle.text =getString(R.string.balance_transfer_fos)
        binding.btnValidate.text=getString(R.string.balance_transfer)
    }




    /**
     * The checks run in order and stop at the first failure, putting the error on that field. The
     * user field must be exactly 10 characters. The empty check comes before toInt, so an empty
     * amount is rejected instead of parsed. An amount of 249 fails and 250 passes.
     */
    private fun validateInput(): Boolean {
        return when {
            binding.etUser.text.length != 10 -> {
                binding.etUser.error = getString(R.string.error_user)
                false
            }

            binding.etAmount.text.isEmpty() -> {
                binding.etAmount.error = getString(R.string.error_amount)
                false
            }

            binding.etAmount.text.toString().toInt() < 250 -> {
                binding.etAmount.error = getString(R.string.min_amount_must_be_rs_250)
                false
            }

            else -> {
                true
            }
        }
    }
    fun onBack(view: View) {
        finish()
    }

    fun onProceedValidateClick(view: View) {

        if (!validateInput()) return
        // For user 0123456789 and amount 500 this becomes TFR+0123456789+500+ followed by the
        // password saved in preferences.
        var transferData =
            "TFR" + "+" + binding.etUser.text + "+" + binding.etAmount.text + "+" + PrefManager.getString(
                applicationContext,
                "pref_password"
            )
        sendBalanceData(transferData)
    }

    private fun sendBalanceData(msg: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // The request runs on the IO dispatcher, so every view or toast update below has to switch
        // back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The request sends the saved username and the built message as separate
                // arguments, along with the fixed source and literal values and the device id from
                // AppUtilsCommon.
                val response = apiService.PaymentTransfer(
                    PrefManager.getString(applicationContext, "pref_username"), msg,
                    Constant.SOURCE, "111", "1",
                    AppUtilsCommon.getImei(this@BalanceTransferFOSActivity)
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.host)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful()) {
                        val body = response.body()
                        AppUtilsCommon.log(TAG, "url  " + body)
                        try {
                            if (body != null) {
                                // The status match ignores case. A status other than true or false
                                // leaves the screen unchanged after the progress dialog closes.
                                if (body.status.equals("true", ignoreCase = true)) {
                                    dialogBalanceTransferInfo(body.message.toString())
                                } else if (body.status.equals("false", ignoreCase = true)) {
                                    AppUtilsCommon.showErrorToast(
                                        this@BalanceTransferFOSActivity,
                                        body.message.toString()
                                    )
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            AppUtilsCommon.log(TAG, "eeeeeeee  $ex")
                        }

                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)

                        )
                    }
                }
            } catch (ex: java.lang.Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $ex")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        applicationContext,
                        getString(R.string.error_server)

                    )
                }
            }
        }
    }

    internal fun dialogBalanceTransferInfo(msg: String) {
        val dialogBuilder =
            MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val dialogBinding = DialogBalanceTransferBinding.inflate(layoutInflater)
        dialogBuilder.setView(dialogBinding.root)
        // The dialog is created before the listener is set so the close lambda can capture it.
        val dialog: AlertDialog = dialogBuilder.create()
        dialogBinding.tvTitle.text = getString(R.string.balance_transfer)
        dialogBinding.tvInfo.text = msg
        dialogBinding.btnclose.setOnClickListener {
            dialog.dismiss()
            // Closing the dialog also finishes the activity, so a successful transfer always ends
            // this screen.
            finish()


        }
        dialog.show()

    }


}
