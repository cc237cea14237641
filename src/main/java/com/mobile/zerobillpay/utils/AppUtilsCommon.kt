package com.mobile.zerobillpay.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Log
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.FileProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.mobile.zerobillpay.activity.login.LoginActivity
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.prefrence.PrefManager
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helpers shared by every screen: toasts, the progress dialogs, device id, network state, logout,
 * dates, QR images and files.
 */
object AppUtilsCommon {

    /** Base of the operator images (OperatorDataItem.squareImg, TransactionDataItem.operatorSquareImg). */
    val imagePath: String
        get() = RetrofitClient.server("http://images.example/")

    /**
     * Two separate slots, so opening or closing the recharge spinner never touches the general
     * one, and the reverse.
     */
    private var progressDialog: Dialog? = null
    private var progressDialogRecharge: Dialog? = null

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun showErrorToast(context: Context, message: String) = toast(context, message)
    fun showInfoToast(context: Context, message: String) = toast(context, message)
    fun showSuccessToast(context: Context, message: String) = toast(context, message)
    fun showWarningToast(context: Context, message: String) = toast(context, message)
    /**
     * All five variants show the same plain long toast; the names only mark intent at the call
     * site.
     */
    fun showServerErrorToast(context: Context, message: String) = toast(context, message)

    private fun toast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /** A shown, non-cancelable spinner dialog. */
    fun newProgressDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(ProgressBar(context))
        // A transparent window background, so only the spinner is visible and not a dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps cannot close it; only dismissProgressDialog or
        // dismissProgressDialogRecharge can.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /** The shared spinner, closed by dismissProgressDialog. */
    fun showProgressDialog(context: Context) {
        // Closes any spinner already open first. Without this, a second call would leave the first
        // dialog on screen with nothing holding it.
        dismissProgressDialog()
        progressDialog = newProgressDialog(context)
    }

    fun dismissProgressDialog() {
        progressDialog = dismiss(progressDialog)
    }

    /** The spinner shown while a recharge or bill payment is being sent. */
    fun showProgressDialogRecharge(context: Context) {
        dismissProgressDialogRecharge()
        progressDialogRecharge = newProgressDialog(context)
    }

    fun dismissProgressDialogRecharge() {
        progressDialogRecharge = dismiss(progressDialogRecharge)
    }

    // Dialog.dismiss posts itself to the dialog's thread; it throws once the window is gone.
    private fun dismiss(dialog: Dialog?): Dialog? {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            Log.d("AppUtilsCommon", "dismiss $e")
        }
        // Always null, even when dismiss threw, so the caller's slot is cleared either way.
        return null
    }

    fun showInfoDialog(activity: Activity, title: String, message: String?) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** The device id sent as ApiAuthKey: Settings.Secure.ANDROID_ID, stable per device and app. */
    @SuppressLint("HardwareIds")
    fun getImei(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @Suppress("DEPRECATION")
    fun getInternetStatus(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Deprecated API. Returns false when there is no active network at all.
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** Forgets the login and opens the login screen as the only task. */
    fun logOut(context: Context) {
        // Removes only these four keys; every other preference stays.
        PrefManager.remove(context, "pref_username", "pref_password", "pref_user_type", "pref_u_name")
        // NEW_TASK lets a non-Activity context start it. CLEAR_TASK drops the back stack, so Back
        // cannot return to screens that needed the login.
        val intent = Intent(context, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    /** Today as the report screens send dates: yyyy-MM-dd. */
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /** A receipt id from the clock: yyyyMMddHHmmss. */
    fun dateTime(): String = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())

    /** A server date "/Date(1700000000000)/" for display; other text is returned as it is. */
    fun finalDate(date: String): String {
        // Takes the digits after the first "(", e.g. "/Date(1700000000000)/" gives 1700000000000.
        // A sign is allowed. Anything after the digits, such as an offset, is ignored, and the
        // time is shown in the device's zone. With no match or no parsable number, the input is
        // returned unchanged.
        val millis = Regex("\\((-?\\d+)").find(date)?.groupValues?.get(1)?.toLongOrNull() ?: return date
        // hh with "a" is a 12-hour clock with an AM/PM marker.
        return SimpleDateFormat("yyyy/MM/dd hh:mm:ss a", Locale.getDefault()).format(Date(millis))
    }

    /** Epoch milliseconds for display. */
    fun longToDate(time: Long): String =
        SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date(time))

    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** A black-on-white QR code of text, or null when it cannot be encoded. */
    fun generateQRCode(text: String, width: Int, height: Int): Bitmap? = try {
        // Any encoding failure, such as text too long for a QR code, is caught below and gives
        // null.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        val w = matrix.width
        // Row-major and built from the matrix's own size. Index i is column i % w and row i / w;
        // with w = 200, i = 201 is (1, 1).
        val pixels = IntArray(w * matrix.height) { i -> if (matrix[i % w, i / w]) Color.BLACK else Color.WHITE }
        Bitmap.createBitmap(pixels, w, matrix.height, Bitmap.Config.ARGB_8888)
    } catch (e: Exception) {
        log("AppUtilsCommon", "QR $e")
        null
    }

    /**
     * Writes bitmap as JPEG to Documents/folderName (API 30+) or <storage root>/folderName;
     * true when written.
     */
    fun saveImageToExternalStorage(context: Context, bitmap: Bitmap, folderName: String, fileName: String): Boolean = try {
        val directory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), folderName)
        } else File(Environment.getExternalStorageDirectory(), folderName)
        // The result is ignored. If the folder cannot be made, the stream below throws and the
        // function returns false.
        directory.mkdirs()
        // The return value is compress's own result. A file with the same name is overwritten.
        FileOutputStream(File(directory, fileName)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    } catch (e: Exception) {
        log("AppUtilsCommon", "save $e")
        false
    }

    /** Offers the image file to other apps through the app's FileProvider (res/xml/provider_paths). */
    fun shareImage(context: Context, file: File, title: String) {
        // The authority must equal the provider declared by the app, packageName + ".provider".
        // getUriForFile throws for a file outside that provider's paths.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        // The read grant lets the receiving app open the content URI.
        val send = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, title))
    }

    fun shareAppLink(context: Context) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
        // A null title leaves the chooser with the system's default title.
        context.startActivity(Intent.createChooser(send, null))
    }

    /** A copy of the picked content in the cache folder, under its display name; null on failure. */
    fun getFileFromUri(context: Context, uri: Uri): File? = try {
        // Uses the provider's display name when it has one. Otherwise it uses "upload_" plus the
        // last path segment, which becomes "upload_null" when there is none.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: "upload_${uri.lastPathSegment}"
        // Keeps only the last name part, so the copy always lands directly in cacheDir. A later
        // pick with the same name replaces it.
        val file = File(context.cacheDir, File(name).name)
        // A null stream makes !! throw. The catch turns that into null.
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    } catch (e: Exception) {
        log("AppUtilsCommon", "file $e")
        null
    }
}
