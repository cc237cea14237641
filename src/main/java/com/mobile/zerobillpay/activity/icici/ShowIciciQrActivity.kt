/*
 * Shows a payment QR code built from a string passed in the launching intent, then polls a
 * status-check endpoint until the payment tied to the passed transaction id leaves the pending
 * state. onCreate reads the extras, renders the QR and starts apiRunnable on the main-thread
 * handler. Each run calls fetchStatusCheckData, which sends the request on the IO dispatcher and
 * switches to Main to update the UI. When the reply is no longer pending, or reports a non-true
 * status, polling is cancelled and openSuccessFailDialog shows the outcome; closing that dialog
 * returns to MainActivity. The download and share buttons regenerate the bitmap and save it to
 * external storage.
 */
package com.mobile.zerobillpay.activity.icici

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityShowiciciqrBinding
import com.mobile.zerobillpay.databinding.DialogSuccessfailIciciBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.icici.LoadBalanceQrResponse
import com.mobile.zerobillpay.response.icici.LoadQrResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowIciciQrActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityShowiciciqrBinding
    var data: LoadQrResponse? = null
    var TAG = ShowIciciQrActivity::class.simpleName.toString()
    /**
     * Amount extra from the intent, also used as the saved file name prefix; for example 500 gives
     * 500_rechargeforum.jpg.
     */
    var amout = ""
    /**
     * Text encoded into the QR image; the download and share buttons rebuild the bitmap from it.
     */
    var qr_val = ""
    /**
     * Transaction id sent with every status check.
     */
    var b2c_transid = ""

    /**
     * Bound to the main looper so each poll starts on the UI thread; removeCallbacks only cancels
     * runs posted to this same handler.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Polls the payment status every 10 seconds. It always reschedules itself, so polling stops
     * only when fetchStatusCheckData removes it after a final status arrives, or the screen is
     * destroyed.
     */
    val apiRunnable: Runnable = object : Runnable {
        override fun run() {
            // When offline the check is skipped but the next run is still scheduled, so polling
            // resumes once connectivity returns.
            if (AppUtilsCommon.getInternetStatus(applicationContext)) {
                fetchStatusCheckData()
            }
            handler.postDelayed(this, 10000) // Repeat every 10 seconds
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowiciciqrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    override fun onDestroy() {
        // Pending runs are removed before the activity goes away, so no further check is
        // scheduled; a request already launched can still finish.
        handler.removeCallbacks(apiRunnable)
        super.onDestroy()
    }

    private fun initCom() {
        try {
            // getStringExtra gives null for a missing extra, and toString turns that into the text
            // "null" rather than an empty string.
            amout = intent.getStringExtra(Constant.AMOUNT).toString()
            qr_val = intent.getStringExtra(Constant.QR_VAL).toString()
            b2c_transid = intent.getStringExtra(Constant.B2C_TRANSID).toString()

        } catch (e: Exception) {

        }
        // generateQRCode may return null, in which case the image view is left unset.
        if (!TextUtils.isEmpty(qr_val)) {
            val qrBitmap = AppUtilsCommon.generateQRCode(qr_val, 400, 400)
            qrBitmap?.let {
                binding.ivqr.setImageBitmap(it)
            }
        }

        // post runs the first check on the next pass of the main loop; later checks follow every
        // 10 seconds.
        handler.post(apiRunnable)

        binding.toolbar.tvTitle.text = getString(R.string.load_money)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.btnDownloadqr.setOnClickListener(this)
        binding.btnShareqr.setOnClickListener(this)

    }

    /**
     * Each branch compares the clicked view directly, so at most one branch matches a given click.
     */
    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        if (v == binding.btnDownloadqr) {
            // The bitmap is regenerated at the same 400 by 400 size instead of being read back
            // from the image view.
            val qrBitmap = AppUtilsCommon.generateQRCode(qr_val, 400, 400)
            val result = AppUtilsCommon.saveImageToExternalStorage(
                this, qrBitmap!!, getString(R.string.app_name), amout + "_rechargeforum.jpg"
            )
            if (result) {
                AppUtilsCommon.showSuccessToast(
                    this, getString(R.string.qrcode_download_successfull)
                )
            } else {
                AppUtilsCommon.showErrorToast(this, getString(R.string.qrcode_download_fail))
            }
        }
        if (v == binding.btnShareqr) {
            val qrBitmap = AppUtilsCommon.generateQRCode(qr_val, 400, 400)
            val result = AppUtilsCommon.saveImageToExternalStorage(
                this, qrBitmap!!, getString(R.string.app_name), amout + "_rechargeforum.jpg"
            )
            if (result) {
                // On Android 11 (API R) and above the file is looked up in an app-named folder
                // under public Documents, otherwise in an app-named folder at the storage root.
                val directory: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                        getString(R.string.app_name)
                    )
                } else File(Environment.getExternalStorageDirectory(), getString(R.string.app_name))
                val mypath = File(directory, amout + "_rechargeforum.jpg")
                AppUtilsCommon.shareImage(this, mypath, amout + "_rechargeforum.jpg")
            } else {
                AppUtilsCommon.showErrorToast(this, getString(R.string.qrcode_download_fail))
            }
        }

    }

    /**
     * A progress dialog is shown on every poll and dismissed on both the success path and the
     * exception path.
     */
    private fun fetchStatusCheckData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Sends the stored username and password with the transaction id.
                val response = apiService.statusCheckfromlocal(
                    PrefManager.getString(applicationContext, "pref_username"), PrefManager.getString(
                        applicationContext, "pref_password"
                    ), b2c_transid
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val responseData = response.body()
                        AppUtilsCommon.log(TAG, "url  " + responseData)
                        responseData?.let {
                            try {
                                // With status "true" and an inner status of "PENDING", nothing
                                // happens and polling continues. Any other inner status, such as
                                // "SUCCESS", stops polling and opens the dialog. If the inner data
                                // is null, the comparison is false, so polling also stops.
                                if (it.status.equals("true", true)) {
                                    if (!it.iCICIJsonGenQRResponseData?.status.equals(
                                            "PENDING",
                                            true
                                        )
                                    ) {
                                        handler.removeCallbacks(apiRunnable)
                                        binding.lineprogress.visibility = View.GONE
                                        openSuccessFailDialog(it)
                                    }
                                } else {
                                    // A status other than "true" ends polling as well, and the
                                    // server message is shown as a toast.
                                    handler.removeCallbacks(apiRunnable)
                                    binding.lineprogress.visibility = View.GONE
                                    openSuccessFailDialog(it)
                                    AppUtilsCommon.showErrorToast(
                                        applicationContext, it.message.toString()
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  $e")
                            }


                        }
                    } else {
                        // An HTTP error leaves the runnable scheduled, so the next tick retries.
                        AppUtilsCommon.showErrorToast(
                            applicationContext, getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the network or parsing do not remove the runnable, so polling
                // continues.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }

            }
        }
    }

    fun openSuccessFailDialog(data: LoadBalanceQrResponse) {
        AppUtilsCommon.log(TAG, "==openSuccessFailDialog===")
        val builder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val dialogBinding = DialogSuccessfailIciciBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)

        val alertDialog = builder.create()
        // Exactly one of three layouts is shown, chosen by the inner status ignoring case; a null
        // inner object falls through to the failed layout.
        if (data.iCICIJsonGenQRResponseData?.status.equals("SUCCESS", true)) {
            dialogBinding.ltSuccess.visibility = View.VISIBLE
            // For example, a UPI id of 123 shows "Transaction Id: 123"; a null id prints the text
            // "null".
            dialogBinding.tvResponse.text =
                "Transaction Id: " + data.iCICIJsonGenQRResponseData?.upiTxnId
        } else if (data.iCICIJsonGenQRResponseData?.status.equals("PENDING", true)) {
            dialogBinding.ltPending.visibility = View.VISIBLE
        } else {
            dialogBinding.ltFailed.visibility = View.VISIBLE
        }

        // Finishes this screen before opening MainActivity, so back navigation does not return to
        // the QR screen.
        dialogBinding.btnClose.setOnClickListener {
            alertDialog.dismiss()
            finish()
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        dialogBinding.btnPrint.setOnClickListener {
        }

        alertDialog.show()
    }

    private fun showInfoDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                startActivity(Intent(this, MainActivity::class.java))
            }.show()

    }


}
