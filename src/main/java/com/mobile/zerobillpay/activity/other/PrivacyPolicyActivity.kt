/*
 * Fills the policy text from a string resource and waits for the accept button. Accepting records
 * true under pref_is_accept_privacy, confirms with a toast, opens LoginActivity and finishes, so
 * back does not lead here again.
 */
package com.mobile.zerobillpay.activity.other

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.login.LoginActivity
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon

/** Shown at start until the privacy policy is accepted; accepting leads to the login screen. */
class PrivacyPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacypolicy_webview)

        // The ?. calls skip a step when the layout has no view with that id, instead of throwing.
        findViewById<TextView>(R.id.tvPrivacy)?.text = getString(R.string.privacy_policy_text)
        findViewById<Button>(R.id.btnAccept)?.setOnClickListener {
            PrefManager.saveBoolean(this, "pref_is_accept_privacy", true)
            AppUtilsCommon.showSuccessToast(this, getString(R.string.accepted_privacy))
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}
