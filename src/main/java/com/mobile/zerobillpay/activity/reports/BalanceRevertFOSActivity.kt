/*
 * Handles a balance revert: the user enters a 10-digit user number and an amount, which are
 * validated, joined with the stored password into one plus-separated message, and sent through the
 * API. The network call runs on an IO coroutine, and the result is handled on the main thread,
 * where a success dialog or an error toast is shown. The binding set in onCreate must exist before
 * any click handler runs, because every method reads its views through it.
 */
package com.mobile.zerobillpay.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityBalanceTransferFosBinding
import com.mobile.zerobillpay.databinding.DialogBalanceTransferBinding
import com.mobile.zerobillpay.fragment.dialogfragment.UserListBottomSheetFragment
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BalanceRevertFOSActivity : AppCompatActivity() {

    val TAG: String = "BalanceRevertFOSActivity"

    private lateinit var binding: ActivityBalanceTransferFosBinding

    var userListBottomSheetFragment: UserListBottomSheetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initCom and the click handlers run, since they all
        // read views through it.
        binding = ActivityBalanceTransferFosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()
    }
    /**
     * Sets the title and the button text to the revert strings.
     */
    private fun initCom() {

        binding.toolbar.tvTitle.text = getString(R.string.balance_revert_fos)
        binding.btnValidate.text = getString(R.string.balance_revert)

    }
    /**
     * Checks run in order and stop at the first failure, setting an error on that field. For
     * example, "98765+4321" has length 10 but is rejected for the '+', and an amount of "249"
     * fails while "250" passes.
     */
    private fun validateInput(): Boolean {
        // A '+' is rejected because '+' separates the fields of the request message, so one inside
        // the user number would shift the later fields.
        if (binding.etUser.text.length != 10 || binding.etUser.text.contains('+')) {
            binding.etUser.error = getString(R.string.error_user)
            return false
        }

        // This empty check must stay before the toInt call below, which would throw on an empty
        // string.
        if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        if (binding.etAmount.text.toString().toInt() < 250) {
            binding.etAmount.error = getString(R.string.min_amount_must_be_rs_250)
            return false
        }
        return true
    }

    fun onBack(view: View) {
        finish()
    }

    fun onProceedValidateClick(view: View) {
        if (validateInput()) {
          // Request message format: RET+<user>+<amount>+<password>
          val m_data = "RET+" + binding.etUser.text + '+' + binding.etAmount.text.toString().toInt() + '+' + PrefManager.getString(applicationContext,
                "pref_password")

            // For example, user 9876543210 with amount "0500" gives "RET+9876543210+500+" followed
            // by the password, because toInt drops leading zeros.
            sendBalanceData(m_data)
        }
    }
    private fun sendBalanceData(msg: String) {

        AppUtilsCommon.showProgressDialog(this)

        val apiService = RetrofitClient.apiService

        // The request runs on Dispatchers.IO, and all view, dialog and toast work is moved to the
        // main thread with withContext.
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val response = apiService.revertBalance(
                    PrefManager.getString(applicationContext,
                        "pref_username"),
                    msg,
                    Constant.SOURCE,
                    "111",
                    "1",
                    AppUtilsCommon.getImei(this@BalanceRevertFOSActivity))
                withContext(Dispatchers.Main) {

                    AppUtilsCommon.dismissProgressDialog()

                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)

                    if (response.isSuccessful) {
                        val userResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  $userResponse")

                        try {
                            // The status is compared ignoring case. A null body or any other
                            // status matches neither branch, so only the progress dialog is
                            // dismissed.
                            if (userResponse?.status.equals("true", ignoreCase = true)) {
                                dialogBalanceTransferInfo(userResponse?.message.toString())

                            } else if (userResponse?.status.equals("false", ignoreCase = true)) {
                                AppUtilsCommon.showErrorToast(
                                    this@BalanceRevertFOSActivity,
                                    userResponse?.message.toString()
                                )
                            }
                        } catch (e: Exception) {
                            AppUtilsCommon.log(TAG, "eeeeeeee  $e")
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }

            }catch (e: Exception) {
                // Catches failures from the network call and from the main-thread block outside
                // its inner try, then shows a generic server error toast.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext,getString(R.string.error_server))
                }
            }
        }
    }
    internal fun dialogBalanceTransferInfo(msg: String) {
        val alertDialog = MaterialAlertDialogBuilder(this,R.style.RoundShapeTheme)
        val dialogBinding = DialogBalanceTransferBinding.inflate(layoutInflater)
        alertDialog.setView(dialogBinding.root)
        val dialog = alertDialog.create()


        dialogBinding.tvTitle.text = getString(R.string.balance_revert)
        dialogBinding.tvInfo.text = msg

        // Only this button also finishes the activity. Dismissing the dialog any other way leaves
        // the screen open.
        dialogBinding.btnclose.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialog.show()
    }
}
