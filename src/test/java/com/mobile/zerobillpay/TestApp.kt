package com.mobile.zerobillpay

import android.provider.Settings
import host.Device
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.ReChargeServer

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

    /** Runs block while the server gives answer to the named methods instead of their own reply. */
    fun answering(answer: ReChargeServer.Handler, vararg methods: String, block: () -> Unit) {
        val handlers = ReChargeServer.shared().handlers
        val own = methods.associateWith { handlers[it] }
        methods.forEach { handlers[it] = answer }
        try { block() } finally { own.forEach { (method, handler) -> handlers[method] = handler } }
    }
}
