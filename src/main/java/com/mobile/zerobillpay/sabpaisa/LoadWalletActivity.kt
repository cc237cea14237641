/*
 * Drives the wallet-load screen. On creation it requests the dashboard balance and the load
 * limits, and the Load button checks the typed amount against those limits before requesting an
 * order. The order reply kept in orderData supplies the payer email, transaction id and gateway
 * credentials, which openPaymentGateway packs into a Parcelable SabPaisa configuration and passes
 * to PaymentGatewayActivity. That activity's result returns through onActivityResult, where a
 * received PaymentResponse is serialized with Gson and posted back to the server. Each network
 * call is launched in a new coroutine scope on Dispatchers.IO.
 */
package com.mobile.zerobillpay.sabpaisa

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.sabpaisapaymentgateway.PaymentGatewayActivity
import com.example.sabpaisapaymentgateway.PaymentResponse
import com.example.sabpaisapaymentgateway.SabPaisaPaymentGateway
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.adapter.report.LoadWalletReportAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityLoadWalletBinding
import com.mobile.zerobillpay.databinding.DialogSuccessBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.sabpaisa.CreateOrderResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View.OnClickListener is implemented only for the toolbar back arrow; the Load button goes
 * through onClickLoadWallet instead.
 */
class LoadWalletActivity : AppCompatActivity(), View.OnClickListener {

