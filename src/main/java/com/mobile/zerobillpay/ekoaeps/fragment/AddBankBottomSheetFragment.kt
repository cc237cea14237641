/*
 * Lets the user add a settlement bank for the agent's user code by picking a bank and entering an
 * account number and IFSC. Tapping the bank field opens Aeps_BankActivity for a result, and
 * onActivityResult stores the returned BankDataItem and shows its name. The add button runs
 * validateAddBankInput and then addBank, which reads the stored credentials and field values on
 * the IO dispatcher, calls the API, and switches to Main to hide the progress dialog and show a
 * toast. The sheet closes itself only when the response is successful and has a non-null body.
 */
package com.mobile.zerobillpay.ekoaeps.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.DialogBottomAddbankBinding
import com.mobile.zerobillpay.ekoaeps.activity.Aeps_BankActivity
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.ekoaeps.BankDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * userCode defaults to empty and is passed unchanged as the user code argument of
 * addSettelmentBank.
 */
class AddBankBottomSheetFragment(val userCode: String = "") : BottomSheetDialogFragment() {
    lateinit var binding:DialogBottomAddbankBinding
    /**
     * Stays null until a bank is picked, and validateAddBankInput blocks submission while it is
     * null, so bankId is only read after a pick.
     */
    private var bankDataItem: BankDataItem?=null
    var TAG = "AddBankBottomSheetFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its agent's user code, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBottomAddbankBinding.inflate(inflater)
        initComponentDialog()
        // ADJUST_RESIZE lets the sheet's window resize when the keyboard opens, so the lower input
        // fields stay reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    private fun initComponentDialog()
    {

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.etBank.setOnClickListener {
            // The picked bank comes back in onActivityResult, matched by Constant.REQUEST_CODE.
            startActivityForResult(
                Intent(requireContext(), Aeps_BankActivity::class.java),Constant.REQUEST_CODE
            )
        }

        binding.btnAddBank.setOnClickListener {
            if (validateAddBankInput())
            {
                addBank()
            }
        }
    }


    /**
     * Checks the bank, then the account, then the IFSC, and returns at the first failure, so only
     * one error shows at a time. For example, with a bank picked and both fields empty, only the
     * account field gets an error.
     */
    private fun validateAddBankInput():Boolean
    {
        if (bankDataItem==null)
        {
            AppUtilsCommon.showWarningToast(requireContext(),getString(R.string.error_bank))
            return false
        }

        if (binding.etAccountNumber.text.isEmpty())
        {
            binding.etAccountNumber.setError(getString(R.string.error_acoount))
            return false
        }

        if (binding.etIfsc.text.isEmpty())
        {
            binding.etIfsc.setError(getString(R.string.error_ifsc))
            return false
        }

        return true
    }


    private fun addBank()
    {
        // The progress dialog is hidden on both the success path and the exception path below.
        AppUtilsCommon.showProgressDialog(requireContext())

        val apiService = RetrofitClient.apiService

        // Bound to the sheet: cancelled when it goes, so nothing below runs on a detached sheet
        // (the catch's withContext is cancelled too).
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(requireContext(), "pref_username")
                val password = PrefManager.getString(requireContext(), "pref_password")
                val bankId = bankDataItem?.bankId.toString()
                val ifsc = binding.etIfsc.text.toString()
                val accountnumber = binding.etAccountNumber.text.toString()
                val imei = AppUtilsCommon.getImei(requireContext())
                val response = apiService.addSettelmentBank(username,password,userCode,bankId,ifsc,accountnumber,imei)
                withContext(Dispatchers.Main) {

                    AppUtilsCommon.dismissProgressDialog()
                    // query(null) removes the query string, so the logged URL leaves out the
                    // parameters sent.
                    AppUtilsCommon.log(TAG,"url  " + response.raw().request.url.newBuilder().query(null).build())
                    if (response.isSuccessful) {
                        val bankResponse = response.body()
                        AppUtilsCommon.log(TAG,"url  " +bankResponse )
                        // When a successful response has a null body, only the progress dialog is
                        // hidden and the sheet stays open.
                        if (bankResponse!=null){
                            dismiss()
                            AppUtilsCommon.showInfoToast(requireContext(),bankResponse.message.toString())
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(requireContext(),getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Covers any exception from reading the fields, the preferences or the network
                // call, and shows the same server error as a non-successful response.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG,"Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(requireContext(),getString(R.string.error_server))
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one without data, leaves the earlier selection and field text
        // unchanged.
        if (requestCode == Constant.REQUEST_CODE && resultCode == Activity.RESULT_OK && data!=null) {
            try {
                // The bank adapter puts the chosen item under the "data" extra. If the cast
                // throws, the exception is caught and the earlier selection is kept.
                this.bankDataItem = data.getSerializableExtra("data") as BankDataItem?
                binding.etBank.setText( bankDataItem?.bankName.toString())
            } catch (e: Exception) {
            }
        }
    }


}
