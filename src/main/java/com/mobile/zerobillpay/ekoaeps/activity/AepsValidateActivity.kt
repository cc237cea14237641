/*
 * Lets an agent view a list of onboarded users and validate a mobile number through a two-step
 * server exchange with an OTP. On creation the list is fetched, and a 10-character number then
 * starts validateData. If the server reports that an OTP was sent, a bottom sheet opens, and
 * setOtp later hands the code to verifyOtp, which reloads the list on success. Each of the three
 * network calls shows the progress dialog, sends the stored username, password and device id, and
 * switches to the main thread to dismiss the dialog and update the screen. dialogBottomSheetOtp
 * and binding are the state shared between these steps.
 */
package com.mobile.zerobillpay.ekoaeps.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityAepsValidateBinding
import com.mobile.zerobillpay.ekoaeps.adapter.AepsBenificiaryAdapter
import com.mobile.zerobillpay.ekoaeps.fragment.Aeps_OtpBottomSheetFragment
import com.mobile.zerobillpay.interfaces.GetOtpCallBack
import com.mobile.zerobillpay.interfaces.RefreshCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.ekoaeps.OnBoardUserListResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements GetOtpCallBack so the OTP sheet, which is built with this activity, can call setOtp.
 * Implements RefreshCallBack so refreshList can trigger a reload.
 */
