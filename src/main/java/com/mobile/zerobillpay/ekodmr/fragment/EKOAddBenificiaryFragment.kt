/*
 * Collects the details needed to add a payee. The user picks a bank in BankActivity, and that
 * result starts a bank-details lookup, which decides which fields and buttons appear. An optional
 * account check then fills in the holder's name and IFSC, and a successful add request swaps in
 * the beneficiary list. The chosen bank lives in bankDataItem and the lookup response in
 * dataItemVerify. Both validators and verifyAccount read dataItemVerify.data2.status to decide
 * whether IFSC is shown or required. Each of the three requests shows a progress dialog, runs on
 * the IO dispatcher in the view lifecycle scope, and applies its UI changes back on Main.
 */
package com.mobile.zerobillpay.ekodmr.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.FragmentEkoAddBenificiaryBinding
import com.mobile.zerobillpay.ekodmr.activity.BankActivity
import com.mobile.zerobillpay.response.ekodmr.AddBenificiaryResponse
import com.mobile.zerobillpay.response.ekodmr.BankDataItem
import com.mobile.zerobillpay.response.ekodmr.BankDetailsResponse
import com.mobile.zerobillpay.response.ekodmr.VerifyAccountResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import com.mobile.zerobillpay.prefrence.PrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the click listener for the three controls wired in initCom and tells them apart by
 * comparing the clicked view with the binding's views.
 */
class EKOAddBenificiaryFragment : Fragment(), View.OnClickListener {


    private var _binding:FragmentEkoAddBenificiaryBinding? = null
    var TAG= "EKOAddBenificiaryFragment"

    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView has cleared the field.
     */
    private val binding get() = _binding!!



