/*
 * Runs a DTH recharge screen. The user picks an operator in OperatorActivity, enters a number and
 * an amount, and can look up customer info or browse plans before confirming and submitting a
 * recharge. Each network path shows a progress dialog on the main thread and then launches work on
 * a new IO coroutine scope. The bill and plan lookups switch back to the main thread for their
 * result handlers. The chosen operator lives in operatorItem, which validation, the lookups and
 * the confirm summary all read. A plan pick comes back through setAmount, and a recharge result
 * ends in a status dialog whose close button resets the form and reloads history.
 */
package com.mobile.zerobillpay.activity.recharge

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.irozon.alertview.AlertView
import com.irozon.alertview.enums.AlertActionStyle
import com.irozon.alertview.enums.AlertStyle
import com.irozon.alertview.objects.AlertAction
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.report.Transaction2Adapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityDthRechargeBinding
import com.mobile.zerobillpay.databinding.DialogSuccessfailBinding
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetDthPlanFragment
import com.mobile.zerobillpay.interfaces.PlanAmountCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.recharge.OperatorDataItem
import com.mobile.zerobillpay.response.recharge.RechargeResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for the toolbar back button and the operator field, and as the
 * PlanAmountCallBack target that receives a chosen plan amount.
 */
class DthActivity : AppCompatActivity(), View.OnClickListener, PlanAmountCallBack {
    lateinit var binding: ActivityDthRechargeBinding
    /**
     * Stays null until OperatorActivity returns a result. validateInput, onClickDthCustInfo and
     * onViewDthPlanClick each refuse to continue while it is null.
     */
    internal var operatorItem: OperatorDataItem? = null
    var filterBottomSheetDthPlanFragment: FilterBottomSheetDthPlanFragment? = null

