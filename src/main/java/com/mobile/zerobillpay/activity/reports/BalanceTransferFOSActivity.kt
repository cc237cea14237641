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
        val view = binding.root
        setContentView(view)

        initCom()


    }




    private fun initCom() {
        binding.toolbar.tvTitle.text =getString(R.string.balance_transfer_fos)
        binding.btnValidate.text=getString(R.string.balance_transfer)
    }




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
        var amount =
            "TFR" + "+" + binding.etUser.text + "+" + binding.etAmount.text + "+" + PrefManager.getString(
                applicationContext,
                "pref_password"
            )
        sendBalanceData(amount)
    }

    private fun sendBalanceData(amount: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val recRes = apiService.PaymentTransfer(
                    PrefManager.getString(applicationContext, "pref_username"), amount,
                    Constant.SOURCE, "111", "1",
                    AppUtilsCommon.getImei(this@BalanceTransferFOSActivity)
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + recRes.raw().request.url.host)
                    AppUtilsCommon.log(TAG, "url  " + recRes.isSuccessful)
                    if (recRes.isSuccessful()) {
                        val body3 = recRes.body()
                        AppUtilsCommon.log(TAG, "url  " + body3)
                        try {
                            if (body3 != null) {
                                if (body3.status.equals("true", ignoreCase = true)) {
                                    dialogBalanceTransferInfo(body3.message.toString())
                                } else if (body3.status.equals("false", ignoreCase = true)) {
                                    AppUtilsCommon.showErrorToast(
                                        this@BalanceTransferFOSActivity,
                                        body3.message.toString()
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

    internal fun dialogBalanceTransferInfo(key: String) {
        val builderLoadScheme =
            MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val binding = DialogBalanceTransferBinding.inflate(layoutInflater)
        builderLoadScheme.setView(binding.root)
        val loadSchemeDialog: AlertDialog = builderLoadScheme.create()
        binding.tvTitle.text = getString(R.string.balance_transfer)
        binding.tvInfo.text = key
        binding.btnclose.setOnClickListener {
            loadSchemeDialog.dismiss()
            finish()


        }
        loadSchemeDialog.show()

    }


}
