/*
 * Hosts the main screen. A bottom navigation bar swaps fragments into one container, and a Google
 * Play in-app update check runs at start. The home fragment depends on the stored user type:
 * Dealer and User get HomeFragment, and any other value gets HomeOtherFragment. The update path
 * goes from checkAppUpdate to requestUpdate, which starts an immediate update flow and then calls
 * resume to check the install status again. Both the install-state listener and resume open
 * notifyUserDialog once an update is downloaded, and its button calls completeUpdate. The listener
 * is registered in checkAppUpdate and unregistered in onDestroy. Layout click handlers share the
 * app, open WhatsApp or open notifications.
 */
package com.mobile.zerobillpay.activity.other

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ActivityMainBinding
import com.mobile.zerobillpay.databinding.DialogAppupdateBinding
import com.mobile.zerobillpay.databinding.DialogDmtaepsBinding
import com.mobile.zerobillpay.ekoaeps.activity.AepsValidateActivity
import com.mobile.zerobillpay.ekodmr.activity.ValidateActivity
import com.mobile.zerobillpay.fragment.HomeFragment
import com.mobile.zerobillpay.fragment.HomeOtherFragment
import com.mobile.zerobillpay.fragment.PaymentRequestFragment
import com.mobile.zerobillpay.fragment.ProfileFragment
import com.mobile.zerobillpay.fragment.ReportsFragment
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon

import java.net.URLEncoder

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Passed to the update flow as its request code; onActivityResult only forwards to super and
     * does not read it.
     */
    private var REQUEST_CODE_UPDATE: Int = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()
        // Dealer and User both load HomeFragment, and any other stored value falls through to
        // HomeOtherFragment.
        if (PrefManager.getString(this, "pref_user_type") == "Dealer") {
            supportFragmentManager.replaceFragment(R.id.frame, HomeFragment(), false)
        } else if (PrefManager.getString(this, "pref_user_type") == "User") {
            supportFragmentManager.replaceFragment(R.id.frame, HomeFragment(), false)
        } else {
            supportFragmentManager.replaceFragment(R.id.frame, HomeOtherFragment(), false)
        }
    }

    private fun initCom() {
        checkAppUpdate()
        // Returning true marks the tapped item as selected, and false for an unknown id leaves the
        // selection as it was.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // Repeats the user-type choice from onCreate, so each home tap builds a fresh
                // fragment of the matching kind instead of reusing the current one.
                R.id.navigation_home -> {
                    if (PrefManager.getString(
                            this,
                            "pref_user_type"
                        ) == "Dealer"
                    ) {
                        supportFragmentManager.replaceFragment(R.id.frame, HomeFragment(), false)
                    } else if (PrefManager.getString(
                            this,
                            "pref_user_type"
                        ) == "User"
                    ) {
                        supportFragmentManager.replaceFragment(R.id.frame, HomeFragment(), false)
                    } else {
                        supportFragmentManager.replaceFragment(R.id.frame, HomeOtherFragment(), false)
                    }
                    true
                }

                // As with every tab, addToBackStack is false, so tab switches are not recorded and
                // Back leaves the activity instead of stepping through tabs.
                R.id.navigation_aeps -> {
                    supportFragmentManager.replaceFragment(
                        R.id.frame,
                        PaymentRequestFragment(),
                        false
                    )
                    true
                }

                R.id.navigation_reports -> {
                    supportFragmentManager.replaceFragment(R.id.frame, ReportsFragment(), false)
                    true
                }

                R.id.navigation_profile -> {
                    supportFragmentManager.replaceFragment(R.id.frame, ProfileFragment(), false)
                    true
                }

                else -> false
            }
        }
    }

    private fun checkAppUpdate() {
        try {
            // The only place the lateinit manager is assigned. onDestroy wraps its unregister call
            // in a try because this line may not have run.
            appUpdateManager = AppUpdateManagerFactory.create(this)
            //on below line registering our listener.
            appUpdateManager.registerListener(listener)

            // Fetch the current update info.
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            // The result arrives asynchronously, and only success is handled. An immediate update
            // needs both UPDATE_AVAILABLE and IMMEDIATE allowed; for example, an available update
            // that only allows the flexible type falls through to the no-update log.
            appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                Log.d(
                    "appUpdateInfo :",
                    "packageName :" + appUpdateInfo.packageName() + ", " +
                            "availableVersionCode :" + appUpdateInfo.availableVersionCode() + ", " +
                            "updateAvailability :" + appUpdateInfo.updateAvailability() + ", " +
                            "installStatus :" + appUpdateInfo.installStatus()
                )

                // on below line we are checking if update is available
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.IMMEDIATE
                    )
                ) {
                    //if update available calling requestUpdate() function and passing
                    //AppUpdateInfo to start the update flow.
                    requestUpdate(appUpdateInfo)
                    Log.d("UpdateAvailable", "update is there ")

                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    Log.d("Update", "3")
                    // An immediate update already under way: its flow is resumed.
                    requestUpdate(appUpdateInfo)
                } else {
                    Log.d("NoUpdateAvailable", "update is not there ")
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Property initializer, so the listener exists before checkAppUpdate registers it. It is told
     * of every install state change, but only DOWNLOADED leads to the prompt.
     */
    var listener = InstallStateUpdatedListener { state: InstallState ->
        // Once the update is downloaded, ask the user to install it.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("InstallDownloded", "InstallStatus sucsses")
            notifyUserDialog()
        }
    }


    /**
     * The inner catch covers a failed launch of the update intent. resume runs in either case,
     * right after the flow is started and not when the flow ends.
     */
    fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            try {
                //on below line we are starting a flow for result
                appUpdateManager.startUpdateFlowForResult(
                    //below line is to pass our app update
                    // info and update type to ensure user get updates
                    appUpdateInfo,
                    //below line is to specify update type to immediate
                    AppUpdateType.IMMEDIATE,
                    //below line is to pass activity
                    this,
                    //below line is to pass request code
                    REQUEST_CODE_UPDATE
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
            resume()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // on below line we are un registering our listener
            appUpdateManager.unregisterListener(listener)
        } catch (e: Exception) {

        }

    }

    /**
     * Queries the install status again, so an update that has already finished downloading gets
     * the install prompt without waiting for the listener.
     */
    private fun resume() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // The update is already downloaded, ask the user to install it.
                notifyUserDialog()
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun notifyUserDialog() {
        // Only the close button calls completeUpdate, so closing the dialog any other way leaves
        // the downloaded update uninstalled.
        val dialog = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val bindingDialog = DialogAppupdateBinding.inflate(layoutInflater)
        dialog.setView(bindingDialog.root)
        val alertDialog = dialog.create()

        bindingDialog.btnclose.setOnClickListener {
            alertDialog.dismiss()
            // Asks Play to install the downloaded update, which restarts the app.
            appUpdateManager.completeUpdate()

        }
        alertDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Member extension, so it can be called only inside MainActivity. replace removes whatever
     * fragment sits in containerId and then adds the new one.
     */
    fun FragmentManager.replaceFragment(
        containerId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = false
    ) {
        val transaction: FragmentTransaction = beginTransaction()
        transaction.replace(containerId, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        // commit is applied asynchronously and throws if called after the activity has saved its
        // state.
        transaction.commit()
    }

    /**
     * Offers money transfer (ValidateActivity) or AEPS (AepsValidateActivity), dismissing the
     * dialog before starting either one.
     */
    private fun openDMTAEPSDialog() {
        val dialog = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val bindingDialog = DialogDmtaepsBinding.inflate(layoutInflater)
        dialog.setView(bindingDialog.root)
        val alertDialog = dialog.create()

        bindingDialog.btnMoneyTransfer.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(this, ValidateActivity::class.java))
        }
        bindingDialog.btnAeps.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(this, AepsValidateActivity::class.java))

        }
        alertDialog.show()
    }

    /**
     * Public, with a single View parameter, which is the signature android:onClick in a layout
     * requires; the same holds for the other two onClick handlers.
     */
    fun onClickShare(view: View) {
        AppUtilsCommon.shareAppLink(this)
    }

    fun onClickWhatsapp(view: View) {
        // The number is read without a country code; openWhatsapp adds the +91 prefix.
        val number = getString(R.string.whatapp_number)
        openWhatsapp(number, "", this)

    }

    fun onClickNotification(view: View) {
        startActivity(Intent(this, NotificationActivity::class.java))
    }

    /**
     * Builds a send link. For example, number 9876543210 with msg "hi there" gives
     * phone=+919876543210&text=hi+there, since URLEncoder turns spaces into plus signs.
     */
    fun openWhatsapp(number: String, msg: String, context: Context) {
        try {
            val url =
                "https://api.whatsapp.com/send?phone=" + "+91" + number + "&text=" + URLEncoder.encode(
                    msg,
                    "UTF-8"
                )
            // ACTION_MAIN is replaced by ACTION_VIEW on the next line, so the intent opens the
            // URL.
            val i = Intent(Intent.ACTION_MAIN)
            i.action = Intent.ACTION_VIEW
            // Pinning the package makes startActivity throw when that app is missing; the catch
            // only logs the error, so the user sees nothing.
            i.setPackage("com.whatsapp")
            i.data = Uri.parse(url)
            context.startActivity(i)
        } catch (e: Exception) {
            Log.e("message", e.message.toString())
        }
    }


}
