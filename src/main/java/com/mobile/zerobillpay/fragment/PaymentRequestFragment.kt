/*
 * Collects a payment request form (bank, mobile number, payment type, UTR, amount, remark), checks
 * it, and posts it to the server. Tapping the bank field loads bank names from the API and shows
 * them in a bottom sheet. Tapping the payment type field shows a fixed list in another sheet. Both
 * sheets return the choice through getBankName, which fills the field and dismisses the sheet.
 * Network calls run on the IO dispatcher in the view lifecycle scope and switch to Main for UI
 * work, and the binding exists only between onCreateView and onDestroyView.
 */
package com.mobile.zerobillpay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.FragmentPaymentRequestBinding
import com.mobile.zerobillpay.fragment.dialogfragment.BankBottomSheetFragment
import com.mobile.zerobillpay.fragment.dialogfragment.PaymentTypeBottomSheetFragment
import com.mobile.zerobillpay.interfaces.GetBankCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the click listener for three views and as the GetBankCallBack that both bottom sheets
 * call with the selected value.
 */
class PaymentRequestFragment : Fragment(), View.OnClickListener, GetBankCallBack {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * because of the non-null assertion.
     */
    private var _binding: FragmentPaymentRequestBinding? = null
    var TAG = "PaymentRequestFragment"
    private val binding get() = _binding!!
    /**
     * Kept so getBankName can dismiss the sheet that delivered a bank; each successful fetch
     * replaces it with a new instance.
     */
    var bankBottomSheetFragment: BankBottomSheetFragment? = null
    var paymentTypeBottomSheetFragment: PaymentTypeBottomSheetFragment? = null
    /**
     * The labels shown in the payment type sheet; validateInput compares the field text against
     * these exact strings, so renaming one changes which UTR rule applies.
     */
    private val paytypArray = arrayOf("UPI", "IMPS", "NEFT", "Cash Deposite")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentPaymentRequestBinding.inflate(inflater, container, false)
        initCom()
        return binding.root
    }

    private fun initCom() {
        binding.etBank.setOnClickListener(this)
        binding.etPaymentType.setOnClickListener(this)
        binding.btnPaymentRequest.setOnClickListener(this)
    }

    /**
     * Releasing the binding here stops the fragment from holding the destroyed view hierarchy
     * while it sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each branch compares against one view reference, so only the matching branch runs for a
     * given tap.
     */
    override fun onClick(v: View?) {
        if (v == binding.btnPaymentRequest) {
            // The request is sent only when every check passes; otherwise the first failing field
            // already shows its error.
            if (validateInput()) submitPaymentRequest()
        }
        if (v == binding.etBank) {
            fetchBankData()
        }
        if (v == binding.etPaymentType) {
            // A new sheet is built on every tap with this fragment as its callback and the fixed
            // type list.
            paymentTypeBottomSheetFragment =
                    PaymentTypeBottomSheetFragment(this, paytypArray.asList())
            paymentTypeBottomSheetFragment!!.show(
                    requireActivity().supportFragmentManager,
                    PaymentTypeBottomSheetFragment::class.java.name
            )
        }
    }

    /**
     * Checks run top to bottom, and the first failure sets an error on that field and returns
     * false, so later fields are not flagged until earlier ones pass.
     */
    private fun validateInput(): Boolean {
        if (binding.etBank.text.isEmpty()) {
            binding.etBank.error = getString(R.string.error_bank)
            return false
        }
        // Only the length is checked here, so "98765 4321" counts as ten characters and passes.
        if (binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        }
        if (binding.etPaymentType.text.isEmpty()) {
            binding.etPaymentType.error = getString(R.string.error_payment_type)
            return false
        }
        // The expected UTR length depends on the payment type
        if (binding.etPaymentType.text.toString().trim() == "IMPS" || binding.etPaymentType.text.toString()
                        .trim() == "UPI"
        ) {
            // For UPI or IMPS the UTR must be exactly 12 characters, so "123456789012" passes and
            // an 11-character value fails.
            if (binding.etUtr.text.length != 12) {
                binding.etUtr.error = getString(R.string.error_utr)
                return false
            }
        } else if (binding.etPaymentType.text.toString().trim() == "NEFT") {
            // NEFT requires exactly 16 characters.
            if (binding.etUtr.text.length != 16) {
                binding.etUtr.error = getString(R.string.error_utr)
                return false
            }
        } else if (binding.etPaymentType.text.toString().trim() == "RTGS") {
            // RTGS requires 22 characters; any other type, such as "Cash Deposite", skips the UTR
            // length check entirely, so an empty UTR is accepted.
            if (binding.etUtr.text.length != 22) {
                binding.etUtr.error = getString(R.string.error_utr)
                return false
            }
        }

        if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        // The amount is parsed as a Double, so "499.99" is rejected, "500" is accepted, and text
        // that fails to parse throws NumberFormatException and gets the same minimum amount error.
        try {
            if (binding.etAmount.text.toString()
                            .toDouble() < 500
            ) {
                binding.etAmount.error = getString(R.string.error_minimum_amount)
                return false
            }
        } catch (e: NumberFormatException) {
            binding.etAmount.error = getString(R.string.error_minimum_amount)
            return false
        }
        return true
    }

    /**
     * Shows a progress dialog and requests the bank list with the stored username, password and
     * device id, then opens the bank sheet when the list is not empty.
     */
    private fun fetchBankData() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val api = RetrofitClient.apiService
        // Launching in viewLifecycleOwner's scope cancels the request if the view is destroyed
        // before it returns.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username: String =
                        PrefManager.getString(requireContext(), "pref_username")
                val password: String =
                        PrefManager.getString(requireContext(), "pref_password")
                val deviceId: String = AppUtilsCommon.getImei(requireContext())
                val response =
                        api.payrquestbanknameAdmin(username, password, deviceId)
                // Toasts, dialogs and fragment transactions must run on the main thread, so all
                // response handling happens inside this block.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.toString())
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val baseResponse = response.body()
                        if (baseResponse != null) {
                            AppUtilsCommon.log(TAG, "data  $baseResponse")
                            // Status is a string compared case-insensitively with "true"; any
                            // other value shows the server's message as an error.
                            if ("true".equals(
                                            baseResponse.status,
                                            ignoreCase = true
                                    )
                            ) {
                                // An empty list opens no sheet and shows no message.
                                if (baseResponse.data?.size!! > 0) {
                                    bankBottomSheetFragment = BankBottomSheetFragment(
                                            this@PaymentRequestFragment, baseResponse.data
                                    )
                                    bankBottomSheetFragment!!.show(
                                            requireActivity().supportFragmentManager,
                                            BankBottomSheetFragment::class.java.name
                                    )
                                }
                            } else {
                                AppUtilsCommon.showErrorToast(
                                        requireContext(),
                                        "${baseResponse.message}"
                                )
                            }
                        }
                    } else {
                        // A non-2xx HTTP response shows the generic server error string.
                        AppUtilsCommon.showErrorToast(
                                requireContext(), getString(R.string.error_server)
                        )
                    }
                }
            } catch (exception: Exception) {
                // Any exception from the request or the response handling ends up here: the dialog
                // is closed, the exception is logged, and a generic error is shown.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $exception")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                            requireContext(), getString(R.string.error_server)
                    )
                }
            }
        }


    }

    /**
     * Sends the validated form to the server and, on success, clears the form.
     */
    private fun submitPaymentRequest() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val api = RetrofitClient.apiService
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username: String =
                        PrefManager.getString(requireContext(), "pref_username")
                val password: String =
                        PrefManager.getString(requireContext(), "pref_password")
                // Field values are read once at launch and sent as entered, untrimmed.
                val amount: String = binding.etAmount.text.toString()
                val bankName: String = binding.etBank.text.toString()
                // Branch name and source are fixed values, not user input.
                val branchName = "NA"
                // The mobile number field is sent in the slipNumber position.
                val slipNumber: String = binding.etMobileNumber.text.toString()
                val utrNo: String = binding.etUtr.text.toString()
                val paymentType: String = binding.etPaymentType.text.toString()
                val remark: String = binding.etRemark.text.toString()
                val source = "ANDROID"
                val deviceId: String = AppUtilsCommon.getImei(requireContext())
                // Every argument is a String, so the compiler cannot catch two of them swapped;
                // the order must match payReqAdmin's parameter list exactly.
                val response = api.payReqAdmin(
                        username,
                        password,
                        amount,
                        bankName,
                        branchName,
                        slipNumber,
                        utrNo,
                        paymentType,
                        remark,
                        source,
                        deviceId
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.body.toString())
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val baseResponse = response.body()
                        if (baseResponse != null) {
                            AppUtilsCommon.log(TAG, "data  $baseResponse")
                            // On a "true" status the server message is shown as success and all
                            // six fields are emptied, leaving the form ready for the next request.
                            if ("true".equals(baseResponse.status, ignoreCase = true)) {
                                AppUtilsCommon.showSuccessToast(
                                        requireContext(), "${baseResponse.message}"
                                )
                                binding.etBank.setText("")
                                binding.etMobileNumber.setText("")
                                binding.etPaymentType.setText("")
                                binding.etUtr.setText("")
                                binding.etAmount.setText("")
                                binding.etRemark.setText("")
                            } else {
                                // On a non-"true" status the form is kept as entered, and the
                                // server's message is shown as an error.
                                AppUtilsCommon.showErrorToast(
                                        requireContext(), "${baseResponse.message}"
                                )
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                                requireContext(), getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                            requireContext(), getString(R.string.error_server)
                    )
                }
            }
        }
    }

    /**
     * A from value of 1 is treated as a bank pick and any other value as a payment type. An empty
     * bank name is ignored and leaves that sheet open, while a payment type is set and its sheet
     * dismissed whatever the text.
     */
    override fun getBankName(bankName: String, from: Int) {
        if (from == 1) {
            if (bankName.isNotEmpty()) {
                binding.etBank.setText(bankName)
                bankBottomSheetFragment?.dismiss()
            }
        } else {
            binding.etPaymentType.setText(bankName)
            paymentTypeBottomSheetFragment?.dismiss()
        }
    }
}
