/*
 * Runs the app's start-up and account flows on Robolectric devices: the privacy prompt on the
 * splash screen, login with OTP or PIN, the home screens for different user types, a forgotten PIN
 * and registration. Most tests begin with TestApp.start or TestApp.loggedIn, then check the top
 * activity, the stored preferences, toasts or the server state. Other tests slow down or fail
 * chosen server methods, or recreate the activity, to show that late answers and rotation leave
 * the app working.
 */
package com.mobile.zerobillpay

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mobile.zerobillpay.activity.login.LoginActivity
import com.mobile.zerobillpay.activity.login.RegisterActivity
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.activity.other.PrivacyPolicyActivity
import com.mobile.zerobillpay.fragment.HomeFragment
import com.mobile.zerobillpay.fragment.HomeOtherFragment
import com.mobile.zerobillpay.fragment.ProfileFragment
import com.mobile.zerobillpay.fragment.ReportsFragment
import com.mobile.zerobillpay.fragment.dialogfragment.CityBottomSheetFragment
import com.mobile.zerobillpay.fragment.dialogfragment.LoginOtpBottomSheetFragment
import com.mobile.zerobillpay.fragment.dialogfragment.StateBottomSheetFragment
import com.mobile.zerobillpay.prefrence.PrefManager
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ReChargeServer

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * Reads the fragment in the home screen's frame container; the cast fails if the top activity
     * is not an AppCompatActivity.
     */
    private fun frame(d: Device) = (d.top() as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.frame)

    @Test
    fun splashAsksForThePrivacyPolicyOnceThenOpensLogin() {
        // No knownDevice() call comes first, so this device starts at the splash screen with no
        // stored acceptance.
        val first = Device()
        first.waitSeconds(3.0)
        assertTrue(first.top() is PrivacyPolicyActivity)
        first.tap("btnAccept")
        assertTrue(first.top() is LoginActivity)
        assertTrue(PrefManager.getBoolean(first.top()!!, "pref_is_accept_privacy"))
        // The second Device skips the privacy screen because the accepted flag stays stored in
        // preferences within the test.
        val next = Device()
        next.waitSeconds(3.0)
        assertTrue(next.top() is LoginActivity)
    }

    @Test
    fun anUnknownDeviceLogsInAfterTheOtpAndSavesTheUser() {
        // This device is not marked known, so a correct mobile number and PIN lead to an OTP sheet
        // instead of straight into the app.
        val d = TestApp.start("activity.login.LoginActivity")
        d.type("etMobile", TestApp.DEALER)
        d.type("etPassword", "4444")
        d.tap("btnLogin")
        d.waitSeconds(2.0)
        // A five-digit code is refused with error_otp; the six-digit code is then taken from the
        // last SMS the server sent.
        d.type("otp_view", "12345")
        d.tap("btnSubmit")
        assertEquals(d.top()!!.getString(R.string.error_otp), TestApp.toast())
        d.type("otp_view", Regex("\\d{6}").find(ReChargeServer.lastSms)!!.value)
        d.tap("btnSubmit")
        d.waitSeconds(3.0)
        assertTrue(d.top() is MainActivity)
        val c = d.top()!!
        assertEquals(listOf(TestApp.DEALER, "4444", "Dealer", "Dealer One"),
            listOf("pref_username", "pref_password", "pref_user_type", "pref_u_name").map { PrefManager.getString(c, it) })
    }

    @Test
    fun anEmptyPinOrAWrongPinIsRefused() {
        TestApp.knownDevice()
        val d = TestApp.start("activity.login.LoginActivity")
        d.type("etMobile", TestApp.DEALER)
        // The empty PIN is refused at once, without waiting for the server.
        d.tap("btnLogin")
        assertEquals(d.top()!!.getString(R.string.error_password), TestApp.toast())
        // The dealer's seeded PIN is 4444 (the last digit four times), so 1234 is refused by the
        // server and the login screen stays on top.
        d.type("etPassword", "1234")
        d.tap("btnLogin")
        d.waitSeconds(2.0)
        assertEquals("Invalid Mobile No or Pin", TestApp.toast())
        assertTrue(d.top() is LoginActivity)
    }

    @Test
    fun aDealerSeesTheDashboardAndTheBottomTabsOpenTheirFragments() {
        val d = TestApp.loggedIn(TestApp.DEALER)
        d.waitSeconds(2.0)
        assertTrue(frame(d) is HomeFragment)
        // The dealer's balance of 5000.00 appears on the dashboard.
        assertTrue(d.screen().contains("\"5000.00\""))
        d.tap("navigation_reports")
        assertTrue(frame(d) is ReportsFragment)
        d.tap("navigation_profile")
        assertTrue(frame(d) is ProfileFragment)
    }

    @Test
    fun aDistributorGetsTheOtherHomeScreen() {
        val d = TestApp.loggedIn(TestApp.DISTRIBUTOR)
        assertTrue(frame(d) is HomeOtherFragment)
    }

    @Test
    fun leavingAHomeScreenOrTheStateOrCitySheetWhileItLoadsDoesNotCrashTheApp() {
        // DashBoard answers arrive only after 1.5 s while the tab moves to Reports, and the
        // ten-second wait lets those late answers land on a home fragment that has already been
        // left.
        val crashes = TestApp.crashesWhileSlow("DashBoard") {
            for (who in listOf(TestApp.DEALER, TestApp.DISTRIBUTOR)) {
                val d = TestApp.loggedIn(who)
                TestApp.tab(d, R.id.navigation_reports)
                d.waitSeconds(10.0)
            }
        } + TestApp.crashesWhileSlow("citylist", fail = true) { // only the error answer needs the sheet's context
            TestApp.knownDevice()
            val d = TestApp.start("activity.login.RegisterActivity")
            d.tap("etState")
            d.waitSeconds(2.0)
            d.choose("Gujarat")
            d.tap("etCity")
            TestApp.sheets(d.top()!!).single { it is CityBottomSheetFragment }.dismiss()
            d.waitSeconds(10.0)
        } + TestApp.crashesWhileSlow("statelist", fail = true) {
            TestApp.knownDevice()
            val d = TestApp.start("activity.login.RegisterActivity")
            d.tap("etState")
            TestApp.sheets(d.top()!!).single { it is StateBottomSheetFragment }.dismiss()
            d.waitSeconds(10.0)
        }
        // Any uncaught exception on any thread in the three runs counts as a crash, so the
        // combined list must be empty.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun turningThePhoneWithTheOtpStateOrCitySheetOpenClosesThemAndTheScreenStillWorks() {
        val login = TestApp.start("activity.login.LoginActivity")
        login.type("etMobile", TestApp.DEALER)
        login.type("etPassword", "4444")
        login.tap("btnLogin")
        login.waitSeconds(2.0)
        // Rotation closes the OTP sheet, and clicking Login again on the new activity must open
        // exactly one OTP sheet.
        assertTrue(TestApp.sheetReopenedAfterTurning<LoginActivity>(login) { it.findViewById<View>(R.id.btnLogin).performClick() } is LoginOtpBottomSheetFragment)
        TestApp.knownDevice()
        val d = TestApp.start("activity.login.RegisterActivity")
        d.tap("etState")
        d.waitSeconds(2.0)
        d.choose("Gujarat")
        d.tap("etCity")
        (d.top() as RegisterActivity).onClickSelectState(d.top()!!.window.decorView) // the state sheet over the city sheet
        d.waitSeconds(2.0)
        // Two sheets are open at once, the state sheet over the city sheet, before the phone is
        // turned.
        assertEquals(2, TestApp.sheets(d.top()!!).size)
        // After rotation neither sheet survives, and reopening the state picker yields just the
        // state sheet.
        assertTrue(TestApp.sheetReopenedAfterTurning<RegisterActivity>(d) { it.onClickSelectState(it.binding.root) } is StateBottomSheetFragment)
    }

    @Test
    fun aForgottenPinIsReplacedAndTheNewOneLogsIn() {
        TestApp.knownDevice()
        val d = TestApp.start("activity.login.LoginActivity")
        d.tap("tvForgotPassword")
        d.type("etMobile", TestApp.DEALER)
        d.tap("btnValidate")
        d.waitSeconds(2.0)
        // The new four-digit PIN is read from the SMS, checked against the server's stored PIN and
        // then used to log in.
        val pin = Regex("\\d{4}").find(ReChargeServer.lastSms)!!.value
        assertEquals(pin, d.server.state.user(TestApp.DEALER).pin)
        assertTrue(TestApp.loggedIn(TestApp.DEALER, pin).top() is MainActivity)
    }

    @Test
    fun aNewAgentRegistersWithStateAndCityAndThenLogsIn() {
        TestApp.knownDevice()
        val d = TestApp.start("activity.login.RegisterActivity")
        d.type("etShopName", "New Shop")
        d.type("etFirstName", "Asha")
        d.type("etLastName", "Rao")
        d.type("etMobile", "9123456780")
        d.type("etAddress", "1 Main Road")
        d.tap("etState")
        d.waitSeconds(2.0)
        d.choose("Gujarat")
        d.tap("etCity")
        d.waitSeconds(2.0)
        d.choose("Surat")
        d.tap("Register")
        d.waitSeconds(2.0)
        // The server stores the name as first and last name joined by a space, and the PIN it
        // assigned logs the new agent in.
        val user = d.server.state.user("9123456780")
        assertEquals("Asha Rao", user.name)
        assertTrue(TestApp.loggedIn("9123456780", user.pin).top() is MainActivity)
    }
}
