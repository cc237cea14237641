/*
 * Fetches AEPS credentials from the backend, hands them to EkoPayActivity to perform the
 * withdrawal, then reports the SDK's result back to the backend. Control runs from onCreate to
 * initCom to getCredential, which starts EkoPayActivity only after every credential field and the
 * user code pass validateInput. The SDK's answer arrives in onActivityResult: a success string is
 * forwarded through sendAepsResponse, and a cancellation is shown directly. Each outcome that
 * reaches showInfoDialog ends with this screen closing and AepsValidateActivity opening. Both
 * network calls run on Dispatchers.IO and switch to the main thread before touching dialogs or
 * activities.
 */
package com.mobile.zerobillpay.ekoaeps.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityWithdrawMoneyBinding
import com.mobile.zerobillpay.response.ekoaeps.CredentialResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import com.mobile.zerobillpay.prefrence.PrefManager

import `in`.co.eko.ekopay.EkoPayActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Implements View.OnClickListener so the toolbar back icon can be wired with
 * setOnClickListener(this).
 */
class Aeps_WithdrawMoneyActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityWithdrawMoneyBinding

    /**
     * Read once from the launching intent in initCom and forwarded unchanged to the SDK;
     * validateInput dereferences it with !!, so it has to be set before a credential response is
     * validated.
     */
    var userCode: String? = null
    var TAG = "Aeps_WithdrawMoneyActivity"
    /**
     * Matched in onActivityResult so that only results from the EkoPayActivity started in
     * getCredential are handled.
     */
    var AEPS_REQUEST_CODE = 10923

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()
    }

    private fun initCom() {
        userCode = intent.getStringExtra(Constant.AEPS_USER_CODE)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.toolbar.tvTitle.text = getString(R.string.aeps_withdraw)

        // When offline, no request is made and no message is shown, so the screen stays showing
        // only its toolbar.
        if (AppUtilsCommon.getInternetStatus(this)) {
            getCredential()
        }
    }

    override fun onClick(v: View) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }

    /**
     * Shows a progress dialog, then requests the credentials using the stored login and the device
     * IMEI; the dialog is dismissed on both the response path and the exception path.
     */
    private fun getCredential() {
        AppUtilsCommon.showProgressDialog(this)
        val apiInterface = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiInterface.getCredential(
                    PrefManager.getString(this@Aeps_WithdrawMoneyActivity, "pref_username"),
                    PrefManager.getString(this@Aeps_WithdrawMoneyActivity, "pref_password"),
                    AppUtilsCommon.getImei(this@Aeps_WithdrawMoneyActivity)
                )
                // Results are handled on the main thread because this block starts activities,
                // shows toasts and calls finish.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    if (response.isSuccessful) {
                        val res = response.body()
                        // The response carries secret keys, so only its presence is logged
                        AppUtilsCommon.log(TAG, "url  ${res != null}")
                        // A successful response with a null body does nothing further, leaving the
                        // screen open with no message.
                        res?.let {
                            try {
                                if (validateInput(it)) {
                                    val intent = Intent(
                                        this@Aeps_WithdrawMoneyActivity,
                                        EkoPayActivity::class.java
                                    )
                                    // Each credential field is copied under its Constant key for
                                    // EkoPayActivity to read, together with userCode from the
                                    // launching intent.
                                    val bundle = Bundle()
                                    bundle.putString(Constant.AEPS_ENVIROMENT, it.environment)
                                    bundle.putString(Constant.AEPS_PRODUCT, it.product)
                                    bundle.putString(Constant.AEPS_SECRET_KEY_TIMESTAMP, it.secretKeyTimestamp)
                                    bundle.putString(Constant.AEPS_SECRET_KEY,it.secretKey)
                                    bundle.putString(Constant.AEPS_DEVELOPER_KEY, it.developerKey)
                                    bundle.putString(Constant.AEPS_INITIATOR_ID, it.initiatorId)
                                    bundle.putString(Constant.AEPS_CALLBACK_URL,it.callbackUrl)
                                    bundle.putString(Constant.AEPS_USER_CODE, userCode)
                                    bundle.putString(Constant.AEPS_INITIATOR_LOGO_URL, it.initiatorLogoUrl)
                                    bundle.putString(Constant.AEPS_PARTNER_NAME, it.partnerName)
                                    bundle.putString(Constant.AEPS_LANGUAGE, it.language)
                                    intent.putExtras(bundle)
                                    // The SDK's result comes back to onActivityResult under
                                    // AEPS_REQUEST_CODE.
                                    startActivityForResult(intent, AEPS_REQUEST_CODE)
                                } else {
                                    AppUtilsCommon.showErrorToast(
                                        this@Aeps_WithdrawMoneyActivity,
                                        getString(R.string.error_sending_request)
                                    )
                                    // Incomplete credentials close this screen instead of opening
                                    // the SDK.
                                    finish()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            this@Aeps_WithdrawMoneyActivity,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Network and parsing failures land here, including exceptions thrown inside the
                // withContext block above.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")

                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        this@Aeps_WithdrawMoneyActivity,
                        getString(R.string.error_server)
                    )
                }
            }
        }
    }

    /**
     * Returns false when any credential field or userCode is blank, so getCredential launches
     * EkoPayActivity only with a complete set.
     */
    fun validateInput(data: CredentialResponse):Boolean {
        // The credentials include secret keys, so the data itself is not logged
        AppUtilsCommon.log(TAG, "data  received")
        // Each field is first turned into a string, so a null field becomes "null"; trimming and
        // then removing "null" makes both null and whitespace-only fields empty. Example:
        // secretKey = null gives "null", then "", so the condition holds and false is returned.
        // userCode is checked without trimming.
        if ("${data.environment}".trim().replace("null", "").isEmpty() ||
            "${data.product}".trim().replace("null", "").isEmpty() ||
            "${data.secretKeyTimestamp}".trim().replace("null", "").isEmpty() ||
            "${data.secretKey}".trim().replace("null", "").isEmpty() ||
            "${data.developerKey}".trim().replace("null", "").isEmpty() ||
            "${data.initiatorId}".trim().replace("null", "").isEmpty() ||
            "${data.callbackUrl}".trim().replace("null", "").isEmpty() ||
            userCode!!.isEmpty() ||
            "${data.initiatorLogoUrl}".trim().replace("null", "").isEmpty() ||
            "${data.partnerName}".trim().replace("null", "").isEmpty() ||
            "${data.language}".trim().replace("null", "").isEmpty()) {
            return false
        }

        return true
    }

    /**
     * Only requests with AEPS_REQUEST_CODE are handled, and only RESULT_OK and RESULT_CANCELED;
     * any other result code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AEPS_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    try {
                        val result = data?.getStringExtra("result")
                        // Kotlin's toString on a null String? yields the text "null", so a missing
                        // "result" extra is sent to the server as "null".
                        sendAepsResponse(result.toString())
                    } catch (e: Exception) {

                    }
                }
                // There are three cases: no data intent means the user left the SDK with back, an
                // empty or missing "result" gets a fixed message, and otherwise the SDK's own
                // error text is shown; each case ends in showInfoDialog.
                RESULT_CANCELED -> {
                    var error: String? = ""
                    if (data == null) {
                        error = "user pressed back without transaction"
                        showInfoDialog(error)
                        println("user pressed back without transaction======")
                        return
                    }
                    error = data.getStringExtra("result")
                    if (error == null || error == "") {
                        error = "error response===null"
                        showInfoDialog(error)
                        println("error response===null")
                        return
                    }
                    println("error---response==$error")
                    showInfoDialog(error)
                }
            }
        }

    }

    /**
     * Shared exit for the SDK cancellation paths and the server's reply: pressing OK dismisses the
     * dialog, closes this screen and opens AepsValidateActivity.
     */
    fun showInfoDialog(message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.info))
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                finish()
                startActivity(Intent(this, AepsValidateActivity::class.java))
            }.show()
    }

    /**
     * Posts the SDK result string to the backend with the same stored login and IMEI used for the
     * credential request, then shows the server's reply in showInfoDialog.
     */
    private fun sendAepsResponse(res: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiInterface = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiInterface.aepsResponse(
                    PrefManager.getString(this@Aeps_WithdrawMoneyActivity, "pref_username"),
                    PrefManager.getString(this@Aeps_WithdrawMoneyActivity, "pref_password"),
                    res,
                    AppUtilsCommon.getImei(this@Aeps_WithdrawMoneyActivity)
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    if (response.isSuccessful) {
                        // string() reads the whole response body as text, which is logged before
                        // it is parsed.
                        val body = response.body()?.string()
                        AppUtilsCommon.log(TAG, "url  $body")
                        body?.let {
                            // The body is expected to be a JSON object with a "Message" key; if it
                            // is not, JSONObject or getString throws and the catch below shows the
                            // server-error toast.
                            val json = JSONObject(it)
                            showInfoDialog(json.getString("Message"))
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            this@Aeps_WithdrawMoneyActivity,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")

                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        this@Aeps_WithdrawMoneyActivity,
                        getString(R.string.error_server)
                    )
                }
            }
        }
    }

}
