/*
 * Prepaid mobile recharge screen. The user types a 10-digit number, picks an operator in a
 * separate activity, enters or picks an amount, confirms in a bottom-sheet alert, and the recharge
 * is sent to the server. Network work runs in coroutines off the main thread, then switches to
 * Main to touch views. Most calls show a progress dialog before launching and leave dismissing it
 * to the result handler or catch block. Plan and offer picks come back through setAmount. The
 * chosen state comes back through getPlanState, which stores it in circle before plans are
 * fetched. Closing a recharge result dialog clears the form and reloads the transaction history.
 */
package com.mobile.zerobillpay.activity.recharge

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.irozon.alertview.AlertView
import com.irozon.alertview.enums.AlertActionStyle
import com.irozon.alertview.enums.AlertStyle
import com.irozon.alertview.objects.AlertAction
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.adapter.report.Transaction2Adapter
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityPrepaidRechargeBinding
import com.mobile.zerobillpay.databinding.DialogServiceDownBinding
import com.mobile.zerobillpay.databinding.DialogSuccessfailBinding
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetPlanAirtelFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetPlanBsnlFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetPlanFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetPlanJioFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetPlanVodafoneFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetRofferFragment
import com.mobile.zerobillpay.fragment.dialogfragment.PlanStateBottomSheetFragment
import com.mobile.zerobillpay.interfaces.GetPlanStateCallBack
import com.mobile.zerobillpay.interfaces.PlanAmountCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.recharge.OperatorDataItem
import com.mobile.zerobillpay.response.recharge.RechargeResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for the toolbar back icon and the operator field, and as the
 * callback target for the plan, offer and state bottom sheets.
 */
