package com.mobile.zerobillpay

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import host.Device
import java.util.Collections
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.ReChargeServer

/** The app on the device stand-in against a fresh server state. */
object TestApp {
    /**
     * Seeded users: with the loggedIn rule, DEALER's PIN is 4444 and DISTRIBUTOR's is 3333.
     */
    const val DEALER = "9000000004"
    const val DISTRIBUTOR = "9000000003"

    /** Makes this phone one the seeded users have verified (device id "test-device"). */
    fun knownDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    /**
     * activity is relative to the app package, e.g. "activity.login.LoginActivity".
     */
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
    fun answering(answer: ReChargeServer.Handler, vararg methods: String, block: () -> Unit) =
        replacing(methods, { answer }, block)

    /** Runs block while each named server method is answered by replace(its own handler); puts them back after. */
    private fun replacing(methods: Array<out String>, replace: (ReChargeServer.Handler) -> ReChargeServer.Handler, block: () -> Unit) {
        val handlers = ReChargeServer.shared().handlers
        // !! throws for a method with no handler, before any handler is swapped.
        val own = methods.associateWith { handlers[it]!! }
        own.forEach { (method, handler) -> handlers[method] = replace(handler) }
        // The originals go back even if block throws; handlers for other methods are left as they
        // were.
        try { block() } finally { handlers.putAll(own) }
    }

    /** Switches the home screen's bottom tab as a tap would, also while a progress dialog covers the tabs. */
    fun tab(d: Device, id: Int) {
        // Setting selectedItemId fires the same listener as a tap, even under a dialog that would
        // block the touch.
        d.top()!!.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        d.settle()
    }

    /**
     * Runs [block] while the server answers [methods] only after 1.5 s (with [fail], as a server error) and
     * hands back what went uncaught on any thread meanwhile: an app crash.
     */
    fun crashesWhileSlow(vararg methods: String, fail: Boolean = false, block: () -> Unit): List<Throwable> {
        // Synchronized because uncaught exceptions can arrive from several threads at once.
        val crashes = Collections.synchronizedList(ArrayList<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // The process-wide handler is swapped in here and the old one is restored in finally, even
        // when block throws.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // The handler sleeps on the server's thread; with fail it throws instead of calling
            // the method's own handler.
            replacing(methods, { own -> ReChargeServer.Handler { p, s -> Thread.sleep(1500); if (fail) error("down") else own.handle(p, s) } }, block)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        // A copy, so exceptions added later do not change the result.
        return crashes.toList()
    }

    /** Turns the phone: the top activity is re-created from its saved state; returns the new instance (d.top() keeps the old one). */
    fun <A : Activity> rotate(d: Device): A {
        var now: Activity? = null
        val watch = object : Application.ActivityLifecycleCallbacks {
            // The last activity created during recreate() is the new instance.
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
        // Unregistered so the watcher does not keep tracking activities after this call.
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(watch)
        @Suppress("UNCHECKED_CAST") return now as A
    }

    /** Turns the phone, checks that the re-created screen shows no sheet, runs [reopen] on it and hands back the one sheet then showing. */
    fun <A : Activity> sheetReopenedAfterTurning(d: Device, seconds: Double = 2.0, reopen: (A) -> Unit): DialogFragment {
        val now = rotate<A>(d)
        assertEquals(listOf<Any>(), sheets(now))
        reopen(now)
        d.waitSeconds(seconds)
        // single() fails on zero sheets or on more than one.
        return sheets(now).single()
    }

    /** The dialog fragments (sheets) of an activity. */
    fun sheets(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
}
