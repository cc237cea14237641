/*
 * Lets the user send balance to another user by typing or picking a ten-digit mobile number and
 * entering an amount. Picking a user fetches the account list from the API service, keeps only
 * active entries and shows them in a bottom sheet. The sheet reports the choice back through
 * getSelectUser, which fills the mobile field and closes the sheet. Submitting runs validateInput,
 * builds a plus-separated transfer command and posts it; a true status opens a result dialog that
 * finishes the activity, while a false status or a server error shows a toast. Both requests run
 * in IO coroutines, show a progress dialog first and switch to the main thread before touching any
 * view.
 */
package com.mobile.zerobillpay.activity.reports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityBalanceTransferBinding
import com.mobile.zerobillpay.databinding.DialogBalanceTransferBinding
import com.mobile.zerobillpay.fragment.dialogfragment.UserListBottomSheetFragment
import com.mobile.zerobillpay.interfaces.GetUserCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.transfer.UserDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class BalanceTransferActivity : AppCompatActivity(), GetUserCallBack {
    private lateinit var binding: ActivityBalanceTransferBinding
    /**
     * Kept so getSelectUser can dismiss the same sheet that was shown; it stays null until a
     * user-list request returns a true status.
     */
    var userListBottomSheetFragment: UserListBottomSheetFragment? = null
    /**
     * Tag passed to every AppUtilsCommon.log call in this class.
     */
    var TAG: String = "BalanceTransferActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        // The toolbar title and the submit button both use the balance transfer string.
        binding.toolbar.tvTitle.text = getString(R.string.balance_transfer)
        binding.btnValidate.text = getString(R.string.balance_transfer)
    }

    /**
     * Stops at the first failing field, so only one error shows at a time: a five-character number
     * such as 98765 flags the user field even when the amount is also empty. The amount is only
     * checked for being non-empty, not for its numeric value.
     */
    private fun validateInput(): Boolean {
        if (binding.etUser.text.length != 10) {
            binding.etUser.error = getString(R.string.error_user)
            return false
        } else if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true
    }

    /**
     * Pressing OK dismisses the dialog and then starts MainActivity on top of this screen.
     */
    private fun showInfoDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialogInterface, _ ->
                dialogInterface.dismiss()
                startActivity(Intent(this, MainActivity::class.java))
            }
            .show()
    }

    fun onBack(view: View) {
        finish()
    }

    /**
     * Both arguments are empty strings, and userListData does not put either of them into its
     * request.
     */
    fun onClickSelectUser(view: View) {
        userListData("", "")
    }

    /**
     * Asks for the account list with the stored username and password plus the device identifier,
     * then shows the active accounts in a bottom sheet for selection.
     */
    private fun userListData(username: String, mobilenumber: String) {
        AppUtilsCommon.showProgressDialog(this@BalanceTransferActivity)
        RetrofitClient.apiService.let { apiService ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val user =
                        PrefManager.getString(applicationContext, "pref_username")
                    val pass =
                        PrefManager.getString(applicationContext, "pref_password")
                    val deviceIMEI = AppUtilsCommon.getImei(this@BalanceTransferActivity)
                    val apiResponse = apiService.getchiledBalance(user,pass,deviceIMEI)
                    // The progress dialog, the toasts and the fragment manager are only touched
                    // after this switch to the main dispatcher.
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.dismissProgressDialog()
                        AppUtilsCommon.log(TAG, "url  " + apiResponse.raw().request.url.encodedPath)
                        AppUtilsCommon.log(TAG, "url  " + apiResponse.isSuccessful)
                        if (apiResponse.isSuccessful) {
                            val response = apiResponse.body()
                            AppUtilsCommon.log(TAG, "url  " + response)
                            if (response != null) {
                                try {
                                    if (response.status.equals("true", ignoreCase = true)) {
                                        // Keeps only entries whose isActive is exactly true, so
                                        // null items and entries with a false or null flag are
                                        // dropped. If data itself is null, the result is null, the
                                        // cast on the next statement throws, and the inner catch
                                        // only logs it.
                                        val filteredList =
                                            response.data?.filter { it?.isActive == true }
                                        userListBottomSheetFragment =
                                            UserListBottomSheetFragment(
                                                this@BalanceTransferActivity,
                                                filteredList as List<UserDataItem>
                                            )
                                        // The class name serves as the fragment tag in the support
                                        // fragment manager.
                                        userListBottomSheetFragment!!.show(
                                            supportFragmentManager,
                                            UserListBottomSheetFragment::class.java.name,
                                        )
                                    } else if (response.status.equals("false", ignoreCase = true)) {
                                        AppUtilsCommon.showErrorToast(
                                            this@BalanceTransferActivity, response.message.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                                }
                            }
                        } else {
                            AppUtilsCommon.showErrorToast(
                                applicationContext, getString(R.string.error_server)
                            )
                        }
                    }
                } catch (e: Exception) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "Exception  $e")
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.showErrorToast(
                            applicationContext, getString(R.string.error_server)
                        )
                    }
                }
            }
        }
    }

    /**
     * Called by the bottom sheet with the chosen entry; only its mobile number is copied into the
     * field, and the amount is left unchanged.
     */
    override fun getSelectUser(user: UserDataItem) {
        binding.etUser.setText(user.mobileNo)
        userListBottomSheetFragment?.dismiss()
    }

    /**
     * For example, mobile 9876543210 and amount 500 give "TFR+9876543210+500+" followed by the
     * stored password, and no request is sent when validation fails.
     */
    fun onProceedValidateClick(view: View) {
        if (validateInput()) {
            // Transfer command: TFR+<mobile>+<amount>+<password>
            val transferData = "TFR+".plus(binding.etUser.text).plus("+")
                .plus(binding.etAmount.text).plus("+").plus(
                    PrefManager.getString(applicationContext, "pref_password")
                )
            sendBalanceData(transferData)
        }
    }

    /**
     * Posts the command with the stored username, Constant.SOURCE, the fixed values "111" and "1"
     * and the device identifier; the response is handled the same way as in userListData.
     */
    private fun sendBalanceData(msg: String) {
        AppUtilsCommon.showProgressDialog(this@BalanceTransferActivity)
        RetrofitClient.apiService.let { apiService ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val username =
                        PrefManager.getString(applicationContext, "pref_username")
                    val imei = AppUtilsCommon.getImei(this@BalanceTransferActivity)
                    val apiResponse = apiService.PaymentTransfer(
                        username, msg, Constant.SOURCE, "111", "1", imei
                    )
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.dismissProgressDialog()
                        AppUtilsCommon.log(TAG, "url  " + apiResponse.raw().request.url.encodedPath)
                        AppUtilsCommon.log(TAG, "url  " + apiResponse.isSuccessful)
                        if (apiResponse.isSuccessful) {
                            val response = apiResponse.body()
                            AppUtilsCommon.log(TAG, "url  " + response)
                            if (response != null) {
                                try {
                                    if (response.status.equals("true", ignoreCase = true)) {
                                        // On success the server's message is shown in the custom
                                        // result dialog rather than in a toast.
                                        dialogBalanceTransferInfo(response.message.toString())
                                    } else if (response.status.equals("false", ignoreCase = true)) {
                                        AppUtilsCommon.showErrorToast(
                                            this@BalanceTransferActivity, response.message.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                                }
                            }
                        } else {
                            AppUtilsCommon.showErrorToast(
                                applicationContext, getString(R.string.error_server)
                            )
                        }
                    }
                } catch (e: Exception) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "Exception  $e")
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.showErrorToast(
                            applicationContext, getString(R.string.error_server)
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a dialog from a custom layout under RoundShapeTheme, with the title and the message
     * text set on the inflated views.
     */
    fun dialogBalanceTransferInfo(msg: String) {
        val dialogBuilder =
            MaterialAlertDialogBuilder(this@BalanceTransferActivity, R.style.RoundShapeTheme)
        val bindingDialog: DialogBalanceTransferBinding =
            DialogBalanceTransferBinding.inflate(layoutInflater)
        dialogBuilder.setView(bindingDialog.root)
        // The dialog is created before the texts are set; this works because the texts go into the
        // inflated views, which the dialog already holds by reference.
        val dialog = dialogBuilder.create()
        bindingDialog.tvTitle.text = this@BalanceTransferActivity.getString(R.string.balance_transfer)
        bindingDialog.tvInfo.text = msg
        // Closing the dialog also finishes the activity, so after a successful transfer the user
        // returns to the previous screen.
        bindingDialog.btnclose.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }
}