class PrepaidActivityOld : AppCompatActivity(), View.OnClickListener, PlanAmountCallBack,
    GetPlanStateCallBack {
    /**
     * Assigned in onCreate before initCom runs; touching it earlier throws because it is lateinit.
     */
    lateinit var binding: ActivityPrepaidRechargeBinding
    var TAG = "PrepaidActivity"
    /**
     * returnIndex force-unwraps this list and each item's serviceName, so it must stay non-null
     * and its entries must carry a name.
     */
    var operatorList: ArrayList<OperatorDataItem>? = ArrayList()
    /**
     * Empty until getPlanState stores the chosen state; fetchRechargePlan substitutes it for the
     * <cirl> placeholder.
     */
    var circle = ""
    var operator = ""
    /**
     * The plan and offer sheet fields are only dismissed in setAmount, through safe calls, so a
     * null one is skipped without error.
     */
    var filterBottomSheetAirtelFragment: FilterBottomSheetPlanAirtelFragment? = null
    var filterBottomSheetFragment: FilterBottomSheetPlanFragment? = null
    var filterBottomSheetJioFragment: FilterBottomSheetPlanJioFragment? = null
    var filterBottomSheetPlanVodafoneFragment: FilterBottomSheetPlanVodafoneFragment? = null
    var filterBottomSheetPlanBsnlFragment: FilterBottomSheetPlanBsnlFragment? = null
    var filterBottomSheetRofferFragment: FilterBottomSheetRofferFragment? = null
    var planStateBottomSheetFragment: PlanStateBottomSheetFragment? = null
    /**
     * Null until OperatorActivity returns a pick; validateInput, onViewPlanClick and
     * onViewOfferCheckClick all refuse to go on while it is null.
     */
    var operatorItem: OperatorDataItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before initCom, which wires listeners on
        // its views.
        binding = ActivityPrepaidRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    /**
     * Wires listeners first, then starts the three initial loads only if the device is online;
     * when offline none is started and nothing here retries them.
     */
    private fun initCom() {
      binding.toolbar.tvTitle.setText(getString(R.string.prepaid))
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.etoperator.setOnClickListener(this)
        binding.recyclerview.setLayoutManager(LinearLayoutManager(this))
        binding.etMobileNumber.addTextChangedListener(numberWatcher)
        binding.etoperator.addTextChangedListener(operatorWatcher)
        if (AppUtilsCommon.getInternetStatus(this@PrepaidActivityOld)) {
            fetchData()
            fetchDataHistory()
            fetchOperatorList()
        }
    }

    private fun checkService(servicename: String) {
        AppUtilsCommon.showProgressDialog(this@PrepaidActivityOld)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            CheckServiceTask(apiService, this@PrepaidActivityOld, servicename).checkAvailability()
        }
    }

    /**
     * Called from numberWatcher once the number reaches 10 characters. It shows the progress
     * dialog, fills the mobileCheck template and passes the response to fetchOperatorResult on
     * Main.
     */
    private fun fetchOperator(mobilenum: String) {
        AppUtilsCommon.showProgressDialog(this@PrepaidActivityOld)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Each placeholder is swapped in turn: <mob> gets the saved username, <pin> the
                // saved password, <Customernumber> the typed number.
                var param =
                    Constant.mobileCheck.replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                        .replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
                        .replace("<Customernumber>", mobilenum)
                val response = apiService.mobileCheck(param)
                withContext(Dispatchers.Main) {
                    fetchOperatorResult(response)
                }
            } catch (e: Exception) {
                // The progress dialog is dismissed before switching to Main for the error. On
                // success, dismissing it is left to fetchOperatorResult.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    fetchOperatorFailed()
                }
            }
        }
    }

    /**
     * Drives the automatic operator lookup; only onTextChanged does any work.
     */
    private val numberWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every edit but fires a lookup only when the length is exactly 10. Typing the
            // tenth digit sends one request. Deleting a digit and retyping it sends another.
            if (s != null && s.length == 10) {
                fetchOperator(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }
    private val operatorWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * circle must already hold the chosen state, since it goes straight into the query;
     * getPlanState sets it immediately before calling this. optr is the operator's mplanCode.
     */
    fun fetchRechargePlan(optr: String) {
        AppUtilsCommon.log(TAG, "optr  $optr")
        AppUtilsCommon.showProgressDialog(this@PrepaidActivityOld)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Placeholders are <mob> and <pin> for the saved credentials, <cirl> for the state
                // and <optr> for the operator code.
                var param = Constant.simplePlan.replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                    .replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
                    .replace("<cirl>", circle).replace("<optr>", optr)
                val response = apiService.simple(param)
                withContext(Dispatchers.Main) {
                    updateRechargePlanUi(this@PrepaidActivityOld, response, optr)
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    showServerError()
                }
            }
        }
    }

    /**
     * Sends the mobile number currently in the field with the operator code; onViewOfferCheckClick
     * checks both before calling.
     */
    private fun fetchRechargeROffer(optr: String) {
        AppUtilsCommon.showProgressDialog(this@PrepaidActivityOld)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var param = Constant.ROFFER.replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                    .replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
                    .replace("<mobi>", binding.etMobileNumber.text.toString())
                    .replace("<optr>", optr)
                val response = apiService.rOffer(param)
                withContext(Dispatchers.Main) {
                    updateROfferUi(this@PrepaidActivityOld, response)
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    showServerError()
                }
            }
        }
    }

    // Position of the first operator whose name contains s, or -1
    fun returnIndex(s: String): Int {
        // The name "Vodafone" is searched as "Vi". Matching is a case-insensitive substring test,
        // so "air" would return the index of an "Airtel" entry, and no match gives -1.
        var s = s
        if (s == "Vodafone") {
            s = "Vi"
        }
        for (i in operatorList!!.indices) {
            if (operatorList!![i].serviceName!!.lowercase(Locale.ROOT)
                    .contains(s.lowercase(Locale.getDefault()))
            ) {
                return i
            }
        }
        return -1
    }

    /**
     * Replaced with a new adapter on every successful history load.
     */
    var adapter: Transaction2Adapter? = null
    /**
     * Only launches the overload below, which does the request inside lifecycleScope.
     */
    private fun fetchDataHistory() {
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchDataHistory(apiService)
        }
    }

    private fun fetchOperatorList() {
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchOperatorList(apiService)
        }
    }

    /**
     * Shows the progress dialog and hands this activity to FetchDataTask so that task can work
     * with this screen.
     */
    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this@PrepaidActivityOld)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            FetchDataTask(apiService, this@PrepaidActivityOld).fetchBalance()
        }
    }

    /**
     * The two checks are independent: back finishes the screen, and the operator field opens
     * OperatorActivity. Its pick arrives in onActivityResult under Constant.REQUEST_CODE.
     */
    override fun onClick(v: View?) {
        if (v === binding.toolbar.ivBack) {
            finish()
        }
        if (v === binding.etoperator) {
            startActivityForResult(
                Intent(
                    this@PrepaidActivityOld,
                    OperatorActivity::class.java
                ).putExtra(Constant.FROM, Constant.RECHARGE),
                Constant.REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is used only with the matching request code, RESULT_OK and non-null data; a
        // cancelled pick leaves operatorItem and the field unchanged.
        if (requestCode == Constant.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            operatorItem = data.getSerializableExtra("data") as OperatorDataItem?
            binding.etoperator.setText(operatorItem?.serviceName.toString())
        }
    }

    /**
     * Nothing is sent here; input that passes validation only opens the confirm sheet, and the
     * request starts from its Recharge action.
     */
    fun onProceedRechargeClick(view: View) {
        if (validateInput()) {
            openConfirmDialog()
        }
    }

    private fun openConfirmDialog() {
        // Builds three lines for the sheet: operator name, mobile number, and the amount prefixed
        // with the currency string.
        val details = getString(R.string.operator) + ": " + operatorItem?.serviceName + '\n' +
                getString(R.string.mobile_number) + ": " + binding.etMobileNumber.text + '\n' +
                getString(R.string.amount) + ": " + getString(R.string.currency) + " " + binding.etAmount.text
        val alertDialog = AlertView(
            getString(R.string.confirm_recharge),
            details,
            AlertStyle.BOTTOM_SHEET
        )
        // Add the actions you want to use.
        alertDialog.addAction(
            AlertAction(
                getString(R.string.recharge), AlertActionStyle.DEFAULT
            ) {
                // Connectivity is checked again at tap time; when offline the Recharge action
                // starts no request.
                if (AppUtilsCommon.getInternetStatus(this@PrepaidActivityOld)) {
                    fetchDataRecharge()
                }
            })
        alertDialog.addAction(
            AlertAction(
                getString(R.string.cancel),
                AlertActionStyle.NEGATIVE
            ) { })
        // Show the alert.
        alertDialog.show(this)
    }

    /**
     * Wrapper that starts the IO coroutine calling the overload that does the recharge request.
     */
    private fun fetchDataRecharge() {
        // This uses the recharge-specific progress dialog. fetchDataRecharge(apiService) is expected to close it
        // and show the result.
        AppUtilsCommon.showProgressDialogRecharge(this@PrepaidActivityOld)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchDataRecharge(apiService)
        }
    }

    /**
     * Fills the result dialog from the first element of the response's data list only.
     */
    fun openSuccessFailDialog(data: RechargeResponse?) {
        val builder =
            MaterialAlertDialogBuilder(this@PrepaidActivityOld, R.style.RoundShapeTheme)
        val dialogBinding = DialogSuccessfailBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        dialogBinding.tvMobileNumber.text = data?.data?.get(0)?.mobileNo
        dialogBinding.tvAmount.text = getString(R.string.currency) + " " +data?.data?.get(0)?.amount
        dialogBinding.tvServiceName.text = data?.data?.get(0)?.serviceName
        dialogBinding.tvTransactionID.text = data?.data?.get(0)?.transId
        dialogBinding.tvBalance.text = getString(R.string.currency) + " " +data?.data?.get(0)?.balance
        dialogBinding.tvMessage.text = data?.data?.get(0)?.message
        when {
            // A message equal, ignoring case, to service_down1 takes priority: the service-down
            // layout shows and the data line hides, whatever rechargeStatus says.
            data?.data?.get(0)?.message.equals(getString(R.string.service_down1), true) -> {
                dialogBinding.ltServiceDown.visibility = View.VISIBLE
                dialogBinding.lineData.visibility = View.GONE
            }
            else -> when (data?.data?.get(0)?.rechargeStatus) {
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

        // Closing both dismisses the dialog and resets the form, so the next recharge starts from
        // empty fields and a fresh history.
        dialogBinding.btnClose.setOnClickListener {dialog.dismiss(); refreshScreen() }
        dialog.show()
    }

    /**
     * Closing this dialog leaves the recharge flow entirely, opening MainActivity and finishing
     * this screen.
     */
    fun openServiceDownDialog(servicename: String?) {
        val builder =
            MaterialAlertDialogBuilder(this@PrepaidActivityOld, R.style.RoundShapeTheme)
        val dialogBinding = DialogServiceDownBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        dialogBinding.tvServiceName.text = servicename
        dialogBinding.btnclose.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this@PrepaidActivityOld, MainActivity::class.java))
            finish()
        }
        dialog.show()
    }

    /**
     * Clearing the number fires numberWatcher with length 0, so no lookup is made. operatorItem is
     * not reset here, so the previous pick still passes validateInput even though the field shows
     * empty.
     */
    private fun refreshScreen() {
        binding.etMobileNumber.setText("")
        binding.etoperator.setText("")
        binding.etAmount.setText("")
        fetchDataHistory()
    }

    /**
     * Checks run in order: number, operator, amount. The first failure sets an error or toast and
     * returns false. The amount is only checked for being non-empty, so "0" passes.
     */
    private fun validateInput(): Boolean {
        if (binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        }
        if (operatorItem == null) {
            AppUtilsCommon.showWarningToast(this@PrepaidActivityOld, getString(R.string.select_operator))
            return false
        }
        if (binding.etAmount.text.length == 0) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true
    }

    /**
     * Opens the state picker with this activity as its callback; the chosen state returns through
     * getPlanState, which then fetches plans.
     */
    fun onViewPlanClick(view: View) {
        if (operatorItem != null) {
            planStateBottomSheetFragment = PlanStateBottomSheetFragment(this)
            planStateBottomSheetFragment!!.show(
                supportFragmentManager,
                PlanStateBottomSheetFragment::class.java.getName()
            )
        } else {
            AppUtilsCommon.showInfoToast(this@PrepaidActivityOld, getString(R.string.select_operator))
        }
    }

    /**
     * Same number and operator checks as validateInput, but reported as error toasts, and the
     * offer fetch also needs connectivity.
     */
    fun onViewOfferCheckClick(view: View) {
        if (binding.etMobileNumber.length() != 10) {
            AppUtilsCommon.showErrorToast(this@PrepaidActivityOld, getString(R.string.error_mobile))
            return
        }
        if (operatorItem == null) {
            AppUtilsCommon.showErrorToast(this@PrepaidActivityOld, getString(R.string.error_operator))
            return
        }
        if (AppUtilsCommon.getInternetStatus(this@PrepaidActivityOld)) {
            fetchRechargeROffer(operatorItem?.mplanCode.toString())
        }
    }


    // from: 1 = a plan sheet of the selected operator, 2 = the R-offer sheet
    override fun setAmount(amt: String, from: Int) {
        // The amount is filled before any sheet is dismissed, and it is filled even when from is
        // neither 1 nor 2.
        binding.etAmount.setText(amt)
        when (from) {
            1 -> {
                try {
                    val opr = operatorItem?.serviceName
                    // Picks the sheet by exact service name: "Jio" or "JIODirect" goes to the Jio
                    // sheet, "Airtel" or "AirtelDirect" to the Airtel sheet, "Vi" to the Vodafone
                    // sheet, "BSNL" to the BSNL sheet, and anything else to the generic sheet.
                    if (opr == "Jio" || opr == "JIODirect")
                        filterBottomSheetJioFragment?.dismiss() else if (opr == "Airtel" || opr == "AirtelDirect") filterBottomSheetAirtelFragment?.dismiss() else if (opr == "Vi") filterBottomSheetPlanVodafoneFragment?.dismiss() else if (opr == "BSNL") filterBottomSheetPlanBsnlFragment?.dismiss() else filterBottomSheetFragment?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            2 -> {
                try {
                    filterBottomSheetRofferFragment?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * circle is stored before fetchRechargePlan runs because that method reads the field when
     * building its query; the state sheet is dismissed first so the plan fetch's progress dialog
     * is not shown under it.
     */
    override fun getPlanState(state: String) {
        Log.e("TAG", "state  $state")
        circle = state.toString()
        planStateBottomSheetFragment?.dismiss()
        if (operatorItem != null) {
            try {
                fetchRechargePlan(operatorItem?.mplanCode.toString())
            } catch (e: Exception) {
            }
        } else {
            AppUtilsCommon.showInfoToast(this@PrepaidActivityOld, getString(R.string.select_operator))
        }
    }

    /**
     * Loads the recent transaction list inside lifecycleScope, so the job ends with the activity.
     * Exceptions are only logged, leaving the list and no-data view as they were.
     */
    fun fetchDataHistory(apiService: RequestInterface) {

        lifecycleScope.launch {
            try {

                // Sends the saved username and password, the fixed value "100" and the device IMEI
                // from AppUtilsCommon.
                var response = apiService.lastTransaction(
                    PrefManager.getString(
                        applicationContext,
                        "pref_username"
                    ),
                    PrefManager.getString(
                        applicationContext,
                        "pref_password"
                    ),
                    "100",
                    AppUtilsCommon.getImei(
                        applicationContext
                    )
                )

                withContext(Dispatchers.Main) {

                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url.encodedPath}")

                    // A non-2xx reply shows the generic server error. A 2xx reply with a status
                    // other than "true" (ignoring case) shows the server's own message.
                    if (response.isSuccessful) {

                        val resp = response.body()
                        AppUtilsCommon.log(TAG, "url  ${resp}")
                        resp?.let {
                            if (it.status.equals("true", ignoreCase = true)) {

                                // A null or empty list shows the no-data view.
                                if (it.data.isNullOrEmpty()) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else
                                    binding.NoDataFound.root.visibility = View.GONE


                                // The adapter is set even for an empty list, so stale rows from an
                                // earlier load are cleared while the no-data view shows.
                                adapter = Transaction2Adapter(it.data ?: emptyList())
                                binding.recyclerview.adapter = adapter
                            } else

                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    "${it.message}"
                                )


                        }
                    } else
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                }

            } catch (e: Exception) {
                AppUtilsCommon.log(TAG, "Exception  $e")

            }
        }
    }

    /**
     * Sends the recharge in lifecycleScope with the prepaid type, operator name, amount, number,
     * two empty values and the IMEI. Field values are read when the request is built, not when the
     * sheet was confirmed.
     */
    fun fetchDataRecharge(apiService: RequestInterface) {

        lifecycleScope.launch {
            try {

                var response = apiService.recharge(
                    PrefManager.getString(
                        applicationContext,
                        "pref_username"
                    ),
                    PrefManager.getString(
                        applicationContext,
                        "pref_password"
                    ),
                    Constant.RECHARGE_TYPE_PREPAID,
                    "${operatorItem?.serviceName}",
                    binding.etAmount.text.toString(),
                    binding.etMobileNumber.text.toString(),
                    "",
                    "",
                    AppUtilsCommon.getImei(
                        applicationContext
                    )
                )

                withContext(Dispatchers.Main) {

                    // The recharge progress dialog is closed first on every reply, so the result
                    // dialog or toast is not shown beneath it.
                    AppUtilsCommon.dismissProgressDialogRecharge()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url.encodedPath}")
                    AppUtilsCommon.log(TAG, "url  ${response.isSuccessful}")

                    if (response.isSuccessful) {
                        val resp = response.body()
                        AppUtilsCommon.log(TAG, "url  ${resp}")
                        resp?.let {
                            // Only a status of "true", ignoring case, opens the result dialog,
                            // which then decides success, failure or pending from rechargeStatus;
                            // any other status shows the server's message as a toast.
                            if (it.status.equals("true", ignoreCase = true))
                                openSuccessFailDialog(it)

                            else
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    "${it.message}"
                                )
                        }
                    } else
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                }

            } catch (e: Exception) {
                // On an exception the progress dialog is closed and a generic server error toast
                // is shown on Main; the form keeps its values, so the user can retry.
                AppUtilsCommon.dismissProgressDialogRecharge()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        applicationContext,
                        getString(R.string.error_server)
                    )
                }

            }

        }

    }
}
