/*
 * Drives an amount-entry screen that turns a chosen amount into a QR or payment link and then
 * checks how the payment ended. A tap on Load validates the amount, asks the server for limit data
 * and goes on only when the returned load window is open. fetchQrData stores the QR response in
 * data and opens BottomNavigationDialog, which either opens ShowIciciQrActivity or sends the link
 * to an app picked from a chooser. When a successful result reaches onActivityResult,
 * fetchLoadBalanceData looks up the stored transaction id and openSuccessFailDialog shows success,
 * pending or failure. Each network call shows a progress dialog and dismisses it on every response
 * or failure.
 */
package com.mobile.zerobillpay.activity.icici

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityIciciBinding
import com.mobile.zerobillpay.databinding.BottomNavigationDialogBinding
import com.mobile.zerobillpay.databinding.DialogSuccessfailIciciBinding
import com.mobile.zerobillpay.dialog.LoadWindowDisabledDialog
import com.mobile.zerobillpay.response.LimitResponse
import com.mobile.zerobillpay.response.icici.LoadBalanceQrResponse
import com.mobile.zerobillpay.response.icici.LoadQrResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import com.mobile.zerobillpay.utils.LoadWindow
import com.mobile.zerobillpay.utils.ResultCode
import com.mobile.zerobillpay.utils.SessionManager

import io.github.florent37.shapeofview.shapes.RoundRectView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener itself, so every clickable view registered in initCom is routed
 * through the single onClick method.
 */
class IciciActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initCom runs; reading it earlier throws because the property is
     * lateinit.
     */
    lateinit var binding: ActivityIciciBinding
    /**
     * Last QR response received by fetchQrData; fetchLoadBalanceData reads its
     * systemTransactionId, so the QR request has to complete before the balance lookup.
     */
    var data: LoadQrResponse? = null
    var TAG = "IciciActivity"
    /**
     * Filled by validateInput from the amount field and reused for the QR request and the bottom
     * sheet; it stays empty until Load passes validation.
     */
    var amount = ""
    /**
     * Inflates the view binding and sets it as content before initCom, which needs binding to wire
     * the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIciciBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    /**
     * Sets the toolbar title and makes this activity the listener for the back icon, the eight
     * preset amount tiles and the Load button.
     */
    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.load_money)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.view500.setOnClickListener(this)
        binding.view1000.setOnClickListener(this)
        binding.view1500.setOnClickListener(this)
        binding.view2000.setOnClickListener(this)
        binding.view3000.setOnClickListener(this)
        binding.view4000.setOnClickListener(this)
        binding.view5000.setOnClickListener(this)
        binding.view10000.setOnClickListener(this)
        binding.btnLoad.setOnClickListener(this)
    }

    /**
     * Uses separate if checks rather than else-if, but each compares against a different view, so
     * one click matches one branch.
     */
    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        // Each preset tile writes its amount into the field and then recolours the tiles; tapping
        // the 1500 tile, for example, puts "1500" in the field and highlights only that tile.
        if (v == binding.view500) {
            binding.etAmount.setText("500")
            select500()
        }
        if (v == binding.view1000) {
            binding.etAmount.setText("1000")
            select1000()
        }
        if (v == binding.view1500) {
            binding.etAmount.setText("1500")
            select1500()
        }
        if (v == binding.view2000) {
            binding.etAmount.setText("2000")
            select2000()
        }
        if (v == binding.view3000) {
            binding.etAmount.setText("3000")
            select3000()
        }
        if (v == binding.view4000) {
            binding.etAmount.setText("4000")
            select4000()
        }
        if (v == binding.view5000) {
            binding.etAmount.setText("5000")
            select5000()
        }
        if (v == binding.view10000) {
            binding.etAmount.setText("10000")
            select10000()
        }
        // validateInput runs first, so an empty field is flagged even when offline; the limit
        // request goes out only when getInternetStatus returns true.
        if (v == binding.btnLoad && validateInput()) {
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchLimitData()
            }
        }
    }

    /**
     * Only checks that the field is not empty; on empty input it sets an error on the field and
     * returns false, and amount keeps its previous value.
     */
    private fun validateInput(): Boolean {
        if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        amount = binding.etAmount.text.toString()
        return true
    }

    /**
     * Each selectNNN method highlights its own tile and resets the other seven, so after any
     * preset tap exactly one of the eight tiles carries the highlight colour.
     */
    private fun select500() {
        highlightTile(binding.view500, binding.tvAmount500, binding.tvRupee500)
        resetTile(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        resetTile(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        resetTile(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        resetTile(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        resetTile(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        resetTile(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        resetTile(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select1000() {
        highlightTile(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        resetTile(binding.view500, binding.tvAmount500, binding.tvRupee500)
        resetTile(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        resetTile(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        resetTile(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        resetTile(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        resetTile(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        resetTile(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select1500() {
        highlightTile(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        resetTile(binding.view500, binding.tvAmount500, binding.tvRupee500)
        resetTile(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        resetTile(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        resetTile(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        resetTile(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        resetTile(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        resetTile(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select2000() {
        highlightTile(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        resetTile(binding.view500, binding.tvAmount500, binding.tvRupee500)
        resetTile(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        resetTile(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        resetTile(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        resetTile(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        resetTile(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        resetTile(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select3000() {
        highlightTile(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        resetTile(binding.view500, binding.tvAmount500, binding.tvRupee500)
        resetTile(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        resetTile(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        resetTile(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        resetTile(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        resetTile(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        resetTile(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select4000() {
        highlightTile(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        resetTile(binding.view500, binding.tvAmount500, binding.tvRupee500)
        resetTile(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        resetTile(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        resetTile(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        resetTile(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        resetTile(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        resetTile(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select5000() {
        highlightTile(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        resetTile(binding.view500, binding.tvAmount500, binding.tvRupee500)
        resetTile(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        resetTile(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        resetTile(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        resetTile(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        resetTile(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        resetTile(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select10000() {
        highlightTile(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
        resetTile(binding.view500, binding.tvAmount500, binding.tvRupee500)
        resetTile(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        resetTile(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        resetTile(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        resetTile(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        resetTile(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        resetTile(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
    }

    /**
     * Applies R.color.color_2 to the tile border and both of its text views, marking it as the
     * selected preset.
     */
    fun highlightTile(
        roundRectView: RoundRectView,
        amountView: TextView,
        rupeeView: TextView
    ) {
        roundRectView.setBorderColor(ContextCompat.getColor(this, R.color.color_2))
        amountView.setTextColor(ContextCompat.getColor(this, R.color.color_2))
        rupeeView.setTextColor(ContextCompat.getColor(this, R.color.color_2))
    }

    /**
     * Returns the tile border and both text views to R.color.black, the unselected look.
     */
    fun resetTile(
        roundRectView: RoundRectView,
        amountView: TextView,
        rupeeView: TextView
    ) {
        roundRectView.setBorderColor(ContextCompat.getColor(this, R.color.black))
        amountView.setTextColor(ContextCompat.getColor(this, R.color.black))
        rupeeView.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * Checks the server's limit data before any QR is created; the progress dialog shown here is
     * dismissed in both onResponse and onFailure.
     */
    private fun fetchLimitData() {
        AppUtilsCommon.showProgressDialog(this)
        val service = RetrofitClient.apiService
        // enqueue is asynchronous, so this IO coroutine only starts the request, and the results
        // arrive in the callback below.
        CoroutineScope(Dispatchers.IO).launch {
            AppUtilsCommon.log(TAG, "==layer 1 ===")
            service.fetchLimitData()
                .enqueue(object : Callback<LimitResponse> {
                    override fun onResponse(
                        call: Call<LimitResponse>,
                        response: Response<LimitResponse>
                    ) {
                        AppUtilsCommon.log(TAG, "==layer 2 ===")
                        AppUtilsCommon.dismissProgressDialog()
                        // An unsuccessful HTTP status produces the generic error toast; a
                        // successful response with a null body dismisses the progress dialog and
                        // shows nothing further.
                        if (response.isSuccessful) {
                            AppUtilsCommon.log(TAG, "==layer 3 ===")
                            if (response.body() != null) {
                                AppUtilsCommon.log(TAG, "==layer 4 ===")
                                // Only ResultCode.CODE1 lets the load-window check run; any other
                                // status shows the server message in an info dialog.
                                if (response.body()!!.status == ResultCode.CODE1) {
                                    // Only LoadWindow.CODE1 continues the flow; CODE0 and any
                                    // unlisted value both show IciciLoadDisabledDialog, so an
                                    // unexpected window code is treated as closed.
                                    when (response.body()!!.load_window) {
                                        LoadWindow.CODE0 -> {
                                            IciciLoadDisabledDialog().show(
                                                supportFragmentManager,
                                                LoadWindowDisabledDialog::class.java.simpleName
                                            )
                                        }

                                        LoadWindow.CODE1 -> {
                                            // Launches the fetchLimitData overload that takes the
                                            // service, on a new IO coroutine.
                                            CoroutineScope(Dispatchers.IO).launch { fetchLimitData(service) }
                                        }

                                        else -> {
                                            IciciLoadDisabledDialog().show(
                                                supportFragmentManager,
                                                LoadWindowDisabledDialog::class.java.simpleName
                                            )
                                        }
                                    }
                                } else {
                                    AppUtilsCommon.showInfoDialog(
                                        this@IciciActivity,
                                        "Load Payment",
                                        response.body()?.message
                                    )
                                }
                            }
                        } else {
                            AppUtilsCommon.showErrorToast(
                                this@IciciActivity,
                                Constant.SOMETHING_WENT_WRONG
                            )
                        }
                    }

                    // Network or conversion failures land here; the dialog is dismissed first so
                    // the screen is not left blocked.
                    override fun onFailure(call: Call<LimitResponse>, t: Throwable) {
                        AppUtilsCommon.dismissProgressDialog()
                        AppUtilsCommon.showServerErrorToast(
                            this@IciciActivity,
                            Constant.SOMETHING_WENT_WRONG
                        )
                    }

                })
        }
    }

    internal fun fetchQrData() {
        AppUtilsCommon.showProgressDialog(this)
        val service = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            AppUtilsCommon.log(TAG, "===fetchQrData layer 1 ===")
            service.createLoadQrIcici(
                SessionManager.getUserModel()?.userId.toString(),
                amount.toDouble()
            )
                .enqueue(object : Callback<LoadQrResponse> {
                    override fun onResponse(
                        call: Call<LoadQrResponse>,
                        response: Response<LoadQrResponse>
                    ) {
                        AppUtilsCommon.log(TAG, "===fetchQrData layer 2 ===")
                        AppUtilsCommon.dismissProgressDialog()
                        if (response.isSuccessful) {
                            AppUtilsCommon.log(TAG, "===layer 3 ===")
                            if (response.body() != null) {
                                // data is replaced whenever a body arrives, even when the status
                                // is not CODE1, so a later balance lookup uses the latest
                                // response.
                                data = response.body()
                                AppUtilsCommon.log(TAG, "===layer 4 ===")
                                // Only on CODE1 does the bottom sheet open, receiving this
                                // response and the amount text as constructor arguments.
                                if (response.body()!!.status == ResultCode.CODE1) {
                                    BottomNavigationDialog(response.body()!!, amount).show(
                                        supportFragmentManager,
                                        BottomNavigationDialog::class.java.simpleName
                                    )
                                } else {
                                    AppUtilsCommon.showInfoDialog(
                                        this@IciciActivity,
                                        "Load Payment",
                                        response.body()?.message
                                    )
                                }
                            }
                        } else {
                            AppUtilsCommon.showErrorToast(
                                this@IciciActivity,
                                Constant.SOMETHING_WENT_WRONG
                            )
                        }
                    }

                    override fun onFailure(call: Call<LoadQrResponse>, t: Throwable) {
                        AppUtilsCommon.dismissProgressDialog()
                        AppUtilsCommon.showServerErrorToast(
                            this@IciciActivity,
                            Constant.SOMETHING_WENT_WRONG
                        )
                    }

                })
        }
    }

    /**
     * Bottom sheet that offers two ways to pay with the QR response it was constructed with; both
     * arguments have defaults, so it can be created without them.
     */
    class BottomNavigationDialog(val qrResponse: LoadQrResponse? = null, val amount: String = "") :
        BottomSheetDialogFragment() {

        private var _binding: BottomNavigationDialogBinding? = null
        /**
         * Valid only between onCreateView and onDestroyView; reading it outside that window throws
         * because _binding is null.
         */
        private val binding get() = _binding!!


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Re-created by the system, it has lost its QR response and amount, so it closes.
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            _binding = BottomNavigationDialogBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Clears the binding reference when the view is destroyed, since the fragment can
            // outlive its view.
            _binding = null
        }

        /**
         * Each option dismisses the sheet first and then leaves to another screen or app.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.tv.setOnClickListener {
                dismiss()
                // Passes the amount, the QR url and the system transaction id as extras; if the
                // response or its data is null, the url and id extras are null.
                startActivity(
                    Intent(activity, ShowIciciQrActivity::class.java)
                        .putExtra(Constant.AMOUNT, amount)
                        .putExtra(Constant.QR_VAL, qrResponse?.iCICIJsonGenQRResponseData?.url)
                        .putExtra(
                            Constant.B2C_TRANSID,
                            qrResponse?.iCICIJsonGenQRResponseData?.systemTransactionId
                        )
                )
            }
            binding.tv2.setOnClickListener {
                dismiss()
                try {
                    // The url from the QR response is parsed and sent as an ACTION_VIEW intent, so
                    // any app that handles that link can take the payment.
                    val paymentUrl = Uri.parse(qrResponse?.iCICIJsonGenQRResponseData?.url)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = paymentUrl
                    // createChooser lists every app able to handle the link, and request code 1
                    // marks the result that comes back.
                    startActivityForResult(
                        Intent.createChooser(
                            intent,
                            "Load with..."
                        ), 1
                    ) // Use createChooser to show all available apps; the request code identifies the result
                } catch (exception: Exception) {
                    // Any exception thrown while parsing or launching is caught here and shown as
                    // an error toast instead of crashing the sheet.
                    AppUtilsCommon.showErrorToast(
                        requireContext(),
                        "No Activity found perform this action"
                    )
                }
            }
        }
    }

    /**
     * Acts only when the result code is RESULT_OK; any other result code is logged and ignored,
     * and no dialog is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppUtilsCommon.log(TAG, "=======onActivityResult=====")
        AppUtilsCommon.log(TAG, "=======requestCode=====$requestCode")
        AppUtilsCommon.log(TAG, "=======resultCode=====$resultCode")
        AppUtilsCommon.log(TAG, "=======data=====" + data?.getStringExtra("response"))
        if (resultCode == RESULT_OK) {
            if (data != null) {
                AppUtilsCommon.log(TAG, "=======data is not null ====")
                val res = data.getStringExtra("response")
                AppUtilsCommon.log(TAG, "res  $res")
                // Lowercases both sides and tests containment, so a "response" extra such as
                // "Status=SUCCESS" passes; a null extra makes the chain compare null with true and
                // falls to the failure branch.
                if (res?.lowercase()?.contains("SUCCESS".lowercase()) == true) {
                    // The balance check runs only when getInternetStatus reports a connection;
                    // otherwise nothing more happens here.
                    if (AppUtilsCommon.getInternetStatus(applicationContext)) {
                        fetchLoadBalanceData()
                    }
                } else {
                    // Uses the private showInfoDialog, whose OK button opens MainActivity.
                    showInfoDialog(this, "Load Payment", "Payment Failed")

                }
            } else {
                // A RESULT_OK without data only writes a log line, so the user sees no message.
                AppUtilsCommon.log(TAG, "=======data is  null ====")
            }
        }
    }

    /**
     * Confirms the payment outcome using the transaction id saved in data by fetchQrData; if data
     * is null the id passed is null.
     */
    private fun fetchLoadBalanceData() {
        AppUtilsCommon.showProgressDialog(this)
        val service = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            AppUtilsCommon.log(TAG, "==layer 1 ===  fetchLoadBalanceData")
            service.fetchLoadBalanceData(
                data?.iCICIJsonGenQRResponseData?.systemTransactionId
            )
                .enqueue(object : Callback<LoadBalanceQrResponse> {
                    override fun onResponse(
                        call: Call<LoadBalanceQrResponse>,
                        response: Response<LoadBalanceQrResponse>
                    ) {
                        AppUtilsCommon.log(TAG, "==layer 2 ===")
                        AppUtilsCommon.dismissProgressDialog()
                        if (response.isSuccessful) {
                            AppUtilsCommon.log(TAG, "==layer 3 ===")
                            if (response.body() != null) {
                                AppUtilsCommon.log(TAG, "==layer 4 ===")
                                // A CODE1 status hands the body to openSuccessFailDialog; any
                                // other status shows the server message, and OK in that dialog
                                // opens MainActivity.
                                if (response.body()!!.status == ResultCode.CODE1) {
                                    openSuccessFailDialog(response.body()!!)
                                } else {
                                    showInfoDialog(
                                        this@IciciActivity,
                                        "Load Payment",
                                        response.body()?.message
                                    )
                                }
                            }
                        } else {
                            AppUtilsCommon.showErrorToast(
                                this@IciciActivity,
                                Constant.SOMETHING_WENT_WRONG
                            )
                        }
                    }

                    override fun onFailure(call: Call<LoadBalanceQrResponse>, t: Throwable) {
                        AppUtilsCommon.dismissProgressDialog()
                        AppUtilsCommon.showServerErrorToast(
                            this@IciciActivity,
                            Constant.SOMETHING_WENT_WRONG
                        )
                    }

                })
        }
    }

    /**
     * Builds a themed dialog from a fresh binding and shows exactly one of three layouts, chosen
     * from the status inside the response.
     */
    internal fun openSuccessFailDialog(data: LoadBalanceQrResponse) {
        AppUtilsCommon.log(TAG, "==openSuccessFailDialog===")
        val builder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val binding = DialogSuccessfailIciciBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        // Status is compared ignoring case, so "success" or "Success" both show the success layout
        // along with the UPI transaction id.
        if (data.iCICIJsonGenQRResponseData?.status.equals(
                "SUCCESS",
                true
            )
        ) {
            binding.ltSuccess.visibility = View.VISIBLE
            binding.tvResponse.text =
                "Transaction Id: ${data.iCICIJsonGenQRResponseData?.upiTxnId}"
        } else {
            // The second check is reached only when the status is not SUCCESS; PENDING, in any
            // case, shows the pending layout.
            if (data.iCICIJsonGenQRResponseData?.status.equals(
                    "PENDING",
                    true
                )
            ) {
                binding.ltPending.visibility = View.VISIBLE
            } else {
                // Any other status, including a null one, shows the failed layout.
                binding.ltFailed.visibility = View.VISIBLE
            }
        }
        // Closing dismisses the dialog, finishes this activity and opens MainActivity, so the user
        // does not return to this screen.
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            finish()
            startActivity(Intent(this, MainActivity::class.java))
        }
        binding.btnPrint.setOnClickListener {

        }
        dialog.show()
    }

    /**
     * Shows the title and message in a Material dialog whose OK button dismisses it and starts
     * MainActivity without finishing this activity.
     */
    private fun showInfoDialog(context: Context, title: String, message: String?) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                startActivity(Intent(this, MainActivity::class.java))
            }
            .show()
    }
}