    /**
     * Bank returned by BankActivity and set in onActivityResult. Its shortCode goes out with all
     * three requests, and while it is null both validators refuse to proceed.
     */
    var bankDataItem:BankDataItem? = null
    /**
     * Latest bank-details response from fetchBankInfo. While it is null, for example before any
     * bank with a non-empty short code is picked, IFSC is never required or shown by the
     * validators.
     */
    var dataItemVerify:BankDetailsResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // attachToRoot is false because the fragment manager attaches the returned root view
       // itself.
       _binding = FragmentEkoAddBenificiaryBinding.inflate(inflater,container,false)
        // Listeners are attached before the root is returned, so any click arrives while the
        // binding is set.
        initCom()
        return binding.root
    }
    private fun initCom(){
        binding.etBank.setOnClickListener(this)
        binding.btnVerify.setOnClickListener(this)
        binding.btnAddBenificiary.setOnClickListener(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold destroyed views while it stays
        // alive.
        _binding = null
    }


    /**
     * The three checks are separate ifs, but a clicked view equals at most one binding view, so at
     * most one branch runs.
     */
    override fun onClick(v: View?) {

        if(v == binding.etBank){
            val intent = Intent(requireContext(), BankActivity::class.java)
            // The picked bank comes back through onActivityResult under this same
            // Constant.REQUEST_CODE.
            startActivityForResult(intent, Constant.REQUEST_CODE)
        }

        if(v ==  binding.btnVerify){
            if(validateVerifyInput()){
                // Verification is skipped with no message when getInternetStatus returns false;
                // the add branch has no such check.
                if(AppUtilsCommon.getInternetStatus(requireContext())){
                    verifyAccount()
                }
            }
        }

        if(v ==  binding.btnAddBenificiary){
            if(validateAddBenInput()){
                addBenificiary()
            }
        }

    }

    /**
     * Sends the form to addBeneficiary. When data.status equals "true" in any letter case, the
     * content of R.id.frame is replaced with the beneficiary list. Otherwise the server's message
     * or the generic server error is shown as a toast.
     */
    private fun addBenificiary() {

        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService



        // The request arguments, including EditText contents, are read on the IO thread; only the
        // dialog and toasts are moved to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.addBeneficiary(
                    PrefManager.getString(requireContext(),"pref_username"),
                    PrefManager.getString(requireContext(),"pref_password"),
                    binding.etIfsc.text.toString(),
                    PrefManager.getString(requireContext(),"pref_validate_mobile"),
                    binding.etBenName.text.toString(),
                    binding.etMobileNumber.text.toString(),
                    bankDataItem?.shortCode.toString(),
                    binding.etAccountNumber.text.toString(),
                    AppUtilsCommon.getImei(requireContext())

                   )

                // The dialog is dismissed before the response is examined, so it closes on
                // success, on an HTTP error and on an empty body alike.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG,"url  " +response.raw().request.url)
                    if (response.isSuccessful) {

                        val dataItem: AddBenificiaryResponse? = response.body()
                        AppUtilsCommon.log(TAG,"url  " +dataItem)
                        // A successful status with a null body leaves the form as it is and shows
                        // nothing.
                        if (dataItem != null) {

                            // Comparing through safe calls means a missing data object or status
                            // counts as not "true" and falls through to the message toast.
                            if (dataItem.data?.status.equals("true", ignoreCase = true)) {


                                // Uses the extension below with addToBackStack left at false, so
                                // the transaction is not added to the back stack.
                                parentFragmentManager.replaceFragment(R.id.frame,EKOBenificiaryListFragment())


                            } else {
                                AppUtilsCommon.showErrorToast(
                                    requireContext(),
                                    dataItem.data?.message.toString()
                                )
                            }
                        }



                    } else {
                        AppUtilsCommon.showErrorToast(
                            requireContext(),
                            getString(R.string.error_server)
                        )
                    }
                }

            } catch (e: Exception) {

                // Any exception thrown by the request or by the response handling ends here and is
                // reported as the generic server error.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG,"Exception  " +e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        requireContext(),
                        getString(R.string.error_server)
                    )
                }

            }
        }
    }

    /**
     * Declared as a member extension, so it is callable only inside this fragment. commit()
     * schedules the transaction instead of running it immediately.
     */
    fun FragmentManager.replaceFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
        val transaction = beginTransaction()
        transaction.replace(containerId, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }



    /**
     * Checks run in order and return at the first failure, so only one error shows at a time. IFSC
     * is required only when the last lookup returned data2.status "true"; for example,
     * data2.status "FALSE" lets an empty IFSC pass.
     */
    private fun validateVerifyInput(): Boolean {
        if (binding.etMobileNumber.text.isEmpty()) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        }
        if (binding.etAccountNumber.text.isEmpty()) {
            binding.etAccountNumber.error = getString(R.string.error_acoount)
            return false
        }
        if (bankDataItem == null) {
            AppUtilsCommon.showWarningToast(requireContext(), getString(R.string.error_bank))
            return false
        }
        if(dataItemVerify!= null && dataItemVerify?.data2!=null){
            if(dataItemVerify?.data2?.status.equals("true", ignoreCase = true) ){
                if (binding.etIfsc.text.isEmpty()) {
                    binding.etIfsc.error = getString(R.string.error_ifsc)
                    return false
                }
            }
        }


        return true
    }
    /**
     * Same rules as validateVerifyInput, plus a required beneficiary name that is checked before
     * the IFSC rule.
     */
    private fun validateAddBenInput(): Boolean {
        if (binding.etMobileNumber.text.isEmpty()) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        }
        if (binding.etAccountNumber.text.isEmpty()) {
            binding.etAccountNumber.error = getString(R.string.error_acoount)
            return false
        }
        if (bankDataItem == null) {
            AppUtilsCommon.showWarningToast(requireContext(), getString(R.string.error_bank))
            return false
        }
        if (binding.etBenName.text.isEmpty()) {
            binding.etBenName.error = getString(R.string.error_account_name)
            return false
        }

        if(dataItemVerify!= null && dataItemVerify?.data2!=null) {
            if (dataItemVerify?.data2?.status.equals("true", ignoreCase = true)) {
                if (binding.etIfsc.text.isEmpty()) {
                    binding.etIfsc.error = getString(R.string.error_ifsc)
                    return false
                }
            }
        }

        return true
    }

    /**
     * Handles only a successful result for Constant.REQUEST_CODE that carries data; a cancelled
     * pick keeps the previous bank and layout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        // Each successful pick replaces the earlier bank before the new lookup
                        // starts.
                        bankDataItem =  data.getSerializableExtra("data") as BankDataItem?
                        binding.etBank.setText(bankDataItem?.bankName.toString())


                        // An empty short code skips the lookup. In that case dataItemVerify and
                        // the field visibility from any earlier bank stay as they were.
                        if(bankDataItem?.shortCode.toString().length== 0)
                            return


                        fetchBankInfo()

                    }catch (e:Exception){

                    }
                }

            }
        }
    }

    // Loads the selected bank's details to decide whether verification and IFSC entry are needed
    private  fun fetchBankInfo(){
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService



        // Each tap on a bank starts its own lookup; the UI reflects whichever response is handled
        // last.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.allBankDetailByEKOAPI(
                    PrefManager.getString(requireContext(),"pref_username"),
                    PrefManager.getString(requireContext(),"pref_password"),
                    bankDataItem?.shortCode.toString(),
                    AppUtilsCommon.getImei(requireContext())


                )

                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG,"url  " +response.raw().request.url)
                    if (response.isSuccessful) {

                        // Only a successful HTTP response replaces dataItemVerify; an error status
                        // keeps the previous bank's response in place for the validators.
                        dataItemVerify = response.body()
                        AppUtilsCommon.log(TAG,"url  " +dataItemVerify.toString())
                        if (dataItemVerify != null) {

                            if (dataItemVerify!!.status.equals("true", ignoreCase = true)) {
                                try {

                                    // When data1.isVarify is "true", the name and IFSC rows hide,
                                    // Verify appears and Add is disabled until verifyAccount
                                    // returns. Otherwise the name row shows, Verify hides and Add
                                    // is enabled at once.
                                    if (dataItemVerify!!.data1?.isVarify.equals("true", ignoreCase = true)) {
                                        AppUtilsCommon.log(TAG,"11111 ")
                                        binding.lineAccountName.visibility= View.GONE
                                        binding.lineIfsc.visibility= View.GONE
                                        binding.btnVerify.visibility= View.VISIBLE
                                        binding.btnAddBenificiary.isEnabled= false
                                    } else {
                                        AppUtilsCommon.log(TAG,"22222 ")
                                        binding.lineAccountName.visibility= View.VISIBLE
                                        binding.lineIfsc.visibility= View.GONE
                                        binding.btnVerify.visibility= View.GONE
                                        binding.btnAddBenificiary.isEnabled= true
                                    }

                                    // This runs after the branch above and overrides its IFSC
                                    // choice. For example, isVarify "true" with data2.status
                                    // "true" leaves Verify showing, Add disabled and the IFSC row
                                    // visible.
                                    if(dataItemVerify!!.data2?.status.equals("true", ignoreCase = true) ){
                                        binding.lineIfsc.visibility= View.VISIBLE
                                    }else{
                                        binding.lineIfsc.visibility= View.GONE
                                    }

                                }catch (e:Exception){

                                }
                            }else {
                                // A non-"true" status shows the server message but has still
                                // stored the response, so the data2 rule applies to later
                                // validation.
                                AppUtilsCommon.showErrorToast(requireContext(), dataItemVerify!!.message.toString())
                            }
                        }



                    } else {
                        AppUtilsCommon.showErrorToast(
                            requireContext(),
                            getString(R.string.error_server)
                        )
                    }
                }

            } catch (e: Exception) {

                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG,"Exception  " +e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        requireContext(),
                        getString(R.string.error_server)
                    )
                }

            }
        }
    }



    /**
     * Sends the mobile number, bank short code, account number and the current IFSC text to
     * verifyAccount. The outcome decides which name, IFSC and button states the form shows.
     */
    private fun verifyAccount() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.verifyAccount(
                    PrefManager.getString(requireContext(),"pref_username"),
                    PrefManager.getString(requireContext(),"pref_password"),
                    binding.etMobileNumber.text.toString(),
                    bankDataItem?.shortCode.toString(),
                    binding.etAccountNumber.text.toString(),
                    binding.etIfsc.text.toString(),
                    AppUtilsCommon.getImei(requireContext())

                )

                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG,"url  " +response.raw().request.url)
                    if (response.isSuccessful) {

                        val dataItem: VerifyAccountResponse? = response.body()
                        AppUtilsCommon.log(TAG,"url  " +dataItem)
                        if (dataItem != null) {

                            if (dataItem.data?.status.equals("true", ignoreCase = true)) {
                                try {
                                    binding.lineAccountName.visibility= View.VISIBLE
                                    binding.etBenName.visibility= View.VISIBLE
                                    // The beneficiary name comes from the server's recipientName,
                                    // replacing anything the user typed.
                                    binding.etBenName.setText(dataItem.data?.recipientName.toString())

                                    // The IFSC field is shown and filled, and Verify hidden, only
                                    // when the last bank lookup had data2.status "true"; otherwise
                                    // Verify stays visible.
                                    if(dataItemVerify?.data2?.status.equals("true", ignoreCase = true) ){
                                            binding.etIfsc.visibility= View.VISIBLE
                                        if(!TextUtils.isEmpty(dataItem.data?.ifsc.toString()))
                                            binding.etIfsc.setText(dataItem.data?.ifsc.toString())

                                            binding.btnVerify.visibility= View.GONE
                                    }
                                    // Enabling Add here undoes the disabled state set by
                                    // fetchBankInfo when the bank required verification.
                                    binding.btnAddBenificiary.isEnabled= true

                                }catch (e:Exception){

                                }

                            } else {
                                // On a non-"true" status the server message is shown. The returned
                                // name and IFSC are still copied into the form, and Verify stays
                                // visible so the check can be repeated.
                                AppUtilsCommon.showErrorToast(
                                    requireContext(),
                                    dataItem.data?.message.toString()
                                )
                                try {
                                    binding.lineAccountName.visibility= View.VISIBLE
                                    binding.etBenName.setText(dataItem.data?.recipientName.toString())
                                    if(!TextUtils.isEmpty(dataItem.data?.ifsc.toString()))
                                        binding.etIfsc.setText(dataItem.data?.ifsc.toString())

                                    // Same data2 rule as in fetchBankInfo, applied again because
                                    // this path does not hide or show the IFSC row otherwise.
                                    if (dataItemVerify?.data2?.status.equals("true", ignoreCase = true)) {

                                        binding.lineIfsc.visibility = View.VISIBLE
                                    } else {
                                        binding.lineIfsc.visibility = View.GONE
                                    }



                                    binding.lineAccountName.visibility= View.VISIBLE
                                    binding.btnVerify.visibility= View.VISIBLE

                                }catch (e:Exception){
                                    AppUtilsCommon.log(TAG,"Exception  " +e)
                                }
                                // Add is enabled after a failed check too, so the user can still
                                // submit with the name the server returned.
                                binding.btnAddBenificiary.isEnabled= true

                            }
                        }



                    } else {
                        AppUtilsCommon.showErrorToast(
                            requireContext(),
                            getString(R.string.error_server)
                        )
                    }
                }

            } catch (e: Exception) {

                // The dialog is dismissed here as well, because an exception skips the dismissal
                // in the Main block above.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG,"Exception  " +e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        requireContext(),
                        getString(R.string.error_server)
                    )
                }

            }
        }
    }

}
