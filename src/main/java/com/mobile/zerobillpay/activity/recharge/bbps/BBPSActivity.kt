/*
 * Runs a bill-payment screen for electricity, water, broadband, gas, FASTag and landline, with the
 * launching intent's FROM and FROM_CATEGORY extras choosing the title. The same extras are passed
 * on to BBPSOperatorActivity, whose pick returns through onActivityResult into operatorItem. That
 * operator is then read by validation, the confirm sheet, the '-'-joined payment payload and the
 * bill-fetch requests. Network work runs in coroutines on Dispatchers.IO with the shared
 * RetrofitClient service, and bill-fetch handlers are called back on the main dispatcher. Both
 * validators reject a null operatorItem, so an operator must be picked before a fetch or a
 * payment.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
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
import com.mobile.zerobillpay.databinding.ActivityBbpsRechageBinding
import com.mobile.zerobillpay.databinding.DialogSuccessfailBinding
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetPlanFragment
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.recharge.OperatorDataItem
import com.mobile.zerobillpay.response.recharge.RechargeResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BBPSActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityBbpsRechageBinding

    var TAG = "BBPSActivity"

    private var operatorList: ArrayList<OperatorDataItem> = arrayListOf()

    /**
     * The selected operator: set only from the picker's result, cleared by refreshScreen, and
     * checked for null before any payment or bill fetch goes ahead.
     */
    var operatorItem: OperatorDataItem? = null
    var filterBottomSheetFragment: FilterBottomSheetPlanFragment? = null
    var adapter: Transaction2Adapter? = null
    /**
     * Holds the FROM extra; a missing extra becomes the text "null" through toString, which then
     * matches none of the branches in setTitleName or onViewBillFetchClick.
     */
    private var from: String = ""
    /**
     * Read from the intent only when from is Constant.Billpayment; otherwise it stays empty and is
     * never sent to the operator picker.
     */
    private var fromcategory: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBbpsRechageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    /**
     * Sets up listeners and the history list, then starts the operator and history loads only if
     * AppUtilsCommon reports a connection; offline, both are skipped and nothing retries them.
     */
    private fun initCom() {

        // setTitleName and onClick both rely on this being set first, so it must stay ahead of
        // them.
        from = intent.getStringExtra(Constant.FROM).toString()
        setTitleName()

        binding.toolbar.ivBack.setOnClickListener(this)
        binding.etoperator.setOnClickListener(this)

        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
            fetchDataHistory()
        }
    }

    /**
     * Chooses the toolbar title from from and, for bill payments, fromcategory; a category other
     * than electricity, water or broadband leaves the layout's default title.
     */
    private fun setTitleName() {
        if (from == Constant.Billpayment) {
            fromcategory = intent.getStringExtra(Constant.FROM_CATEGORY).toString()
            if (fromcategory == Constant.ElectricityBill) {
                binding.toolbar.tvTitle.text = getString(R.string.electricity)
            } else if (fromcategory == Constant.WaterBill) {
                binding.toolbar.tvTitle.text = getString(R.string.water)
            } else if (fromcategory == Constant.BroadbandBill) {
                binding.toolbar.tvTitle.text = getString(R.string.broadband)
            }
        } else if (from == Constant.Gaspayment) {
            binding.toolbar.tvTitle.text = getString(R.string.gas)
        } else if (from == Constant.Fastag) {
            binding.toolbar.tvTitle.text = getString(R.string.fastag)
        } else if (from == Constant.LandLine) {
            binding.toolbar.tvTitle.text = getString(R.string.landline)
        }
    }

    /**
     * Starts fetchDataHistory(apiService) in a new IO-dispatcher coroutine, with no progress
     * dialog; refreshScreen calls this again after each payment.
     */
    private fun fetchDataHistory() {
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchDataHistory(apiService)
        }
    }

    /**
     * Shows the progress dialog on the main thread before launching fetchDataRequest(apiService)
     * on Dispatchers.IO.
     */
    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchDataRequest(apiService)
        }
    }

    /**
     * Matches views by identity; the back icon closes the screen and the operator field opens the
     * picker.
     */
    override fun onClick(v: View?) {

        if (v === binding.toolbar.ivBack) {
            finish()
        }
        if (v === binding.etoperator) {
            AppUtilsCommon.log(TAG, "FROM_CATEGORY  " + fromcategory)
            // Only bill payments carry the category, so the picker can tell electricity, water and
            // broadband apart; every other flow sends FROM alone.
            if (from == Constant.Billpayment) {
                AppUtilsCommon.log(TAG, "FROM_CATEGORY  " + fromcategory)
                val intent = Intent(this, BBPSOperatorActivity::class.java)
                    .putExtra(Constant.FROM, from)
                    .putExtra(Constant.FROM_CATEGORY, fromcategory)
                startActivityForResult(intent, Constant.REQUEST_CODE)
            } else {
                val intent = Intent(this, BBPSOperatorActivity::class.java)
                    .putExtra(Constant.FROM, from)
                startActivityForResult(intent, Constant.REQUEST_CODE)
            }
        }
    }

    /**
     * Accepts only the picker's result with RESULT_OK; a cancel leaves the previous operator in
     * place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.REQUEST_CODE && resultCode == RESULT_OK) {
            data?.let {
                // The "data" extra is cast to OperatorDataItem?, so a missing extra leaves
                // operatorItem null and validation will block payment.
                operatorItem = it.getSerializableExtra("data") as OperatorDataItem?
                binding.etoperator.setText(operatorItem?.serviceName.toString())
                // The billing-unit row is shown only for the MSEDCLimited operator, matching the
                // extra check in validateInput and the payload layout in fetchDataRecharge.
                if (operatorItem?.serviceName == Constant.MSEDCLimited) {
                    binding.llBillingUnit.visibility = View.VISIBLE
                } else {
                    binding.llBillingUnit.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Referenced by name and taking a View, as a layout onClick handler would be; it opens the
     * confirm sheet only after every field passes validation.
     */
    fun onProceedRechargeClick(view: View) {
        if (validateInput()) {
            openConfirmDialog()
        }
    }

    /**
     * Builds a three-line summary of operator, consumer number and amount for a bottom-sheet
     * AlertView; paying re-checks connectivity, and offline the tap does nothing.
     */
    private fun openConfirmDialog() {
        val message =
            StringBuilder().append(getString(R.string.operator)).append(": ").append(operatorItem?.serviceName).append('\n')
                .append(getString(R.string.consumer_number)).append(": ")
                .append(binding.etConsumerNumber.text).append('\n').append(getString(R.string.amount))
                .append(": ")
                .append(getString(R.string.currency)).append(' ').append(binding.etAmount.text).toString()
        val mDialog = AlertView(
            getString(R.string.confirm_bill_payment),
            message,
            AlertStyle.BOTTOM_SHEET
        )
        mDialog.addAction(
            AlertAction(
                getString(R.string.bill_payment), AlertActionStyle.DEFAULT
            ) { action -> if (AppUtilsCommon.getInternetStatus(this)) {
                fetchDataRecharge()
            }}
        )
        // Cancel has an empty handler, so the sheet just closes and the form keeps its values.
        mDialog.addAction(AlertAction(getString(R.string.cancel), AlertActionStyle.NEGATIVE) { action ->

        })
        mDialog.show(this)
    }

    /**
     * Example: consumer 123, unit 45, name AB, mobile 9876543210 gives "123-45-NA-AB-9876543210"
     * for MSEDCLimited, else "123-NA-NA-AB-9876543210".
     */
    private fun fetchDataRecharge() {
        // Payload: consumer number, billing unit (or NA), NA, customer name and mobile number joined by '-'
        var msgRecharge :String = ""
        // Uses toString, so a null operator compares as "null" and takes the second layout, though
        // validateInput has already ruled that out.
        if (operatorItem?.serviceName.toString() == Constant.MSEDCLimited) {
            msgRecharge= StringBuilder().append(binding.etConsumerNumber.text).append('-').append(binding.etBillUnit.text)
            .append("-NA-").append(binding.etCustomerName.text).append('-').append(binding.etMobileNumber.text).toString()
        } else {
            msgRecharge= StringBuilder().append(binding.etConsumerNumber.text).append("-NA-NA-").append(binding.etCustomerName.text).append('-').append(binding.etMobileNumber.text).toString()
        }

        AppUtilsCommon.showProgressDialogRecharge(this)
        val apiService = RetrofitClient.apiService
        // The payload is built on the main thread before launch, so the coroutine only carries the
        // finished string.
        CoroutineScope(Dispatchers.IO).launch {
            fetchDataRecharge(apiService, msgRecharge)
        }
    }

    /**
     * Shows the first entry of the response; a null response or an empty data list leaves every
     * field null, and StringBuilder then writes the amount and balance as "null" after the
     * currency sign.
     */
    internal fun openSuccessFailDialog(data: RechargeResponse?) {
        val builder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val dialogBinding = DialogSuccessfailBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog: AlertDialog = builder.create()
        val rechargeData = data?.data?.getOrNull(0)
        dialogBinding.tvMessage.text = rechargeData?.message
        dialogBinding.tvMobileNumber.text = rechargeData?.mobileNo
        val amount = rechargeData?.amount
        val amountBuilder = StringBuilder()
        amountBuilder.append(getString(R.string.currency)).append(' ').append(amount)
        dialogBinding.tvAmount.text = amountBuilder.toString()
        dialogBinding.tvServiceName.text = rechargeData?.serviceName
        dialogBinding.tvTransactionID.text = rechargeData?.transId
        val balance = rechargeData?.balance
        val balanceBuilder = StringBuilder()
        balanceBuilder.append(getString(R.string.currency)).append(' ').append(balance)
        dialogBinding.tvBalance.text = balanceBuilder.toString()
        val rechargeStatus = rechargeData?.rechargeStatus
        AppUtilsCommon.log(TAG, "rechargeStatus===$rechargeStatus")
        // Status "1" means failed and "2" success; any other value, null included, falls through
        // to pending, so an unreadable response shows as pending.
        if (TextUtils.equals(rechargeStatus, "1")) {
            dialogBinding.ltFailed.visibility = View.VISIBLE
            dialogBinding.tvRechargeStatus.text = getString(R.string.failed)
            dialogBinding.tvRechargeStatus.setTextColor(getColor(R.color.red))
        } else if (TextUtils.equals(rechargeStatus, "2")) {
            dialogBinding.ltSuccess.visibility = View.VISIBLE
            dialogBinding.tvRechargeStatus.text = getString(R.string.success)
            dialogBinding.tvRechargeStatus.setTextColor(getColor(R.color.green))
        } else {
            dialogBinding.ltPending.visibility = View.VISIBLE
            dialogBinding.tvRechargeStatus.text = getString(R.string.pending)
            dialogBinding.tvRechargeStatus.setTextColor(getColor(R.color.md_deep_orange_400))
        }

        // Closing resets the form and reloads history, so the next payment starts with no operator
        // chosen.
        dialogBinding.btnClose.setOnClickListener(View.OnClickListener { view ->
            dialog.dismiss()
            refreshScreen()
        })
        dialog.show()


    }

    /**
     * Clears the main inputs and operatorItem; the bill-unit field and the billing-unit row's
     * visibility are left as they were.
     */
    private fun refreshScreen() {
        binding.etMobileNumber.setText("")
        binding.etoperator.setText("")
        binding.etAmount.setText("")
        binding.etConsumerNumber.setText("")
        binding.etCustomerName.setText("")
        operatorItem = null
        fetchDataHistory()
    }

    /**
     * Checks run in order and stop at the first failure, which gets a toast for the operator or an
     * inline error on its field. The mobile number must be exactly 10 characters, so both 9 and 11
     * fail, and the bill unit is required only for MSEDCLimited.
     */
    private fun validateInput(): Boolean {

        if (operatorItem == null) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.select_operator))
            return false
        } else if (binding.etConsumerNumber.text.isEmpty()) {
            binding.etConsumerNumber.error = getString(R.string.error_consumer)
            return false
        } else if (operatorItem?.serviceName == Constant.MSEDCLimited  && binding.etBillUnit.text.isEmpty()) {
            binding.etBillUnit.error = getString(R.string.error_billunit)
            return false
        } else if (binding.etMobileNumber.text.length != 10) {

            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        } else if (binding.etCustomerName.text.isEmpty()) {

            binding.etCustomerName.error = getString(R.string.error_customer_name)
            return false
        } else if (binding.etAmount.text.isEmpty()) {

            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true
    }
    /**
     * Bill fetches need only an operator and a consumer number, since those alone fill the request
     * template.
     */
    private fun validateInputForBillFetch(): Boolean {

        if (operatorItem == null) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.select_operator))
            return false
        } else if (binding.etConsumerNumber.text.isEmpty()) {
            binding.etConsumerNumber.error = getString(R.string.error_consumer)
            return false
        }
        return true
    }

    /**
     * Only electricity (within bill payments), gas and FASTag have a fetch call; water, broadband
     * and landline pass validation and then do nothing.
     */
    fun onViewBillFetchClick(view: View) {
        if(validateInputForBillFetch())
        {
            if (AppUtilsCommon.getInternetStatus(this)) {
                if(from == Constant.Billpayment)
                {
                    if(fromcategory == Constant.ElectricityBill)
                    {
                        fetchBillData()
                    }
                }
                else if(from == Constant.Gaspayment)
                {
                    fetchGasBillData()
                }
                else if(from == Constant.Fastag)
                {
                    fetchFastagBillData()
                }
            }
        }
    }

    /**
     * Fills the ELECTRICITY_INFO template's <mob> and <pin> from the stored login, <mobi> from the
     * consumer number and <optr> from the operator's mplanCode. The request runs on IO and its
     * result is handled on the main dispatcher.
     */
    private fun fetchBillData() {

        binding.tvPlan.visibility = View.GONE
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // Each placeholder is replaced with String.replace, so every occurrence is swapped
                // and one missing from the template is simply skipped.
                var param = Constant.ELECTRICITY_INFO.replace(
                    "<mob>",
                    PrefManager.getString(applicationContext, "pref_username")
                )
                val pin = PrefManager.getString(applicationContext, "pref_password")
                param = param.replace(
                    "<pin>",
                    pin
                )
                param = param.replace(
                    "<mobi>",
                    binding.etConsumerNumber.text.toString()
                )
                param = param.replace(
                    "<optr>",
                    operatorItem?.mplanCode.toString()
                )
                // When the stored pin is not empty, it is swapped for asterisks in the logged copy
                // only; the request still uses the real value.
                AppUtilsCommon.log(TAG, "param  " + if (pin.isEmpty()) param else param.replace(pin, "****"))
                val response = apiService.electricityInfo(param)

                withContext(Dispatchers.Main) {
                    billFetchSuccess(response)

                }
            } catch (e: Exception) {
                // On any exception the progress dialog is dismissed here, before switching to the
                // main dispatcher for the error handler.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    billFetchError()

                }
            }
        }
    }

    /**
     * Same template flow as fetchBillData but with GAS_INFO, apiService.gasInfo and the gas
     * response and error handlers.
     */
    private fun fetchGasBillData() {

        binding.tvPlan.visibility = View.GONE
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {

                var param = Constant.GAS_INFO.replace(
                    "<mob>",
                    PrefManager.getString(applicationContext, "pref_username")
                )
                val pin = PrefManager.getString(applicationContext, "pref_password")
                param = param.replace(
                    "<pin>",
                    pin
                )
                param = param.replace(
                    "<mobi>",
                    binding.etConsumerNumber.text.toString()
                )
                param = param.replace(
                    "<optr>",
                    operatorItem?.mplanCode.toString()
                )
                AppUtilsCommon.log(TAG, "param  " + if (pin.isEmpty()) param else param.replace(pin, "****"))
                val response = apiService.gasInfo(param)

                withContext(Dispatchers.Main) {
                    fetchGasBillDataResponse(response)
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    fetchGasBillDataError()
                }
            }
        }
    }

    /**
     * Same template flow as fetchBillData but with Constant.fasTag, apiService.fasTag and the
     * FASTag response and error handlers.
     */
    private fun fetchFastagBillData() {

        binding.tvPlan.visibility = View.GONE
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {

                var param = Constant.fasTag.replace(
                    "<mob>",
                    PrefManager.getString(applicationContext, "pref_username")
                )
                val pin = PrefManager.getString(applicationContext, "pref_password")
                param = param.replace(
                    "<pin>",
                    pin
                )
                param = param.replace(
                    "<mobi>",
                    binding.etConsumerNumber.text.toString()
                )
                param = param.replace(
                    "<optr>",
                    operatorItem?.mplanCode.toString()
                )
                AppUtilsCommon.log(TAG, "param  " + if (pin.isEmpty()) param else param.replace(pin, "****"))
                val response = apiService.fasTag(param)

                withContext(Dispatchers.Main) {
                    fetchFastagBillDataResponse(response)
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    fetchFastagBillDataError()
                }
            }
        }
    }
}