    var TAG  =  "PayoutActivity"
    //region Variable Declaration
    private val PAYMENT_REQUEST_CODE = 100 // Request code for payment activity
    /**
     * Assigned in onCreate before initCom runs, and also used by the top-level response handler to
     * write the balance text.
     */
    lateinit var binding: ActivityLoadWalletBinding
    internal lateinit var adapter : LoadWalletReportAdapter
    /**
     * Must hold a reply with non-null data before openPaymentGateway runs, or the lateinit access
     * or the !! calls throw.
     */
    internal lateinit var orderData : CreateOrderResponse
    /**
     * Holds the dialog returned by newProgressDialog in fetchDataHistory, while the other requests
     * use showProgressDialog instead.
     */
    var dialog : Dialog? = null
    /**
     * Both limits start at 0.0, so until something assigns them, validateInput rejects every
     * positive amount; for example, 500 > 0.0 fails the maximum check.
     */
    internal var minAmount = 0.0
    internal var maxAmount = 0.0
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoadWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()
    }

    //region initial and back button functionality
    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.load_money)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        binding.toolbar.ivBack.setOnClickListener(this)

        // Both requests start only when a connection is reported; nothing here retries them later.
        if (AppUtilsCommon.getInternetStatus(this)) {
            // Only fetchData shows a progress dialog; fetchLoadLimitData runs alongside it without
            // one.
            fetchData()
            fetchLoadLimitData()
        }
    }

    override fun onClick(v: View?) {
        // v is compared by equality with the back view, so clicks from any other view fall through
        // and do nothing.
        when (v) {
            binding.toolbar.ivBack -> {
                finish()
            }
        }
    }

    private fun validateInput(): Boolean {
        if(binding.etAmount.text.toString().toDoubleOrNull() == null){
            AppUtilsCommon.showInfoToast(this,getString(R.string.please_enter_amount))
            return false
        }

        val amount = binding.etAmount.text.toString().toDouble()

        // Amount must lie within the configured load limits
        if (amount < minAmount) {
            // Both bounds are inclusive: with a minimum of 10.0 and a maximum of 5000.0, 10 and
            // 5000 pass, while 9.99 sets this field error.
            binding.etAmount.error = "Amount must be at least $minAmount"
            return false
        }else if (amount > maxAmount) {
            binding.etAmount.error = "Amount must not exceed $maxAmount"
            return false
        }



        return true
    }
    //endregion

    //region fetchDataHistory
    internal fun fetchDataHistory() {
        // Each call replaces the previous dialog reference, and the request object receives the
        // activity itself.
        dialog = AppUtilsCommon.newProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // HistoryRequest is constructed and then called at once through its invoke operator.
        CoroutineScope(Dispatchers.IO).launch { HistoryRequest(apiService, this@LoadWalletActivity)() }
    }
    //endregion

    //region fetchData
    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch { fetchDataRequest(apiService) }
    }
    //endregion

    //region fetchLoadLimitData
    private fun fetchLoadLimitData() {
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch { requestLoadLimitData(apiService) }
    }
    //endregion

    //region fetchDataCreteOrder
    private fun fetchDataCreteOrder() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // Like HistoryRequest, the order request object is created with the activity and invoked
        // straight away.
        CoroutineScope(Dispatchers.IO).launch { CreateOrderRequest(apiService, this@LoadWalletActivity)() }
    }
    //endregion

    //region button Functionality
    fun onClickLoadWallet(view : View) {
        // An order is requested only when the amount passes validation and the device reports a
        // connection, so invalid input never reaches the network.
        if (validateInput()) {
            if (AppUtilsCommon.getInternetStatus(this))
                fetchDataCreteOrder()
        }
    }
    //endregion

    //region Payment Gateway Function
    /**
     * Function to initialize and open the payment gateway.
     */
    internal fun openPaymentGateway() {
        // Initialize the PaymentGateway instance and configure it with the necessary parameters
        val sabPaisaPaymentGateway = SabPaisaPaymentGateway().apply {
            // Set payer information
            setPayerName(PrefManager.getString(this@LoadWalletActivity,"pref_u_name"))     // Payer's name
            // Each !! throws NullPointerException if the order reply's data is null, while
            // toString turns a null field into the text "null" instead of failing.
            setPayerEmail(orderData.data!!.emailId.toString())    // Payer's email
            setPayerMobile(PrefManager.getString(this@LoadWalletActivity,"pref_username"))

            // Set client transaction ID (the order ID)
            setClientTxnId(orderData.data!!.orderId.toString())  // Client transaction ID

            // Set the amount for the transaction
            setAmount(binding.etAmount.text.toString())                // Amount for the transaction

            // Set SabPaisa payment credentials and configuration
            setClientCode(orderData.data!!.clientCode.toString())            // SabPaisa client code
            // The gateway username and password come from the order reply, not from local
            // preferences.
            setTransUserName(orderData.data!!.userName.toString())       // SabPaisa transaction username
            setTransUserPassword(orderData.data!!.password.toString())  // SabPaisa transaction password

            // Set environment
            setEnv("prod")                   // Payment environment

            // Set encryption keys required for secure transactions
            setAuthKey(orderData.data!!.sabpaisaAuthenticationKey.toString())    // Authentication key
            setAuthIV(orderData.data!!.sabpaisaAuthenticationIV.toString())      // Authentication initialization vector
        }
        Log.e(TAG, "Initiating payment with client txn id: ${orderData.data!!.orderId}")

        // Create an Intent to launch the PaymentGatewayActivity
        val intent = Intent(this, PaymentGatewayActivity::class.java).apply {
            // Add the PaymentGateway configuration as a Parcelable extra to pass it to the activity
            putExtra("sabPaisaPaymentGateway", sabPaisaPaymentGateway)
        }

        // Start the PaymentGatewayActivity and listen for results
        startActivityForResult(intent, PAYMENT_REQUEST_CODE)
    }

    // Handle the result of the payment activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.d(TAG, "onActivityResult called with requestCode: $requestCode, resultCode: $resultCode")

        // Results carrying any other request code are only logged.
        if (requestCode == PAYMENT_REQUEST_CODE) {
            // Only RESULT_OK together with a non-null Intent counts as a completed payment; a
            // cancellation or missing data falls to the else branch.
            if (resultCode == RESULT_OK && data != null) {
                // Reads the Parcelable stored under the key "paymentResponse"; an absent extra
                // yields null.
                val paymentResponse = data.getParcelableExtra<PaymentResponse>("paymentResponse")
                if (paymentResponse != null) {
                    Log.e(TAG, "Payment response received: $paymentResponse")

                    // When offline, the received response is neither sent to the server nor
                    // reported to the user.
                    if (AppUtilsCommon.getInternetStatus(this)){
                        // The whole PaymentResponse object is serialized with Gson, so the server
                        // gets all of its fields as one JSON string.
                        val paymentJson = Gson().toJson(paymentResponse)
                        AppUtilsCommon.log("TAG", "onPaymentSuccess JSON Response: $paymentJson")
                        fetchDataAppResponse(paymentJson)
                    }

                } else {
                    Log.e(TAG, "Payment response is null despite RESULT_OK")
                    Toast.makeText(this, "Payment response is null", Toast.LENGTH_LONG).show()
                }
            } else {
                Log.e(TAG, "Payment failed or canceled. ResultCode: $resultCode, Data: ${if (data != null) "present" else "null"}")
                Toast.makeText(this, "Payment response is null", Toast.LENGTH_LONG).show()
            }
        } else {
            Log.w(TAG, "Unexpected requestCode: $requestCode")
        }
    }
    //endregion

    //region fetchDataAppResponse
    private fun fetchDataAppResponse(paymentJson : String) {
        // The same shared progress dialog used by fetchData and the order request is shown here.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch { fetchDataAppResponseRequest(apiService, paymentJson) }
    }
    //endregion

    //region openSuccessFailDialog
    internal fun openSuccessFailDialog(msg : String) {
        // RoundShapeTheme styles the dialog, whose body comes from the inflated
        // DialogSuccessBinding layout.
        val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val dialogBinding = DialogSuccessBinding.inflate(layoutInflater)
        dialogBuilder.setView(dialogBinding.root)
        val alertDialog = dialogBuilder.create()

        dialogBinding.tvResponse.text = msg
        // Closing the dialog always leaves this screen: it opens MainActivity and finishes this
        // activity, whatever message was shown.
        dialogBinding.btnClose.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        }
        alertDialog.show()
    }
    //endregion
}
