/*
 * Runs the prepaid mobile recharge screen: it collects a mobile number, an operator and an amount,
 * checks them, asks for confirmation in a bottom-sheet alert and then starts the recharge on a
 * background coroutine, ending in a result dialog. Typing a tenth digit starts an operator lookup,
 * and picking an operator in OperatorActivity sets operatorItem through onActivityResult. Plan,
 * R-offer and combined sheets send the chosen amount back through setAmount, which closes
 * whichever sheet supplied it. The state sheet sends the circle back through getPlanState, which
 * must store circle before fetchRechargePlan reads it. Each network call runs in its own
 * CoroutineScope on Dispatchers.IO and switches to Dispatchers.Main with withContext before
 * touching views.
 */
package com.mobile.zerobillpay.activity.recharge

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.irozon.alertview.AlertView
import com.irozon.alertview.enums.AlertActionStyle
import com.irozon.alertview.enums.AlertStyle
import com.irozon.alertview.objects.AlertAction
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.adapter.report.Transaction2Adapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityPrepaidRechargeBinding
import com.mobile.zerobillpay.databinding.DialogServiceDownBinding
import com.mobile.zerobillpay.databinding.DialogSuccessfailBinding
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetCombinedPlanFragment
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
import com.mobile.zerobillpay.response.mplan.MobilePlanResponse
import com.mobile.zerobillpay.response.mplan.MobilePlanResponseAirtel
import com.mobile.zerobillpay.response.mplan.MobilePlanResponseBsnl
import com.mobile.zerobillpay.response.mplan.MobilePlanResponseJio
import com.mobile.zerobillpay.response.mplan.MobilePlanResponseVi
import com.mobile.zerobillpay.response.mplan.ROfferRecordsItem
import com.mobile.zerobillpay.response.recharge.OperatorDataItem
import com.mobile.zerobillpay.response.recharge.RechargeResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrepaidActivity : AppCompatActivity(), View.OnClickListener, PlanAmountCallBack,
    GetPlanStateCallBack {
    /**
     * Tag passed to AppUtilsCommon.log in the failure paths of the fetch methods.
     */
    var TAG = "PrepaidActivity"
    lateinit var binding: ActivityPrepaidRechargeBinding
    /**
     * Gate for most actions: validateInput, onViewPlanClick, onViewOfferCheckClick and
     * getPlanState all stop while this is null. Its mplanCode becomes the operator code in plan
     * and R-offer requests, and setAmount matches its serviceName to choose which sheet to close.
     */
    var operatorItem: OperatorDataItem? = null
    /**
     * Searched by returnIndex. It starts empty, so returnIndex returns -1 until entries are added.
     */
    var operatorList = ArrayList<OperatorDataItem>()
    /**
     * These sheet references are kept so setAmount can close the sheet that supplied an amount.
     * While one is still null, the safe call in setAmount makes its dismiss a no-op.
     */
    var filterBottomSheetPlanVodafoneFragment: FilterBottomSheetPlanVodafoneFragment? = null
    var filterBottomSheetFragment: FilterBottomSheetPlanFragment? = null
    var filterBottomSheetJioFragment: FilterBottomSheetPlanJioFragment? = null
    var filterBottomSheetAirtelFragment: FilterBottomSheetPlanAirtelFragment? = null
    var filterBottomSheetPlanBsnlFragment: FilterBottomSheetPlanBsnlFragment? = null
    var filterBottomSheetRofferFragment: FilterBottomSheetRofferFragment? = null
    /**
     * Assigned in onViewPlanClick and closed in getPlanState once a state has been chosen.
     */
    var planStateBottomSheetFragment: PlanStateBottomSheetFragment? = null
    /**
     * Empty until getPlanState stores the chosen state. fetchRechargePlan substitutes it for the
     * <cirl> placeholder.
     */
    internal var circle = ""
    internal var operator = ""
    internal var adapter: Transaction2Adapter? = null
    /**
     * binding must be inflated and set as the content view before initCom, because initCom reads
     * views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrepaidRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    /**
     * Wires listeners and starts the first loads. The loads run only if getInternetStatus is true
     * at startup, and this method has no retry.
     */
    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.prepaid)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.etoperator.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.etMobileNumber.addTextChangedListener(numberWatcher)
        binding.etoperator.addTextChangedListener(operatorWatcher)
        if (AppUtilsCommon.getInternetStatus(this)) {
            // The three loads run on separate coroutines, so their responses can arrive in any
            // order.
            fetchData()
            fetchDataHistory()
            fetchOperatorList()
        }
    }

    // Looks up the operator as soon as a full 10-digit number is entered
    private val numberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Fires on every edit. Reaching exactly 10 characters, by typing the tenth digit, pasting
        // or deleting back to 10, starts a new lookup, so the same number can be looked up more
        // than once.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                if (s.length == 10) {
                    fetchOperator(s.toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Also fires on programmatic setText, as in onActivityResult and refreshScreen.
     */
    private val operatorWatcher: TextWatcher = OperatorTextWatcher()

    // The operator list names Vodafone as "Vi"
    fun returnIndex(name: String): Int {
        var nameOperator = name
        if (nameOperator == "Vodafone") {
            nameOperator = "Vi"
        }
        // The match is a case-insensitive substring test, and the first matching index wins. For
        // example, "Airtel" matches any serviceName containing "airtel", such as "AirtelDirect",
        // if that entry comes first. The method returns -1 when nothing matches.
        for (i in operatorList.indices) {
            if (operatorList[i].serviceName?.lowercase()
                    ?.contains(nameOperator.lowercase(Locale.getDefault()))!!
            ) {
                return i
            }
        }
        return -1
    }

    private fun checkService(servicename: String) {
        // The progress dialog is shown on the calling thread before the coroutine starts. This
        // method does not dismiss it.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            runServiceCheck(apiService, servicename)
        }
    }

    private fun fetchOperator(mobilenum: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Fills the Constant.mobileCheck template by plain text substitution: the stored
                // username and password, then the typed number. The values are not encoded here.
                val param = Constant.mobileCheck
                    .replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                    .replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
                    .replace("<Customernumber>", mobilenum)
                val response = apiService.mobileCheck(param)
                withContext(Dispatchers.Main) {
                    // On success the response goes to handleFetchOperatorResponse on the main
                    // thread. On any exception, the catch below closes the progress dialog, logs
                    // the error and calls onFetchOperatorFailed on the main thread instead.
                    handleFetchOperatorResponse(response)
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    onFetchOperatorFailed()
                }
            }
        }
    }

    /**
     * Shows no progress dialog. refreshScreen also calls this to reload history after a recharge
     * result is closed.
     */
    private fun fetchDataHistory() {
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            FetchDataHistory(apiService, this@PrepaidActivity).fetch()
        }
    }

    private fun fetchOperatorList() {
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchOperatorList(apiService)
        }
    }

    private fun fetchData() {
        // Unlike fetchDataHistory and fetchOperatorList, this load shows a progress dialog first.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchData(apiService)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        // The two checks are independent ifs, but a view can equal only one of them, so at most
        // one branch runs.
        if (v == binding.etoperator) {
            val intent =
                Intent(this, OperatorActivity::class.java).putExtra(Constant.FROM, Constant.RECHARGE)
            // The picked operator comes back to onActivityResult under Constant.REQUEST_CODE.
            startActivityForResult(intent, Constant.REQUEST_CODE)
        }
    }

    /**
     * OperatorActivity returns the picked operator as a serializable "data" extra. Setting the
     * field text afterwards also fires operatorWatcher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Casting to a nullable type means a missing extra leaves operatorItem null.
                    // The field then shows the text "null", because toString is called on the null
                    // serviceName.
                    operatorItem =
                        data.getSerializableExtra("data") as OperatorDataItem?
                    binding.etoperator.setText(operatorItem?.serviceName.toString())
                }
            }
        }
    }

    /**
     * The confirmation dialog opens only after every check in validateInput passes. The view
     * argument is not used.
     */
    fun onProceedRechargeClick(view: View) {
        if (validateInput()) {
            openConfirmDialog()
        }
    }

    private fun openConfirmDialog() {
        // The message is built from the field text at the moment the dialog opens. It has three
        // lines: the operator name, the mobile number, and the currency label followed by the
        // amount.
        val message = "${getString(R.string.operator)}: ${operatorItem?.serviceName}\n" +
                "${getString(R.string.mobile_number)}: ${binding.etMobileNumber.text}\n" +
                "${getString(R.string.amount)}: ${getString(R.string.currency)} ${binding.etAmount.text}"
        AlertView(
            getString(R.string.confirm_recharge),
            message,
            AlertStyle.BOTTOM_SHEET
        ).apply {
            addAction(
                AlertAction(
                    getString(R.string.recharge),
                    AlertActionStyle.DEFAULT
                ) {
                    // Connectivity is checked again when Recharge is tapped. If the device is
                    // offline, the tap does nothing in this method.
                    if (AppUtilsCommon.getInternetStatus(this@PrepaidActivity)) {
                        fetchDataRecharge()
                    }
                })
            addAction(
                AlertAction(
                    getString(R.string.cancel),
                    AlertActionStyle.NEGATIVE,
                ) {
                })
        }.show(this)
    }

    private fun fetchDataRecharge() {
        // Uses the recharge-specific progress dialog, not the one the lookups use.
        AppUtilsCommon.showProgressDialogRecharge(this@PrepaidActivity)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            FetchDataRecharge(apiService, this@PrepaidActivity).fetch()
        }
    }

    fun openSuccessFailDialog(data: RechargeResponse?) {
        val materialAlertDialogBuilder =
            MaterialAlertDialogBuilder(this@PrepaidActivity, R.style.RoundShapeTheme)
        val dialogBinding = DialogSuccessfailBinding.inflate(layoutInflater)
        materialAlertDialogBuilder.setView(dialogBinding.root)
        val alertDialog = materialAlertDialogBuilder.create()

        // Only the first element of the response list is read. If data or its list is null, the
        // safe calls give null, so the text fields are empty and the amount and balance lines show
        // "null".
        dialogBinding.tvMobileNumber.text = data?.data?.get(0)?.mobileNo
        dialogBinding.tvAmount.text = "${getString(R.string.currency)} ${data?.data?.get(0)?.amount}"
        dialogBinding.tvServiceName.text = data?.data?.get(0)?.serviceName
        dialogBinding.tvTransactionID.text = data?.data?.get(0)?.transId
        dialogBinding.tvBalance.text = "${getString(R.string.currency)} ${data?.data?.get(0)?.balance}"
        dialogBinding.tvMessage.text = data?.data?.get(0)?.message

        when {
            // A message equal to the service_down1 string, ignoring case, shows the service-down
            // layout, hides the data line and sets no status text.
            data?.data?.get(0)?.message?.equals(
                getString(R.string.service_down1),
                ignoreCase = true
            ) == true -> {
                dialogBinding.ltServiceDown.visibility = View.VISIBLE
                dialogBinding.lineData.visibility = View.GONE
            }

            else -> {
                // Maps the status code: "1" gives failed in red, "2" gives success in green, and
                // anything else, for example "3" or null, gives pending in deep orange.
                when (data?.data?.get(0)?.rechargeStatus) {
                    "1" -> {
                        dialogBinding.ltFailed.visibility = View.VISIBLE
                        dialogBinding.tvRechargeStatus.text = getString(R.string.failed)
                        dialogBinding.tvRechargeStatus.setTextColor(
                            getColor(R.color.red)
                        )
                    }

                    "2" -> {
                        dialogBinding.ltSuccess.visibility = View.VISIBLE
                        dialogBinding.tvRechargeStatus.text = getString(R.string.success)
                        dialogBinding.tvRechargeStatus.setTextColor(
                            getColor(R.color.green)
                        )
                    }

                    else -> {
                        dialogBinding.ltPending.visibility = View.VISIBLE
                        dialogBinding.tvRechargeStatus.text = getString(R.string.pending)
                        dialogBinding.tvRechargeStatus.setTextColor(
                            getColor(R.color.md_deep_orange_400)
                        )
                    }
                }
            }
        }

        dialogBinding.btnClose.setOnClickListener {
            // Closing the result resets the form and reloads history through refreshScreen.
            alertDialog.dismiss()
            refreshScreen()
        }
        alertDialog.show()
    }

    fun openServiceDownDialog(servicename: String) {
        val materialAlertDialogBuilder =
            MaterialAlertDialogBuilder(this@PrepaidActivity, R.style.RoundShapeTheme)
        val dialogBinding = DialogServiceDownBinding.inflate(layoutInflater)
        materialAlertDialogBuilder.setView(dialogBinding.root)
        val alertDialog = materialAlertDialogBuilder.create()

        dialogBinding.tvServiceName.text = servicename
        // Closing this dialog opens MainActivity and finishes this screen, so the user cannot
        // return to the form.
        dialogBinding.btnclose.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(this@PrepaidActivity, MainActivity::class.java))
            finish()
        }
        alertDialog.show()
    }

    /**
     * Clearing the operator text fires operatorWatcher, and clearing the number can never reach 10
     * characters, so no operator lookup starts here. operatorItem itself is not cleared by this
     * method.
     */
    private fun refreshScreen() {
        binding.etMobileNumber.setText("")
        binding.etoperator.setText("")
        binding.etAmount.setText("")
        fetchDataHistory()
    }

    private fun validateInput(): Boolean {
        // The checks run in order, and the first failure stops validation. Only the length is
        // checked here, not whether every character is a digit. The amount only has to be
        // non-empty, so a value like "0" passes.
        if (binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        }
        if (operatorItem == null) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.select_operator))
            return false
        }
        if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true
    }

    fun onViewPlanClick(view: View) {
        // Opens the state picker. The chosen state comes back through getPlanState, which then
        // loads the plans.
        if (operatorItem != null) {
            planStateBottomSheetFragment =
                PlanStateBottomSheetFragment(this@PrepaidActivity)
            planStateBottomSheetFragment!!.show(
                supportFragmentManager,
                PlanStateBottomSheetFragment::class.java.name
            )
        } else {
            AppUtilsCommon.showInfoToast(this, getString(R.string.select_operator))
        }
    }

    fun onViewOfferCheckClick(view: View) {
        // Repeats the number and operator checks of validateInput but reports them with error
        // toasts. An amount is not needed to check offers.
        if (binding.etMobileNumber.length() != 10) {
            AppUtilsCommon.showErrorToast(this, getString(R.string.error_mobile))
            return
        }
        if (operatorItem == null) {
            AppUtilsCommon.showErrorToast(this, getString(R.string.error_operator))
            return
        }
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchRechargeROffer(operatorItem?.mplanCode.toString())
        }
    }

    fun fetchCombinedROfferAndPlan() {
        // Returns silently when offline, before any progress dialog is shown. isValid is handed on
        // rather than blocking the request, so the request starts even when the number is not 10
        // characters long.
        if (!AppUtilsCommon.getInternetStatus(this)) return
        val mobile = binding.etMobileNumber.text.toString()
        val isValid = mobile.length == 10
        AppUtilsCommon.showProgressDialog(this)

        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchCombinedROfferAndPlan(isValid, mobile, apiService)
        }
    }

    fun parsePlanAndShow(optr: String, rawJson: String, rOfferList: List<ROfferRecordsItem>) {
        val gson = Gson()

        try {
            // optr picks the Gson model. Only "Vodafone", "Jio", "BSNL" and "Airtel" have their
            // own model; any other value, for example "Idea", is parsed as the generic
            // MobilePlanResponse. These keys differ from the serviceName values that setAmount
            // compares, which use "Vi" instead of "Vodafone".
            when (optr) {

                "Vodafone" -> {
                    val vodafonePlans = gson.fromJson(rawJson, MobilePlanResponseVi::class.java).records
                    showCombinedBottomSheet(
                        FilterBottomSheetCombinedPlanFragment.newInstanceVi(rOfferList, vodafonePlans, this)
                    )
                }

                "Jio" -> {
                    val jioPlans = gson.fromJson(rawJson, MobilePlanResponseJio::class.java).records
                    showCombinedBottomSheet(
                        FilterBottomSheetCombinedPlanFragment.newInstanceJio(rOfferList, jioPlans, this)
                    )
                }

                "BSNL" -> {
                    val bsnlPlans = gson.fromJson(rawJson, MobilePlanResponseBsnl::class.java).records
                    showCombinedBottomSheet(
                        FilterBottomSheetCombinedPlanFragment.newInstanceBsnl(rOfferList, bsnlPlans, this)
                    )
                }

                "Airtel" -> {
                    val airtelPlans = gson.fromJson(rawJson, MobilePlanResponseAirtel::class.java).records
                    showCombinedBottomSheet(
                        FilterBottomSheetCombinedPlanFragment.newInstanceAirtel(rOfferList, airtelPlans, this)
                    )
                }

                else -> {
                    val generalPlan = gson.fromJson(rawJson, MobilePlanResponse::class.java).records
                    showCombinedBottomSheet(
                        FilterBottomSheetCombinedPlanFragment.newInstanceGeneric(rOfferList, generalPlan, this)
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing or from opening the sheet ends in a plan-not-available
            // toast, and no sheet opens.
            AppUtilsCommon.showInfoToast(this, getString(R.string.plan_not_available))
        }
    }

    private fun showCombinedBottomSheet(fragment: FilterBottomSheetCombinedPlanFragment) {
        // Each call replaces the stored sheet, so setAmount can close only the most recent one.
        combinedBottomSheetFragment = fragment
        combinedBottomSheetFragment?.show(supportFragmentManager, FilterBottomSheetCombinedPlanFragment::class.java.name)
    }


    private fun fetchRechargePlan(optr: String) {
        AppUtilsCommon.log(TAG, "optr  $optr")
        AppUtilsCommon.showProgressDialog(this@PrepaidActivity)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Depends on circle having been set by getPlanState. The result goes to
                // showPlanResponse with null as the third argument.
                val param = Constant.simplePlan
                    .replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                    .replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
                    .replace("<cirl>", circle)
                    .replace("<optr>", optr)
                val response = apiService.simple(param)
                withContext(Dispatchers.Main) {
                    showPlanResponse(response, optr, null)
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

    private fun fetchRechargeROffer(optr: String) {
        AppUtilsCommon.showProgressDialog(this@PrepaidActivity)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val param = Constant.ROFFER
                    .replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                    .replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
                    .replace("<mobi>", binding.etMobileNumber.text.toString())
                    .replace("<optr>", optr)
                val response = apiService.rOffer(param)
                withContext(Dispatchers.Main) {
                    showRechargeROfferResponse(
                        this@PrepaidActivity,
                        response
                    )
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

    override fun setAmount(amt: String, from: Int) {
        // Fills the amount field first, then always tries to close the combined sheet, whatever
        // value from has.
        binding.etAmount.setText(amt)
        try {
            combinedBottomSheetFragment?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 1 = picked from a plan sheet, 2 = picked from the R-offer sheet
        when (from) {
            1 -> {
                try {
                    // serviceName is compared exactly, including the "JIODirect" and
                    // "AirtelDirect" variants. Any other name, for example "Idea", closes
                    // filterBottomSheetFragment. Exceptions from dismiss are caught and printed,
                    // so the amount stays set. A from value other than 1 or 2 closes only the
                    // combined sheet.
                    when (operatorItem?.serviceName) {
                        "Jio", "JIODirect" -> filterBottomSheetJioFragment?.dismiss()
                        "Airtel", "AirtelDirect" -> filterBottomSheetAirtelFragment?.dismiss()
                        "Vi" -> filterBottomSheetPlanVodafoneFragment?.dismiss()
                        "BSNL" -> filterBottomSheetPlanBsnlFragment?.dismiss()
                        else -> filterBottomSheetFragment?.dismiss()
                    }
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

    override fun getPlanState(state: String) {
        Log.e("TAG", "state  $state")
        // circle is stored before the plan fetch starts, because fetchRechargePlan reads it when
        // building its request.
        this.circle = state
        planStateBottomSheetFragment?.dismiss()
        if (operatorItem != null) {
            // This catch covers only exceptions raised while starting the fetch. Network failures
            // are handled inside fetchRechargePlan.
            try {
                fetchRechargePlan(operatorItem?.mplanCode.toString())
            } catch (e: Exception) {
            }
        } else {
            AppUtilsCommon.showInfoToast(this@PrepaidActivity, getString(R.string.select_operator))
        }
    }

    /**
     * Assigned by showCombinedBottomSheet and closed in setAmount when an amount is picked.
     */
    var combinedBottomSheetFragment: FilterBottomSheetCombinedPlanFragment? = null

}
