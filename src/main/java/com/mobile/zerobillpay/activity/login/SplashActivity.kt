/*
 * Shows the app version on a splash layout drawn edge to edge. After a fixed delay it sends the
 * user on exactly once: to login if a stored preference says the privacy policy was accepted,
 * otherwise to the privacy policy screen. onCreate must inflate the binding before initCom reads
 * it.
 */
package com.mobile.zerobillpay.activity.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

import com.mobile.zerobillpay.activity.other.PrivacyPolicyActivity
import com.mobile.zerobillpay.databinding.ActivitySplashBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding

    val splashScreenDuration = 2000L // 2 seconds


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the layout can draw behind the system bars from the start.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()

    }

    private fun initCom() {
        binding.tvVersion.text = AppUtilsCommon.getAppVersion(this)
        // The no-argument Handler uses the calling thread's looper, here the main thread, so the
        // delayed block runs on the UI thread.
        @Suppress("DEPRECATION")
        Handler().postDelayed({

            // Go to login once the privacy policy has been accepted
            if (PrefManager.getBoolean(this, "pref_is_accept_privacy")) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))

            }
            // Finishing after the next screen starts removes the splash from the back stack, so
            // Back cannot return to it.
            finish()
        }, splashScreenDuration)
    }
}
