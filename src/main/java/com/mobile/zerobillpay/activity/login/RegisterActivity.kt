/*
 * Registration screen: it collects shop and owner details, lets the user pick a state and then a
 * city from bottom sheets, and submits a registration request. A register click runs
 * validateInput, then the internet check, then fetchData, which makes the network call on the IO
 * dispatcher and returns to Main for all dialog, toast and navigation work. Both pickers report
 * back through getState, using a from code of 1 for state and 2 for city. The stateid field is set
 * by the state pick and must be present before the city picker can open.
 */
package com.mobile.zerobillpay.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityRegisterBinding
import com.mobile.zerobillpay.fragment.dialogfragment.CityBottomSheetFragment
import com.mobile.zerobillpay.fragment.dialogfragment.StateBottomSheetFragment
import com.mobile.zerobillpay.interfaces.GetStateCallBack
import com.mobile.zerobillpay.response.login.StateDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterActivity : AppCompatActivity(), View.OnClickListener, GetStateCallBack {
    lateinit var binding: ActivityRegisterBinding
    private var TAG = "ChangePasswordActivity"
    var stateBottomSheetFragment: StateBottomSheetFragment? = null
    var cityBottomSheetFragment: CityBottomSheetFragment? = null
    /**
     * Null until a state is picked in getState; onClickSelectCity refuses to open while it is null
     * and otherwise hands it to the city picker.
     */
    var stateid: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.registration)
        binding.toolbar.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.ivBack -> {
                finish()
            }
        }
    }

    fun onClickRegister(view: View) {
        if (validateInput()) {
            // The request is sent only when getInternetStatus returns true; otherwise this method
            // does nothing more after validation.
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchData()
            }
        }
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // The call runs on the IO dispatcher, so every UI update below is wrapped in
        // withContext(Dispatchers.Main).
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val opt_shopName = binding.etShopName.text.toString()
                val opt_firstName = binding.etFirstName.text.toString()
                val opt_lastName = binding.etLastName.text.toString()
                val opt_mobile = binding.etMobile.text.toString()
                val opt_otp = ""
                val opt_add = binding.etAddress.text.toString()
                val opt_city = binding.etCity.text.toString()
                // The service flags are sent as the literal strings "false" rather than booleans,
                // one per flag, in the order RegAcDirect expects.
                val opt_isAdhar = "false"
                val opt_isDonate = "false"
                val opt_isMudra = "false"
                val opt_isPIB = "false"
                val opt_isCreditCard = "false"
                val opt_isCKYC = "false"
                val opt_isBankAc = "false"
                val opt_isGSTN = "false"
                val opt_isOtherSer = "false"
                val opt_info_other_service = ""
                val opt_UILCode = ""
                val Platform = "ANDROID"
                val imei = AppUtilsCommon.getImei(applicationContext)

                // The result is used as a Retrofit Response, so a non-2xx status is checked
                // through isSuccessful rather than thrown; transport or conversion failures throw
                // and reach the catch block.
                val responseData = apiService.RegAcDirect(
                    opt_shopName,
                    opt_firstName,
                    opt_lastName,
                    opt_mobile,
                    opt_otp,
                    opt_add,
                    opt_city,
                    opt_isAdhar,
                    opt_isDonate,
                    opt_isMudra,
                    opt_isPIB,
                    opt_isCreditCard,
                    opt_isCKYC,
                    opt_isBankAc,
                    opt_isGSTN,
                    opt_isOtherSer,
                    opt_info_other_service,
                    opt_UILCode,
                    Platform,
                    imei
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + responseData.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + responseData.isSuccessful)
                    // A non-2xx reply shows the generic server error. A successful reply with a
                    // null body skips run entirely and shows no toast.
                    if (responseData.isSuccessful) {
                        responseData.body()?.run {
                            AppUtilsCommon.log(TAG, "data  " + this)
                            // The status field is compared as text without regard to case, so
                            // "true" and "TRUE" both count as success, while "false" or any other
                            // value shows the server's message as an error.
                            if (status.equals("true", ignoreCase = true)) {
                                AppUtilsCommon.showSuccessToast(
                                    applicationContext,
                                    message.toString()
                                )
                                // finish only marks this screen for closing, so startActivity
                                // below still runs. Registration is removed from the back stack,
                                // and Back from login will not return here.
                                finish()
                                startActivity(Intent(this@RegisterActivity, LoginActivity::class.java))
                            } else {
                                AppUtilsCommon.showErrorToast(applicationContext, message.toString())
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the request or by the Main-thread block above end here and
                // show the generic server error.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * The checks run top to bottom and stop at the first failure, so only one field shows an error
     * per click. The order is shop, first name, last name, mobile, address, state, city.
     */
    private fun validateInput(): Boolean {
        if (binding.etShopName.text.length == 0) {
            binding.etShopName.error = getString(R.string.error_shopname)
            return false
        }
        if (binding.etFirstName.text.length == 0) {
            binding.etFirstName.error = getString(R.string.error_firstname)
            return false
        }
        if (binding.etLastName.text.length == 0) {
            binding.etLastName.error = getString(R.string.error_lastname)
            return false
        }
        // Mobile must be exactly 10 characters. For example, 9 or 11 characters fail. Only the
        // length is checked, not whether the characters are digits.
        if (binding.etMobile.text.length != 10) {
            binding.etMobile.error = getString(R.string.error_mobile)
            return false
        }
        if (binding.etAddress.text.length == 0) {
            binding.etAddress.error = getString(R.string.error_address)
            return false
        }
        if (binding.etState.text.length == 0) {
            binding.etState.error = getString(R.string.error_state)
            return false
        }
        if (binding.etCity.text.length == 0) {
            binding.etCity.error = getString(R.string.error_city)
            return false
        }
        return true
    }

    fun onClickSelectState(view: View) {
        // Code 1 tells the sheet to call getState with from = 1, and this activity serves as the
        // callback.
        stateBottomSheetFragment = StateBottomSheetFragment(1 ,this)
        stateBottomSheetFragment?.show(
            supportFragmentManager,
            StateBottomSheetFragment::class.java.getName()
        );
    }

    // from: 1 = state picker, 2 = city picker
    override fun getState(state: StateDataItem, from :Int) {
        // Picking a state stores its id and clears the city, so a city chosen for an earlier state
        // cannot remain. A city pick (2) sets only the city text and leaves stateid alone. Any
        // other code is ignored.
        if(from == 1){
            stateBottomSheetFragment?.dismiss()
            binding.etState.setText(state.name)
            stateid = state.id
            binding.etCity.setText("")
        } else if(from == 2){
            cityBottomSheetFragment?.dismiss()
            binding.etCity.setText(state.name)
        }
    }

    fun onClickSelectCity(view: View) {
        // The city list depends on the chosen state, so the picker stays closed and an info toast
        // is shown until a state has been picked.
        if(stateid == null){
            AppUtilsCommon.showInfoToast(this, getString(R.string.select_state))
            return
        }
        // Code 2 routes the sheet's selection to the city branch of getState.
        cityBottomSheetFragment = CityBottomSheetFragment(2 ,this, stateid)
        cityBottomSheetFragment?.show(supportFragmentManager, CityBottomSheetFragment::class.java.getName());
    }
}
