package com.mobile.zerobillpay

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import host.Device
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The app on the device stand-in against a fresh server state. */
object TestApp {
    const val DEALER = "9000000004"
    const val DISTRIBUTOR = "9000000003"

    /** Makes this phone one the seeded users have verified (device id "test-device"). */
    fun knownDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    fun start(activity: String) = Device("com.mobile.zerobillpay.$activity")

    /** Logs a seeded user in through the login screen; the PIN is the last digit four times. */
    fun loggedIn(mobile: String, pin: String = mobile.last().toString().repeat(4)): Device {
        knownDevice()
        val d = start("activity.login.LoginActivity")
        d.type("etMobile", mobile)
        d.type("etPassword", pin)
        d.tap("btnLogin")
        d.waitSeconds(2.0)
        return d
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Turns the phone: the top activity is re-created from its saved state; returns the new instance (d.top() keeps the old one). */
    fun <A : Activity> rotate(d: Device): A {
        var now: Activity? = null
        val watch = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { now = a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        }
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(watch)
        d.top()!!.recreate()
        d.waitSeconds(2.0)
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(watch)
        @Suppress("UNCHECKED_CAST") return now as A
    }

    /** The dialog fragments (sheets) of an activity. */
    fun sheets(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
}
