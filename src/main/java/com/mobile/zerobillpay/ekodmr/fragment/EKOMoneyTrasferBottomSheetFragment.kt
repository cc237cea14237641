/*
 * Bottom sheet that shows one beneficiary's details and lets the user check DMR charges or send
 * money to that beneficiary. Tapping transfer reads the amount and counts how many full-limit
 * chunks it splits into. It then asks for the saved password before sending anything. Amounts up
 * to Constant.TRANSFER_AMOUNT go in a single request, and larger ones go chunk by chunk through
 * transferamount. Each network call runs in a coroutine on Dispatchers.IO with
 * RetrofitClient.apiService, and response helpers such as DmrChargesResponseHandler call back into
 * openDmrChargeDialog. The fields amount, splitamount, countforloop and counter carry the transfer
 * state from the click handler through the password dialog to those requests.
 */
package com.mobile.zerobillpay.ekodmr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.DialogBottomSheetMoneytransferBinding
import com.mobile.zerobillpay.databinding.DialogDmrChargesBinding
import com.mobile.zerobillpay.databinding.DialogPinConfirmationBinding
import com.mobile.zerobillpay.databinding.DialogSuccessfailDmrBinding
import com.mobile.zerobillpay.interfaces.RefreshCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.ekodmr.BenDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both constructor arguments have defaults, so the fragment can be built with no arguments. When
 * refreshCallBack is null, closing the result dialog only dismisses the sheet.
 */