    internal lateinit var adapter: Transaction2Adapter
    var TAG = "DthActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDthRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.dth)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.etoperator.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Both initial loads run only when the connectivity check passes, so the first fetch
        // happens here or not at all.
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
            fetchDataHistory()
        }
    }

    private fun fetchData() {
        // Shown on the main thread before the IO launch. The coroutine then runs the fetchData
        // overload that takes the API service.
        AppUtilsCommon.showProgressDialog(this@DthActivity)
        val api = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchData(api)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        if (v == binding.etoperator) {
            // Passes Constant.DTH under Constant.FROM. The pick comes back to onActivityResult
            // under Constant.REQUEST_CODE.
            startActivityForResult(
                Intent(this, OperatorActivity::class.java).putExtra(Constant.FROM, Constant.DTH),
                Constant.REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold, so a cancelled pick leaves the previous operator and its
        // text unchanged.
        if (requestCode == Constant.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            operatorItem = data.getSerializableExtra("data") as OperatorDataItem?
            binding.etoperator.setText(operatorItem?.serviceName.toString())
        }
    }

    private fun fetchDataHistory() {
        val api = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchDataHistory(api)
        }
    }

    /**
     * The confirm sheet opens only after every check in validateInput passes.
     */
    fun onProceedRechargeClick(view: View) {
        if (validateInput()) {
            openConfirmDialog()
        }
    }

    private fun openConfirmDialog() {
        // The summary shows the operator name, the number and the amount exactly as typed, with
        // the currency string before the amount.
        AlertView(
            getString(R.string.confirm_recharge), "${getString(R.string.operator)}: " +
                    "${operatorItem?.serviceName}\n" +
                    "${getString(R.string.mobile_number)}: " +
                    "${binding.etMobileNumber.text}\n" +
                    "${getString(R.string.amount)}: " +
                    "${getString(R.string.currency)} ${binding.etAmount.text}", AlertStyle.BOTTOM_SHEET
        ).apply {
            addAction(
                AlertAction(
                    getString(R.string.recharge),
                    AlertActionStyle.DEFAULT
                ) {
                    // Connectivity is checked again at tap time, and the recharge request is sent
                    // only if it passes.
                    if (AppUtilsCommon.getInternetStatus(this@DthActivity)) {
                        fetchDataRecharge()
                    }
                }
            )
            addAction(
                AlertAction(getString(R.string.cancel), AlertActionStyle.NEGATIVE) {

                }
            )
        }.show(
            this
        )
    }

    private fun fetchDataRecharge() {
        AppUtilsCommon.showProgressDialogRecharge(this@DthActivity)
        val api = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchDataRecharge(api)
        }
    }

    internal fun openSuccessFailDialog(data: RechargeResponse?) {
        val builder = MaterialAlertDialogBuilder(this@DthActivity, R.style.RoundShapeTheme)
        val dialogBinding: DialogSuccessfailBinding =
            DialogSuccessfailBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        // Every field in this dialog reads the first element of the response's data list.
        dialogBinding.tvMobileNumber.text = data?.data?.get(0)?.mobileNo
        dialogBinding.tvAmount.text = "${getString(R.string.currency)} ${data?.data?.get(0)?.amount}"
        dialogBinding.tvServiceName.text = data?.data?.get(0)?.serviceName
        dialogBinding.tvTransactionID.text = data?.data?.get(0)?.transId
        dialogBinding.tvBalance.text = "${getString(R.string.currency)} ${data?.data?.get(0)?.balance}"
        dialogBinding.tvMessage.text = data?.data?.get(0)?.message
        // The message is compared with service_down1 ignoring case. A match shows the service-down
        // layout, hides lineData and skips the status branch entirely.
        if (data?.data?.get(0)?.message.equals(getString(R.string.service_down1), true)) {
            dialogBinding.ltServiceDown.visibility = View.VISIBLE
            dialogBinding.lineData.visibility = View.GONE
        } else {
            // Status "1" is shown as failed and "2" as success. Any other value, including null,
            // is shown as pending.
            when (data?.data?.get(0)?.rechargeStatus) {
                "1" -> {
                    dialogBinding.ltFailed.visibility = View.VISIBLE
                    dialogBinding.tvRechargeStatus.text = getString(R.string.failed)
                    dialogBinding.tvRechargeStatus.setTextColor(getColor(R.color.red))
                }

                "2" -> {
                    dialogBinding.ltSuccess.visibility = View.VISIBLE
                    dialogBinding.tvRechargeStatus.text = getString(R.string.success)
                    dialogBinding.tvRechargeStatus.setTextColor(getColor(R.color.green))
                }

                else -> {
                    dialogBinding.ltPending.visibility = View.VISIBLE
                    dialogBinding.tvRechargeStatus.text = getString(R.string.pending)
                    dialogBinding.tvRechargeStatus.setTextColor(getColor(R.color.md_deep_orange_400))
                }
            }
        }
        // Closing the dialog also resets the form, so history is fetched again after every result
        // dialog.
        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
            refreshScreen()

        }
        dialog.show()
    }

    private fun refreshScreen() {
        // Only the field text is cleared here; operatorItem still holds the last selection.
        binding.etMobileNumber.setText("")
        binding.etoperator.setText("")
        binding.etAmount.setText("")
        fetchDataHistory()
    }

    private fun validateInput(): Boolean {
        // Checks run in this order: mobile number, then operator, then amount. The first failure
        // returns false. Mobile and amount errors appear on their fields, while a missing operator
        // shows a warning toast.
        if (binding.etMobileNumber.text.isEmpty()) {
            binding.etMobileNumber.error = getString(R.string.error_mobile2)
            return false
        } else if (operatorItem == null) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.select_operator))
            return false
        } else if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        } else {
            return true
        }
    }

    fun onClickDthCustInfo(view: View) {
        // Needs only a mobile number and an operator, not an amount. Failures show error toasts
        // instead of field errors.
        if (binding.etMobileNumber.text.toString().isEmpty()) {
            AppUtilsCommon.showErrorToast(this, getString(R.string.error_mobile))
            return
        }
        if (operatorItem == null) {
            AppUtilsCommon.showErrorToast(this, getString(R.string.error_operator))
            return
        }

        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchBillData()
        }
    }

    private fun fetchBillData() {
        // The plan label is hidden before the lookup starts.
        binding.tvPlan.visibility = View.GONE

        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Fills the template's placeholders. The stored username goes into <mob>, the
                // stored password into <pin>, the typed number into <mobi>, and the operator's
                // mplanCode with spaces removed into <optr>. For example, an mplanCode of "Dish
                // TV" becomes "DishTV".
                val param: String = Constant.DTH_CUSTOMER_INFO
                    .replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                    .replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
                    .replace("<mobi>", binding.etMobileNumber.text.toString())
                    .replace("<optr>", operatorItem?.mplanCode.toString().replace(" ", "").trim())
                var response = apiService.dthCustomerInfo(param)
                withContext(Dispatchers.Main) {
                    fetchBillDataSuccess(response)
                }
            } catch (e: Exception) {
                // On any exception, the progress dialog is dismissed from the IO thread before the
                // code switches to the main thread for fetchBillDataError.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    fetchBillDataError()
                }
            }
        }
    }


    fun onViewDthPlanClick(view: View) {
        // Plan lookup requires only an operator. If the mobile field is empty, <mobi> is replaced
        // with an empty string.
        if (operatorItem == null) {
            AppUtilsCommon.showErrorToast(this, getString(R.string.error_operator))
            return
        }
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchPlanData()
        }
    }

    private fun fetchPlanData() {
        binding.tvPlan.visibility = View.GONE

        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Unlike the customer-info lookup, mplanCode is substituted here with its spaces
                // intact.
                val param: String = Constant.DTH_PLAN
                    .replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                    .replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
                    .replace("<mobi>", binding.etMobileNumber.text.toString())
                    .replace("<optr>", operatorItem?.mplanCode.toString())
                var response = apiService.dth(param)
                withContext(Dispatchers.Main) {
                    handlePlanResponse(response)
                }
            } catch (e: Exception) {
                // On failure, the progress dialog is dismissed before handlePlanFailure runs on
                // the main thread.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    handlePlanFailure()
                }
            }
        }
    }

    /**
     * The from argument is ignored. The plan sheet is dismissed only if a reference to it is held,
     * and then the amount field is filled with the chosen plan amount.
     */
    override fun setAmount(amt: String, from: Int) {
        filterBottomSheetDthPlanFragment?.dismiss()
        binding.etAmount.setText(amt)
    }
}