class AepsValidateActivity : AppCompatActivity(), GetOtpCallBack, RefreshCallBack {
    var TAG: String = "AepsValidateActivity"
    lateinit var binding: ActivityAepsValidateBinding
    /**
     * Stays null until validateData opens a sheet. It is then replaced each time a new sheet
     * opens, so setOtp dismisses only the most recent one.
     */
    var dialogBottomSheetOtp: Aeps_OtpBottomSheetFragment? = null
    /**
     * Replaced with a new adapter on every successful list load rather than updated in place.
     */
    var adapter: AepsBenificiaryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsValidateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    /**
     * The layout manager is set here, before any adapter is attached. With no internet status the
     * list is simply not requested and stays empty.
     */
    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.aeps_validate)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        if(AppUtilsCommon.getInternetStatus(this)) {
            getOnboardUserList()
        }
    }

    /**
     * Only the length is tested: a 10-character entry passes, while 9 or 11 characters set the
     * field error and return false.
     */
    private fun validateInput(): Boolean {
        if (binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        }
        return true
    }

    /**
     * Internal rather than private, and called from initCom, verifyOtp and refreshList. Each call
     * shows a new progress dialog and replaces the adapter when it succeeds.
     */
    internal fun getOnboardUserList() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // Launched in lifecycleScope, so the request is cancelled if the activity is destroyed.
        // The network call runs on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The same three values (username, password and device id) are read fresh from
                // preferences and the device for every request.
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(this@AepsValidateActivity)

                val response = apiService.getOnboardUserList(
                    mobileNo = username,
                    pinNo = password,
                    apiAuthKey = imei
                )
                // Dismissing the dialog and touching views must happen on the main thread, so all
                // response handling is done inside this block.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.body())

                    // Any non-2xx status shows the generic server error toast and leaves the
                    // current list unchanged.
                    if (response.isSuccessful) {
                        val gson = Gson()
                        // The body can only be read once
                        val responseBody = response.body()?.string()
                        // Parsed as a JSON array. A null body string makes Gson return null, which
                        // falls back to an empty list.
                        val userList = gson.fromJson(
                            responseBody,
                            Array<OnBoardUserListResponse>::class.java
                        )?.toList() ?: emptyList()
                        AppUtilsCommon.log(TAG, "url  $responseBody")
                        // When the body string is null no adapter is attached, so a previously
                        // shown list stays on screen.
                        if (responseBody != null) {
                            try {
                                // The activity is passed both as the context and as the callback
                                // argument.
                                adapter = AepsBenificiaryAdapter(this@AepsValidateActivity, userList, this@AepsValidateActivity)
                                binding.recyclerview.adapter = adapter
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  $e")
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Network failures and any exception not caught by the inner handlers end up here.
                AppUtilsCommon.dismissProgressDialog()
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


    fun onBack(view: View) {
        finish()
    }

    /**
     * The number is saved under pref_validate_mobile before the internet check. It is therefore
     * stored even when no request is sent.
     */
    fun onProceedValidateClick(view: View) {
        if (validateInput()) {
            PrefManager.saveString(this, "pref_validate_mobile", binding.etMobileNumber.text.toString())
            if(AppUtilsCommon.getInternetStatus(this)) {
                validateData()
            }
        }
    }

    /**
     * Sends the agent's credentials plus the typed number. The reply decides between opening the
     * OTP sheet and showing the server's message.
     */
    private fun validateData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                // The number is read from the field again at request time, not taken from the
                // saved preference.
                val number = binding.etMobileNumber.text.toString()
                val imei = AppUtilsCommon.getImei(this@AepsValidateActivity)

                val response = apiService.validateAgent(
                    mobileNo = username,
                    pinNo = password,
                    mobileNumber = number,
                    apiAuthKey = imei
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.body())

                    if (response.isSuccessful) {

                        val validateResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  $validateResponse")
                        if (validateResponse != null) {
                            try {
                                // Compared case-insensitively, so "TRUE" or "True" also pass. Any
                                // other status shows the server message as an info toast.
                                if (validateResponse.status.equals("true", ignoreCase = true)) {
                                    val message = validateResponse.message
                                    // The OTP sheet is only shown when the server reports that an OTP was sent
                                    if (message!!.contains("Otp has been sent")) {
                                        // A new sheet is created on each successful validation and
                                        // stored so setOtp can dismiss it.
                                        dialogBottomSheetOtp = Aeps_OtpBottomSheetFragment(this@AepsValidateActivity)
                                        dialogBottomSheetOtp!!.show(supportFragmentManager,Aeps_OtpBottomSheetFragment::class.java.name)
                                    }
                                } else {
                                    AppUtilsCommon.showInfoToast(this@AepsValidateActivity, validateResponse.message.toString())
                                }
                            }catch (e:java.lang.Exception){
                                AppUtilsCommon.log(TAG,"eeeeeeee  $e")
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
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

    /**
     * An empty OTP is ignored and the sheet stays open. Otherwise the sheet is dismissed before
     * verification starts.
     */
    override fun setOtp(otp: String) {
        if (otp.isEmpty()) return
        dialogBottomSheetOtp?.dismiss()
        verifyOtp(otp = otp)
    }

    /**
     * Verifies the OTP against the number currently in the input field. If the user edits the
     * field after validating, the edited value is the one sent.
     */
    private fun verifyOtp(otp: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val number = binding.etMobileNumber.text.toString()
                val imei = AppUtilsCommon.getImei(this@AepsValidateActivity)

                val response = apiService.verifyAgent(
                    mobileNo = username,
                    pinNo = password,
                    mobileNumber = number,
                    otp = otp,
                    apiAuthKey = imei
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.body())

                    if (response.isSuccessful) {

                        val verifyResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  $verifyResponse")
                        if (verifyResponse != null) {
                            try {

                                // On a "true" status the success message is shown and the list is
                                // reloaded, given internet status. Otherwise the server message
                                // appears as an info toast and the list is untouched.
                                if (verifyResponse.status.equals("true", ignoreCase = true)) {
                                    AppUtilsCommon.showSuccessToast(this@AepsValidateActivity, verifyResponse.message.toString())
                                    if(AppUtilsCommon.getInternetStatus(this@AepsValidateActivity)) {
                                        getOnboardUserList()
                                    }
                                } else {
                                    AppUtilsCommon.showInfoToast(this@AepsValidateActivity, verifyResponse.message.toString())
                                }

                            }catch (e:java.lang.Exception){
                                AppUtilsCommon.log(TAG,"eeeeeeee  $e")
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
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

    /**
     * Reloads the list through the same path as initCom, and does nothing when there is no
     * internet status.
     */
    override fun refreshList() {
        if(AppUtilsCommon.getInternetStatus(this)) {
            getOnboardUserList()
        }
    }


}