class EKOMoneyTrasferBottomSheetFragment(val data: BenDataItem = BenDataItem(),val refreshCallBack: RefreshCallBack? = null
): BottomSheetDialogFragment() {
    internal lateinit var binding: DialogBottomSheetMoneytransferBinding
    /**
     * Set from the amount field when transfer is tapped, and read later inside the password
     * dialog's submit handler.
     */
    internal var amount: Float = 0f
    internal var mainBalance: Float? = null
    internal var remainBalance: Float? = null
    /**
     * Starts at 0. transferamount compares it with countforloop to tell the last chunk apart from
     * the earlier ones.
     */
    var counter=0

    var TAG="MoneyTrasferBottomSheetFragment"
    /**
     * Reset on every transfer tap. After the splitting loop it holds what is left for the final
     * chunk.
     */
    private var splitamount=0f
    var countforloop=0
    val splitlist: ArrayList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its beneficiary and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= DialogBottomSheetMoneytransferBinding.inflate(inflater)
        initComponentDialog()
        return binding.root
    }
    private fun initComponentDialog() {
        val text = "Name: ${data.recipientName}\n" +
                "Bank: ${data.bank}\n" +
                "Acc No: ${data.account}\n" +
                "IFSC: ${data.ifsc}\n"
        binding.tvInfo?.text = text
        binding.btnCancel?.setOnClickListener {
            dismiss()
        }
        binding.btnDmrCharges?.setOnClickListener {
            if (validateInput()) {
                if (AppUtilsCommon.getInternetStatus(requireContext())) {
                    dmrChargesData()
                }
            }
        }
        // Clearing splitlist and resetting the split fields on each tap keeps a second attempt
        // from reusing the previous amount's chunks.
        binding.btntransfer?.setOnClickListener {
            splitlist.clear()
            if (validateInput()) {
                splitamount=0f
                countforloop=0
                amount = binding.etAmount.text.toString().toFloat()
                splitamount=amount
                try {
                    // Count the full-limit chunks; splitamount keeps the remainder for the last transfer
                    if(amount>Constant.TRANSFER_AMOUNT){
                        // If the limit were 5000, an amount of 12000 loops twice and ends with
                        // splitamount 2000 and countforloop 2, giving three transfers. An exact
                        // multiple such as 10000 stops at splitamount 5000 with countforloop 1, so
                        // the last chunk is never zero.
                        while (splitamount>Constant.TRANSFER_AMOUNT){
                            splitamount -= Constant.TRANSFER_AMOUNT.toFloat()
                            countforloop++
                        }
                    }

                    val alertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)
                    val dialogBinding = DialogPinConfirmationBinding.inflate(layoutInflater)
                    alertDialog.setView(dialogBinding.root)
                    val dialog = alertDialog.create()
                    dialogBinding.btnClose.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialogBinding.btnSubmit.setOnClickListener {
                        if (dialogBinding.etPassword.text.toString().isEmpty()) {
                            AppUtilsCommon.showWarningToast(requireContext(), getString(R.string.error_password))
                        } else if (dialogBinding.etPassword.text.toString() != PrefManager.getString(requireContext(), "pref_password")) {
                            AppUtilsCommon.showWarningToast(requireContext(), getString(R.string.error_correct_password))
                        }
                        else {
                            dialog.dismiss()
                            val channel: String
                            // Channel "2" is sent when radioButtonimps1 is checked, and "1"
                            // otherwise.
                            if(binding.radioButtonimps1.isChecked){
                                channel="2"
                            }else{
                                channel="1"
                            }
                            // The minimum is checked only after the password is accepted, and
                            // amounts below 100 send nothing. The single or split path is chosen
                            // after that.
                            if (amount < 100f) {
                                AppUtilsCommon.showInfoToast(requireContext(), getString(R.string.minimum_amt))
                            }
                            else if(amount<=Constant.TRANSFER_AMOUNT){
                                transferMoneySingle(amount.toString(),channel)
                            } else {
                                AppUtilsCommon.log(TAG, "splitamount $splitamount ")
                                AppUtilsCommon.log(TAG, "cloop $countforloop ")
                                // The split path shows the progress dialog here, while
                                // transferMoneySingle shows its own for the single path.
                                AppUtilsCommon.showProgressDialog(requireContext())
                                transferamount(splitamount.toString(),channel,countforloop,amount.toString())
                            }
                        }
                    }
                    dialog.show()
                }catch (e:Exception){
                    AppUtilsCommon.log(TAG, "Exception  $e")
                }
            }
        }
        // These requests start once, when the view is created, and only if getInternetStatus
        // reports a connection.
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            fetchBalanceData()
            validateData()
        }
    }

     // The last chunk sends the remainder, every earlier chunk the full transfer limit
     fun transferamount(splitamount: String,channel:String,countforloop:Int,amount:String) {
         // counter is the fragment field, and it is compared with the countforloop passed in. When
         // they match, the remainder is sent. Otherwise a full Constant.TRANSFER_AMOUNT chunk
         // goes, with the total and the remainder passed along.
         if(counter==countforloop) {
             transferMoney(splitamount,channel,counter,countforloop,amount,splitamount)
         }else{
             transferMoney(Constant.TRANSFER_AMOUNT.toString(),channel,counter,countforloop,amount,splitamount)
         }
    }

    private fun transferMoney(amount: String,channel:String,counter:Int,countforloop:Int,totalamount:String,splitamount: String) {
        val service = RetrofitClient.apiService
        // Each call gets a new CoroutineScope on Dispatchers.IO. The request function receives
        // every value it needs as arguments, including the chunk index and the totals.
        CoroutineScope(Dispatchers.IO).launch {
            transferMoneyRequest(service,amount,channel,counter,countforloop,totalamount,splitamount)
        }
    }
    private fun transferMoneySingle(amount: String,channel:String) {
        AppUtilsCommon.showProgressDialog(requireContext())
        val service = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            transferMoneySingleRequest(service,amount,channel)
        }
    }

     fun openSuccessFailDialog(title:String,msg:String) {
        val alertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)
        val dialogBinding = DialogSuccessfailDmrBinding.inflate(layoutInflater)
        alertDialog.setView(dialogBinding.root)
        val dialog = alertDialog.create()
        // The title text is appended after the transfer_amount string resource.
        dialogBinding.tvMessage.text= getString(R.string.transfer_amount)+title
        dialogBinding.tvResponse.text=msg
        // Closing closes the result dialog and the bottom sheet, then asks refreshCallBack, if
        // present, to refresh its list.
        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
            dismiss()
            refreshCallBack?.refreshList()
        }
        dialog.show()
    }

    private fun validateInput(): Boolean {
        // Only an empty field is rejected here. The minimum amount is enforced later, in the
        // password dialog.
        if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true
    }

    private fun validateData() {
        val service = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            validateDataRequest(service)
        }
    }

    private fun fetchBalanceData() {
        val service = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            fetchBalanceRequest(service)
        }
    }

    private fun dmrChargesData() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val service = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            dmrChargesRequest(service)
        }
    }

     /**
      * DmrChargesResponseHandler calls this with the DMRCharge value as text when the status is
      * "true".
      */
     fun openDmrChargeDialog(msg:String) {
        AppUtilsCommon.log(TAG, "==openSuccessFailDialog===")
        val alertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)
        val dialogBinding = DialogDmrChargesBinding.inflate(layoutInflater)
        alertDialog.setView(dialogBinding.root)
        val dialog = alertDialog.create()
        dialogBinding.tvMessage.text=msg
        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

}
