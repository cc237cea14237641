/*
 * Shows a list of AEPS onboarding records and, for each row, picks which actions to show from the
 * record's user code and service status. Onboarding and withdrawal start activities, passing the
 * record id as an extra and saving the mobile number in preferences. Add-bank opens a bottom
 * sheet. Activation, status check and bank view call the API on an IO coroutine, then show the
 * result as a toast on the main thread. Only a successful activation calls
 * refreshCallBack.refreshList, so the host can reload the list.
 */
package com.mobile.zerobillpay.ekoaeps.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.DialogAepsActivateServiceBinding
import com.mobile.zerobillpay.databinding.ItemAepsBenBinding
import com.mobile.zerobillpay.ekoaeps.activity.Aeps_OnBoardUserActivity
import com.mobile.zerobillpay.ekoaeps.activity.Aeps_WithdrawMoneyActivity
import com.mobile.zerobillpay.ekoaeps.fragment.AddBankBottomSheetFragment
import com.mobile.zerobillpay.interfaces.RefreshCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.ekoaeps.OnBoardUserListResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * dataList is dereferenced with !! for counting and binding, so it must be non-null once the
 * adapter is attached; context is handed to every row and must be an AppCompatActivity for the
 * add-bank action to work.
 */
class AepsBenificiaryAdapter(
    private val context: Context?,
    private val dataList: List<OnBoardUserListResponse>?,
    val refreshCallBack: RefreshCallBack
) : RecyclerView.Adapter<AepsBenificiaryAdapter.MyViewHolder>() {

    /**
     * attachToParent is false because RecyclerView adds the row view itself; the parent is passed
     * only for layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemAepsBenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Rows get the adapter's constructor context rather than parent.context, so all click actions,
     * dialogs and preferences use that context.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList!![position], context, refreshCallBack)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    /**
     * Holders are recycled across positions, so bind resets every text, visibility and click
     * listener each time instead of relying on earlier state.
     */
    class MyViewHolder(private val binding: ItemAepsBenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Log tag for the response and exception lines written by the three network calls.
         */
        var TAG = "AepsBenificiaryAdapter"

        /**
         * Holds the most recent add-bank sheet; each tap creates a new one and overwrites this
         * reference.
         */
        var addBankBottomSheetFragment: AddBankBottomSheetFragment? = null
        fun bind(
            data: OnBoardUserListResponse?,
            context: Context?,
            refreshCallBack: RefreshCallBack
        ) {
            // Nullable fields are turned into text with toString and then stripped of "null"; for
            // example, a null userCode becomes "null" and then "", so the view shows blank.
            binding.tvMobileNumber.text = data?.mobileNo
            binding.tvOtpStatus.text = data?.otpStatus
            binding.tvUserCode.text = data?.userCode.toString().replace("null", "")
            binding.tvUserStatus.text = data?.userStatus.toString().replace("null", "")
            binding.tvServiceStatus.text = data?.serviceStatus.toString().replace("null", "")

            // Without a user code only onboarding is offered
            if (data?.userCode.toString().trim().replace("null", "").isEmpty()) {
                binding.btnOnBoard.visibility = View.VISIBLE
                binding.btnActivateService.visibility = View.GONE
                binding.btnCheckStatus.visibility = View.GONE
                binding.btnWithdrawMoney.visibility = View.GONE
                binding.btnShowBank.visibility = View.GONE
                binding.btnAddBank.visibility = View.GONE
            } else {
                // All buttons are hidden first and the status branch below shows the right ones,
                // so no visibility left from a previously bound row survives.
                binding.btnOnBoard.visibility = View.GONE
                binding.btnActivateService.visibility = View.GONE
                binding.btnCheckStatus.visibility = View.GONE
                binding.btnWithdrawMoney.visibility = View.GONE
                binding.btnShowBank.visibility = View.GONE
                binding.btnAddBank.visibility = View.GONE

                // The status is compared case-insensitively, so "ACTIVATED" also matches;
                // withdrawal, show-bank and add-bank become available only in this state.
                if (data?.serviceStatus.toString().equals("activated", ignoreCase = true)) {
                    binding.btnActivateService.visibility = View.GONE
                    binding.btnCheckStatus.visibility = View.GONE
                    binding.btnWithdrawMoney.visibility = View.VISIBLE
                    binding.btnShowBank.visibility = View.VISIBLE
                    binding.btnAddBank.visibility = View.VISIBLE
                } else if (data?.serviceStatus.toString().equals("pending", ignoreCase = true)) {
                    binding.btnActivateService.visibility = View.GONE
                    binding.btnCheckStatus.visibility = View.VISIBLE
                    binding.btnWithdrawMoney.visibility = View.GONE
                    binding.btnShowBank.visibility = View.GONE
                    binding.btnAddBank.visibility = View.GONE
                } else {
                    // Any other status, including a null one that became "null", offers
                    // activation.
                    binding.btnActivateService.visibility = View.VISIBLE
                    binding.btnCheckStatus.visibility = View.GONE
                    binding.btnWithdrawMoney.visibility = View.GONE
                    binding.btnShowBank.visibility = View.GONE
                    binding.btnAddBank.visibility = View.GONE
                }
            }

            // The mobile number is saved under "aepsvalimob" before the activity starts; the
            // record id travels as a string extra, and a null id would be sent as "null".
            binding.btnOnBoard.setOnClickListener {
                PrefManager.saveString(context!!, "aepsvalimob", data?.mobileNo.toString())
                context.startActivity(
                    Intent(context, Aeps_OnBoardUserActivity::class.java).putExtra(
                        Constant.AEPSID,
                        data?.id.toString()
                    )
                )
            }
            // Withdrawal passes both the record id and the user code as extras, and stores the
            // mobile number the same way as onboarding.
            binding.btnWithdrawMoney.setOnClickListener {
                PrefManager.saveString(context!!, "aepsvalimob", data?.mobileNo.toString())
                context.startActivity(
                    Intent(context, Aeps_WithdrawMoneyActivity::class.java).putExtra(
                        Constant.AEPSID,
                        data?.id.toString()
                    ).putExtra(
                        Constant.AEPS_USER_CODE,
                        data?.userCode.toString()
                    )
                )
            }
            binding.btnShowBank.setOnClickListener {
                showBank(context, data)
            }
            // The context is cast to AppCompatActivity to reach its supportFragmentManager, so any
            // other context type throws here; the sheet is tagged with its class name.
            binding.btnAddBank.setOnClickListener {
                addBankBottomSheetFragment =
                    AddBankBottomSheetFragment(data?.userCode.toString())
                addBankBottomSheetFragment!!.show(
                    (context as AppCompatActivity).supportFragmentManager, AddBankBottomSheetFragment::class.java.name
                )
            }
            binding.btnCheckStatus.setOnClickListener {
                checkStatus(context, data)
            }
            binding.btnActivateService.setOnClickListener {
                openActiviteDialog(context, data, refreshCallBack)
            }
        }

        /**
         * Builds the device activation dialog; Submit checks the device number, closes the dialog
         * and then starts the activation call, so the progress dialog does not appear on top of
         * it.
         */
        private fun openActiviteDialog(
            context: Context?,
            data: OnBoardUserListResponse?,
            refreshCallBack: RefreshCallBack
        ) {
            val materialAlertDialogBuilder =
                MaterialAlertDialogBuilder(context!!, R.style.RoundShapeTheme)
            val binding = DialogAepsActivateServiceBinding.inflate(LayoutInflater.from(context))
            materialAlertDialogBuilder.setView(binding.root)
            val dialog = materialAlertDialogBuilder.create()

            binding.btnClose.setOnClickListener { dialog.dismiss() }

            binding.btnSubmit.setOnClickListener {
                // Only an empty field is rejected; text made only of spaces passes and is sent as
                // it is.
                if (binding.etDeviceNumber.text!!.isEmpty()) {
                    AppUtilsCommon.showWarningToast(
                        context,
                        context.getString(R.string.error_device_number)
                    )
                } else {
                    dialog.dismiss()
                    // The spinner's selected item text is sent as the model name, and the typed
                    // text as the model number.
                    addDevice(
                        context,
                        data,
                        binding.spinmodel.selectedItem.toString(),
                        binding.etDeviceNumber.text.toString(),
                        refreshCallBack
                    )
                }
            }
            dialog.show()
        }

        /**
         * Shows the progress dialog on the calling thread, then posts the stored username and
         * password, the record's mobile, id and user code, the device model and number, and the
         * device IMEI.
         */
        private fun addDevice(
            context: Context?,
            data: OnBoardUserListResponse?,
            modelname: String,
            modelnumber: String, refreshCallBack: RefreshCallBack
        ) {
            AppUtilsCommon.showProgressDialog(context!!)
            val apiService = RetrofitClient.apiService
            // The request runs on Dispatchers.IO; all toasts and dialog changes after it switch to
            // Dispatchers.Main through withContext.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = apiService.activeService(
                        PrefManager.getString(context, "pref_username"),
                        PrefManager.getString(context, "pref_password"),
                        data?.mobileNo.toString(),
                        data?.id.toString(),
                        data?.userCode.toString(),
                        modelname,
                        modelnumber,
                        AppUtilsCommon.getImei(context)
                    )
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.dismissProgressDialog()
                        if (response.isSuccessful) {
                            val aepsDeviceResponse = response.body()
                            AppUtilsCommon.log(TAG, "url  $aepsDeviceResponse")
                            // Success means the body's status text equals "true" ignoring case; a
                            // null body or status fails this check and goes to the error toast,
                            // whose text is then "null".
                            if (aepsDeviceResponse?.status.equals("true", ignoreCase = true)) {
                                AppUtilsCommon.showSuccessToast(
                                    context,
                                    aepsDeviceResponse?.message.toString()
                                )
                                // Only a confirmed activation reloads the list, so the row can
                                // move into the pending or activated button set.
                                refreshCallBack.refreshList()
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    context,
                                    aepsDeviceResponse?.message.toString()
                                )
                            }
                        } else {
                            // A non-2xx HTTP response shows the generic server error without
                            // reading the body.
                            AppUtilsCommon.showErrorToast(
                                context,
                                context.getString(R.string.error_server)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Catches failures from the request and from the main-thread block; the
                    // progress dialog is dismissed and a generic server error toast is shown on
                    // Main.
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "Exception  $e")
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.showErrorToast(context, context.getString(R.string.error_server))
                    }
                }
            }
        }

        /**
         * Same request and response flow as addDevice but without device fields; the server
         * message is shown whatever the outcome, and the list is never refreshed from here.
         */
        private fun checkStatus(context: Context?, data: OnBoardUserListResponse?) {
            AppUtilsCommon.showProgressDialog(context!!)
            val apiService = RetrofitClient.apiService
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = apiService.activeServiceStatus(
                        PrefManager.getString(context, "pref_username"),
                        PrefManager.getString(context, "pref_password"),
                        data?.mobileNo.toString(),
                        data?.id.toString(),
                        data?.userCode.toString(),
                        AppUtilsCommon.getImei(context)
                    )
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.dismissProgressDialog()
                        if (response.isSuccessful) {
                            val statusResponse = response.body()
                            AppUtilsCommon.log(TAG, "url  $statusResponse")
                            // The same "true" check as activation decides between the success
                            // toast and the error toast for the returned message.
                            if (statusResponse?.status.equals("true", ignoreCase = true)) {
                                AppUtilsCommon.showSuccessToast(
                                    context,
                                    statusResponse?.message.toString()
                                )
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    context,
                                    statusResponse?.message.toString()
                                )
                            }
                        } else {
                            AppUtilsCommon.showErrorToast(
                                context,
                                context.getString(R.string.error_server)
                            )
                        }
                    }
                } catch (e: Exception) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "Exception  $e")
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.showErrorToast(context, context.getString(R.string.error_server))
                    }
                }
            }
        }

        /**
         * Needs only the user code, along with the stored credentials and IMEI, to ask for the
         * settlement bank details.
         */
        private fun showBank(context: Context?, data: OnBoardUserListResponse?) {
            AppUtilsCommon.showProgressDialog(context!!)
            val apiService = RetrofitClient.apiService
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = apiService.viewSettelmentBank(
                        PrefManager.getString(context, "pref_username"),
                        PrefManager.getString(context, "pref_password"),
                        data?.userCode.toString(),
                        AppUtilsCommon.getImei(context)
                    )
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.dismissProgressDialog()
                        if (response.isSuccessful) {
                            val bankResponse = response.body()
                            AppUtilsCommon.log(TAG, "url  $bankResponse")
                            // Any 2xx response shows its message as an info toast without checking
                            // a status field; a missing body shows "null".
                            AppUtilsCommon.showInfoToast(context, bankResponse?.message.toString())
                        } else {
                            AppUtilsCommon.showErrorToast(
                                context,
                                context.getString(R.string.error_server)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Exception handling matches the other two calls: dismiss the progress dialog,
                    // log the exception, then show the server error toast on Main.
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "Exception  $e")
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.showErrorToast(context, context.getString(R.string.error_server))
                    }
                }
            }
        }
    }
}
