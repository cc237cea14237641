/*
 * Lets the user pick one of their active child accounts and revert a balance amount from it,
 * reusing the balance transfer layout with revert titles. Tapping select user fetches the child
 * list on an IO coroutine, keeps only active entries and shows them in a bottom sheet, which
 * reports the choice back through getSelectUser. Proceeding validates the two fields, builds a
 * plus-separated revert message and posts it, again on IO. The result comes back on the main
 * thread, where a success opens an info dialog whose close button ends the activity. The binding
 * and the bottom sheet reference are the state shared between these steps.
 */
package com.mobile.zerobillpay.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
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

/**
 * Implements GetUserCallBack so the bottom sheet can pass the chosen user back to this activity.
 */
class BalanceRevertActivity : AppCompatActivity(), GetUserCallBack {

    private lateinit var binding: ActivityBalanceTransferBinding
    /**
     * Kept so getSelectUser can dismiss the same sheet it opened; it stays null until a list load
     * succeeds, hence the safe call there.
     */
    var userListBottomSheetFragment: UserListBottomSheetFragment? = null
    val TAG = "BalanceRevertActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()

    }

    /**
     * Only the texts change; the layout and its click wiring are the ones shared with balance
     * transfer.
     */
    private fun initCom() {

        binding.toolbar.tvTitle.text = getString(R.string.balance_revert)
        binding.btnValidate.text = getString(R.string.balance_revert)

    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time. For example, a 9-character user fails before the amount is looked at, and any
     * non-empty amount text passes.
     */
    private fun validateInput(): Boolean {
        if (binding.etUser.text.length != 10) {
            binding.etUser.error = getString(R.string.error_user)
            return false
        }
        if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }

        return true
    }

    fun onBack(view: View) {
        finish()
    }


    fun onClickSelectUser(view: View) {
        userListData("", "")
    }

    /**
     * Shows a progress dialog, reads the saved credentials and device id on the IO dispatcher,
     * calls the child balance endpoint, then switches to Main for every UI change. The progress
     * dialog is dismissed on both the response path and the exception path.
     */
    private fun userListData(username: String, mobilenumber: String) {
        AppUtilsCommon.showProgressDialog(this@BalanceRevertActivity)

        val service = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(this@BalanceRevertActivity)
                val response =
                    service.getchiledBalance(
                        username,
                        password,
                        imei
                    )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful())
                    if (response.isSuccessful) {
                        var rpt = response.body()
                        AppUtilsCommon.log(TAG, "url  " + rpt)
                        if (rpt != null) {
                            try {
                                // The status is compared ignoring case; a status that is neither
                                // true nor false produces no sheet and no toast.
                                if (rpt.status.equals("true", true)) {
                                    // only active users can be selected
                                    val list: List<UserDataItem> = (rpt.data?.filter {
                                        // A null item or a null isActive fails the == true test
                                        // and is dropped; a null data list becomes an empty list,
                                        // so the sheet still opens with nothing in it.
                                        it?.isActive == true
                                    } ?: emptyList<UserDataItem>()) as List<UserDataItem>
                                    // The activity passes itself as the callback, so the selection
                                    // ends up in getSelectUser.
                                    userListBottomSheetFragment = UserListBottomSheetFragment(this@BalanceRevertActivity, list)
                                    userListBottomSheetFragment!!.show(
                                        supportFragmentManager,
                                        UserListBottomSheetFragment::class.java.name
                                    )
                                } else if (rpt.status.equals("false", true)) {
                                    AppUtilsCommon.showErrorToast(
                                        this@BalanceRevertActivity,
                                        rpt.message.toString()
                                    )
                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                            }

                        }

                    } else {
                        // Reached for a non-2xx HTTP response; a 2xx response with a null body
                        // shows nothing.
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
     * The mobile number is the value written into the user field, and validateInput requires it to
     * be exactly 10 characters.
     */
    override fun getSelectUser(user: UserDataItem) {
        binding.etUser.setText(user.mobileNo)
        userListBottomSheetFragment?.dismiss()

    }

    /**
     * The message is RET, user, amount and the stored password joined by plus signs. For example,
     * user 9876543210 and amount 50 give RET+9876543210+50+ followed by the password.
     */
    fun onProceedValidateClick(view: View) {
        if (validateInput())
            sendBalanceData("RET+" + binding.etUser.text + "+" + binding.etAmount.text + "+" + PrefManager.getString(
                applicationContext,
                "pref_password"
            ))
    }

    /**
     * Follows the same progress, IO call and main-thread handling as userListData. It sends the
     * username, the built message, the source constant, two fixed values and the device id.
     */
    private fun sendBalanceData(msg: String) {
        AppUtilsCommon.showProgressDialog(this@BalanceRevertActivity)

        val service = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val source = Constant.SOURCE
                val imei = AppUtilsCommon.getImei(this@BalanceRevertActivity)
                val response =
                    service.revertBalance(
                        username,
                        msg,
                        source,
                        "111",
                        "1",
                        imei
                    )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful())
                    if (response.isSuccessful) {
                        var rpt = response.body()
                        AppUtilsCommon.log(TAG, "url  " + rpt)
                        if (rpt != null) {
                            try {
                                if (rpt.status.equals("true", true)) {
                                    // The server's message text is shown as-is in the confirmation
                                    // dialog.
                                    dialogBalanceTransferInfo(rpt.message.toString())
                                } else if (rpt.status.equals("false", true)) {
                                    AppUtilsCommon.showErrorToast(
                                        this@BalanceRevertActivity,
                                        rpt.message.toString()
                                    )
                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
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
     * Builds a rounded Material dialog from its own binding and titles it balance revert.
     */
    internal fun dialogBalanceTransferInfo(msg: String) {
        val materialBuilder = MaterialAlertDialogBuilder(this@BalanceRevertActivity, R.style.RoundShapeTheme)

        val mDialogView = DialogBalanceTransferBinding.inflate(layoutInflater)
        materialBuilder.setView(mDialogView.root)

        val dialog = materialBuilder.create()

        mDialogView.tvTitle.text = getString(R.string.balance_revert)

        mDialogView.tvInfo.text = msg

        // Closing the dialog also finishes the activity, so a successful revert leaves this
        // screen.
        mDialogView.btnclose.setOnClickListener { v ->
            dialog.dismiss()
            finish()
        }

        dialog.show()

    }

}
