/*
 * Runs a postpaid recharge screen where the user enters a 10-digit number, picks an operator and
 * enters an amount, confirms, and then sees the outcome in a dialog. When the device is online at
 * start, three background loads run on IO coroutines: data, history and the operator list. Each
 * finished request hands its response to a handler on the main thread. Typing the tenth digit
 * starts an operator lookup. The operator chosen in OperatorActivity is stored in operatorItem,
 * which validation needs before the confirm sheet and the recharge request can run. Closing the
 * result dialog clears the inputs and reloads the history.
 */
package com.mobile.zerobillpay.activity.recharge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityPostpaidRechargeBinding
import com.mobile.zerobillpay.databinding.DialogSuccessfailBinding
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
 * The activity is its own click listener, so onClick tells the toolbar back icon and the operator
 * field apart by comparing the clicked view with the binding.
 */
class PostpaidActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityPostpaidRechargeBinding

    /**
     * Stays null until OperatorActivity returns a choice, and validateInput refuses to proceed
     * while it is null.
     */
    var operatorItem: OperatorDataItem? = null
    var TAG: String = "PostpaidActivity"

    /**
     * returnIndex searches this list in order.
     */
    var operatorList = ArrayList<OperatorDataItem>()
    lateinit var adapter: Transaction2Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostpaidRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.postpaid)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.etoperator.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.etMobileNumber.addTextChangedListener(numberWatcher)

        // The loads run only when the device is online at creation, and nothing here retries them
        // later.
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
            fetchDataHistory()
            fetchOperatorList()
        }
    }

    private fun fetchOperator(mobilenum: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {

            try {
                // Fills the placeholders <mob>, <pin> and <Customernumber> in the
                // Constant.mobileCheck template with the stored username, the stored password and
                // the typed number, so typing 9876543210 puts those digits where <Customernumber>
                // was.
                var param: String = Constant.mobileCheck.replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                    .replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
                    .replace("<Customernumber>", mobilenum)

                val response = apiService.mobileCheck(param)
                // The result handler runs on the main thread so it can update views.
                withContext(Dispatchers.Main) {
                    showOperatorResult(response)
                }
            } catch (e: Exception) {
                // On failure the progress dialog is dismissed from the IO thread before switching
                // to Main. On success it is left to showOperatorResult.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    onFetchOperatorFailed()
                }
            }
        }
    }


    private val numberWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // The lookup fires whenever the text becomes exactly 10 characters long. Deleting one
        // digit and typing it again starts a second lookup, while 9 or 11 characters start none.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null && s.length == 10) {
                fetchOperator(s.toString())
            }
        }
    }

    /**
     * Matches case-insensitively on substrings and returns the first hit, so "post" matches "Abc
     * Postpaid". When nothing matches it returns 0, the same as a hit on the first entry.
     */
    fun returnIndex(value: String): Int {
        for (i in operatorList.indices) {
            if (operatorList[i].serviceName?.lowercase()?.contains(value.lowercase(Locale.getDefault()))!!) {
                return i
            }
        }
        return 0
    }


    /**
     * Shows no progress dialog, so refreshScreen can reload the history without blocking the
     * screen.
     */
    private fun fetchDataHistory() {
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchDataHistoryRequest(apiService)
        }
    }

    //API call operator list
    private fun fetchOperatorList() {
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            // Resolves to the suspend extension at the bottom of the file, which takes the api
            // service, not to this zero-argument method.
            fetchOperatorList(apiService)

        }
    }


    /**
     * Shows the progress dialog before the load. Dismissing it is left to fetchDataRequest.
     */
    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {

            fetchDataRequest(apiService)
        }
    }

    override fun onClick(v: View?) {
        // The two checks are separate ifs, but only one can match for a given view.
        if (v == binding.toolbar.ivBack)
            finish()
        if (v == binding.etoperator) {
            // Constant.RECHARGE is passed under Constant.FROM. The pick comes back through
            // onActivityResult with Constant.REQUEST_CODE.
            val intent = Intent(this, OperatorActivity::class.java).putExtra(Constant.FROM, Constant.RECHARGE)
            startActivityForResult(intent, Constant.REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a matching request code, RESULT_OK and a non-null intent are accepted, so
        // cancelling the picker keeps any earlier operatorItem.
        if (requestCode == Constant.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            operatorItem = data.getSerializableExtra("data") as OperatorDataItem?
            binding.etoperator.setText(operatorItem?.serviceName.toString())
        }
    }

    /**
     * Opens the confirm sheet only after validateInput passes.
     */
    fun onProceedRechargeClick(view: View) {
        if (validateInput())
            openConfirmDialog()
    }

    private fun openConfirmDialog() {
        // Builds three lines, operator, number and amount with currency, from the current field
        // values.
        var message = "" + getString(R.string.operator) + ": " + operatorItem?.serviceName + "\n" +
                getString(R.string.mobile_number) + ": " + binding.etMobileNumber.text + "\n" +
                getString(R.string.amount) + ": " + getString(R.string.currency) + " " + binding.etAmount.text

        val alert = AlertView(getString(R.string.confirm_recharge), message, AlertStyle.BOTTOM_SHEET)
        // Tapping recharge sends the request only if the device is online at that moment.
        // Otherwise the tap does nothing further.
        alert.addAction(AlertAction(getString(R.string.recharge), AlertActionStyle.DEFAULT) { action ->
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchDataRecharge()
            }
        })

        alert.addAction(AlertAction(getString(R.string.cancel), AlertActionStyle.NEGATIVE) { action ->

        })
        alert.show(this)
    }

    //Api call recharge data
    private fun fetchDataRecharge() {
        // Uses the recharge-specific progress dialog, not the general one shown by fetchData.
        AppUtilsCommon.showProgressDialogRecharge(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {

            fetchDataRecharge(apiService)
        }
    }


    /**
     * Everything is read from the first element of the response's data list. A rechargeStatus of
     * "1" shows the failed layout in red and "2" shows success in green. Any other value, null
     * included, shows pending in deep orange, so "3" or a missing status both read as pending.
     */
    fun openSuccessFailDialog(data: RechargeResponse?) {
        val builder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val mBinding = DialogSuccessfailBinding.inflate(layoutInflater)
        builder.setView(mBinding.root)
        val dialog = builder.create()

        mBinding.tvMobileNumber.text = data?.data?.get(0)?.mobileNo
        mBinding.tvAmount.text = "" + getString(R.string.currency) + " " + data?.data?.get(0)?.amount
        mBinding.tvServiceName.text = data?.data?.get(0)?.serviceName
        mBinding.tvTransactionID.text = data?.data?.get(0)?.transId
        mBinding.tvBalance.text = getString(R.string.currency) + " " + data?.data?.get(0)?.balance

        AppUtilsCommon.log(TAG, "rechargeStatus===" + data?.data?.get(0)?.rechargeStatus)
        val rechargeStatus = data?.data?.get(0)?.rechargeStatus
        if (rechargeStatus == "1") {
            mBinding.ltFailed.visibility = View.VISIBLE
            mBinding.tvRechargeStatus.text = getString(R.string.failed)
            mBinding.tvRechargeStatus.setTextColor(getColor(R.color.red))
        } else if (rechargeStatus == "2") {
            mBinding.ltSuccess.visibility = View.VISIBLE
            mBinding.tvRechargeStatus.text = getString(R.string.success)
            mBinding.tvRechargeStatus.setTextColor(getColor(R.color.green))
        } else {
            mBinding.ltPending.visibility = View.VISIBLE
            mBinding.tvRechargeStatus.text = getString(R.string.pending)
            mBinding.tvRechargeStatus.setTextColor(getColor(R.color.md_deep_orange_400))
        }

        // Closing the dialog also resets the form, so the next recharge starts from empty fields.
        mBinding.btnClose.setOnClickListener {
            dialog.dismiss()
            refreshScreen()
        }

        dialog.show()
    }

    private fun refreshScreen() {
        binding.etMobileNumber.setText("")
        binding.etoperator.setText("")
        binding.etAmount.setText("")

        // Reloads the history so it can include the recharge just made.
        fetchDataHistory()
    }


    /**
     * The checks run in order and stop at the first failure, so the user sees one error at a time.
     * The number must be exactly 10 characters, an operator must be picked, and the amount only
     * needs to be non-empty.
     */
    private fun validateInput(): Boolean {

        if (binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        } else if (operatorItem == null) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.select_operator))
            return false
        } else if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true
    }
}

/**
 * A suspend extension called from the IO coroutine in the activity's zero-argument
 * fetchOperatorList. It sends the stored username and password, Constant.RECHARGE and the device
 * IMEI, then passes the response to showOperatorListResult on the main thread.
 */
private suspend fun PostpaidActivity.fetchOperatorList(apiService: RequestInterface) {
    try {
        val response = apiService.serviceInUseList(
            PrefManager.getString(applicationContext, "pref_username"),
            PrefManager.getString(applicationContext, "pref_password"),
            Constant.RECHARGE,
            AppUtilsCommon.getImei(applicationContext)
        )
        withContext(Dispatchers.Main) {
            showOperatorListResult(response)
        }
    } catch (exception: Exception) {
        // A failure is only logged. No progress dialog was shown for this load, so there is none
        // to dismiss.
        AppUtilsCommon.log(TAG, "Exception  ${exception}")
    }
}
