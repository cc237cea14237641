/*
 * Robolectric tests for the dealer's profile tab and the screens reached from it: PIN change,
 * logout, account deletion, support, customer care, notifications, web pages and share links. Most
 * tests start with profile, which logs in and opens the tab. Outgoing intents are read back in
 * start order from the shadow application with started(). Server state is checked through d.server
 * after each action.
 */
package com.mobile.zerobillpay

import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.activity.login.ChangePasswordActivity
import com.mobile.zerobillpay.activity.login.ChangeProfileActivity
import com.mobile.zerobillpay.activity.login.LoginActivity
import com.mobile.zerobillpay.activity.other.BankDetailsActivity
import com.mobile.zerobillpay.activity.other.CustomerCareActivity
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.activity.other.SupportActivity
import com.mobile.zerobillpay.activity.other.WebviewActivity
import com.mobile.zerobillpay.database.DatabaseHelper
import host.Device
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ReChargeServer

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * Re-fetched on every read from Robolectric's runtime environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun profile(): Device {
        val d = TestApp.loggedIn(TestApp.DEALER)
        d.tap("navigation_profile")
        d.waitSeconds(2.0)
        return d
    }

    private fun text(d: Device, id: Int) = d.top()!!.findViewById<TextView>(id).text.toString()
    /**
     * Returns null when the field has no error.
     */
    private fun error(d: Device, id: Int) = d.top()!!.findViewById<EditText>(id).error?.toString()
    /**
     * Each call removes and returns the next intent the app started, so calls must match the order
     * of the taps.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private fun changePin(d: Device, old: String, new: String) {
        d.type("etPassword", old)
        d.type("etNewPassword", new)
        d.tap("btnValidate")
        // The wait lets the server reply arrive before the caller checks toasts or the PIN.
        d.waitSeconds(2.0)
    }

    private fun login(d: Device, pin: String) {
        d.type("etMobile", TestApp.DEALER)
        d.type("etPassword", pin)
        d.tap("btnLogin")
        // The wait covers the login request, so the top activity is final afterwards.
        d.waitSeconds(2.0)
    }

    @Test fun profileTabShowsNameNumberAndBalance() {
        val d = profile()
        assertEquals("Dealer One", text(d, R.id.tvCustomerName))
        assertEquals(TestApp.DEALER, text(d, R.id.tvMobileNumber))
        // tvUserID holds the balance line, not an id.
        assertEquals("Balance : ₹ 5000.00", text(d, R.id.tvUserID))
    }

    @Test fun changePinLogsOutAndNewPinLogsIn() {
        val d = profile()
        d.tap("change_password_layout")
        changePin(d, "4444", "2468")
        assertEquals("PIN changed successfully", TestApp.toast())
        // A successful change logs the user out to LoginActivity.
        assertTrue(d.top() is LoginActivity)
        assertEquals("2468", d.server.state.user(TestApp.DEALER).pin)
        login(d, "2468")
        // Only the new PIN is tried, and it leads back to MainActivity.
        assertTrue(d.top() is MainActivity)
    }

    @Test fun pinRequestsThatFailShowTheServerError() {
        // Both the change-PIN and forgot-PIN endpoints return garbage for the whole block.
        TestApp.answering(ReChargeServer.Handler { _, _ -> "not a reply" }, "ChangePin", "RStpin") {
            val d = profile()
            d.tap("change_password_layout")
            changePin(d, "4444", "2468")
            assertEquals(app.getString(R.string.error_server), TestApp.toast())
            // Clears the first error toast so the next check can only pass on the toast from
            // forgot PIN.
            ShadowToast.reset()
            val login = TestApp.start("activity.login.LoginActivity")
            login.tap("tvForgotPassword")
            login.type("etMobile", TestApp.DEALER)
            login.tap("btnValidate")
            login.waitSeconds(2.0)
            assertEquals(app.getString(R.string.error_server), TestApp.toast())
        }
    }

    @Test fun changePinRefusesWrongOldPin() {
        val d = profile()
        d.tap("change_password_layout")
        changePin(d, "1234", "2468")
        // A wrong old PIN is caught on the field, the screen stays open and the server PIN remains
        // 4444.
        assertEquals("Please enter correct password", error(d, R.id.etPassword))
        assertTrue(d.top() is ChangePasswordActivity)
        assertEquals("4444", d.server.state.user(TestApp.DEALER).pin)
    }

    @Test fun changePinRefusesEmptyOrShortNewPin() {
        val d = profile()
        d.tap("change_password_layout")
        changePin(d, "4444", "")
        // An empty new PIN gives a field error; a two-digit one gives a toast instead.
        assertEquals("Please enter new password", error(d, R.id.etNewPassword))
        changePin(d, "4444", "12")
        assertEquals("PIN must be 4 digits", TestApp.toast())
        assertTrue(d.top() is ChangePasswordActivity)
        assertEquals("4444", d.server.state.user(TestApp.DEALER).pin)
    }

    @Test fun logoutReturnsToLogin() {
        val d = profile()
        d.tap("logout_layout")
        assertTrue(d.top() is LoginActivity)
        d.back()
        // Back from login leaves no activity, so logout cleared the stack beneath it.
        assertNull(d.top())
    }

    @Test fun deleteAccountLogsOutAndLoginIsRefused() {
        val d = profile()
        d.tap("delete_account_layout")
        d.tap("btnDelete")
        d.waitSeconds(2.0)
        assertEquals("Your account has been deleted", TestApp.toast())
        assertTrue(d.top() is LoginActivity)
        // The user is removed from the server, so the 4444 login that follows is refused.
        assertNull(d.server.state.user(TestApp.DEALER))
        login(d, "4444")
        assertEquals("Invalid Mobile No or Pin", TestApp.toast())
        assertTrue(d.top() is LoginActivity)
    }

    /** Leaving while the balance loads does not crash; a deletion still logs out after the home screen has closed. */
    @Test fun leavingProfileWhileItsRequestsRunNeitherCrashesNorSkipsTheLogout() {
        val d = TestApp.loggedIn(TestApp.DEALER)
        val crashes = TestApp.crashesWhileSlow("DashBoard", "RemoveUserAccount") {
            TestApp.tab(d, R.id.navigation_profile)
            TestApp.tab(d, R.id.navigation_reports)
            d.waitSeconds(10.0)
            TestApp.tab(d, R.id.navigation_profile)
            d.waitSeconds(10.0)
            d.tap("delete_account_layout")
            d.tap("btnDelete")
            // The screen is closed before the slowed delete reply arrives; the toast and the
            // logout must still follow.
            d.top()!!.onBackPressed()
            d.settle()
            d.waitSeconds(10.0)
        }
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals("Your account has been deleted", TestApp.toast())
        assertTrue(d.top() is LoginActivity)
    }

    @Test fun changeProfileScreenOpensAndOkCloses() {
        val d = profile()
        d.tap("change_profile_layout")
        assertTrue(d.top() is ChangeProfileActivity)
        assertEquals("Manage Profile", text(d, R.id.tv_title))
        // btnValidate on this screen only closes it.
        d.tap("btnValidate")
        assertTrue(d.top() is MainActivity)
    }

    @Test fun bankDetailsScreenOpens() {
        val d = profile()
        d.tap("bank_details_layout")
        assertTrue(d.top() is BankDetailsActivity)
        assertEquals("Bank Details", text(d, R.id.tv_title))
        d.tap("ivBack")
        assertTrue(d.top() is MainActivity)
    }

    @Test fun supportLinksOpenViewIntents() {
        val d = profile()
        d.tap("customer_care_layout")
        assertTrue(d.top() is SupportActivity)
        d.tap("fltyoutube")
        val i = started()
        assertEquals(Intent.ACTION_VIEW, i.action)
        // The YouTube row starts an ACTION_VIEW intent with the configured page address.
        assertEquals("https://www.youtube.example/@SamplePage", i.dataString)
    }

    @Test fun customerCareFromLoginListsNumbersAndDials() {
        // knownDevice prepares the login screen to open without an earlier session.
        TestApp.knownDevice()
        val d = TestApp.start("activity.login.LoginActivity")
        d.tap("tvCustomerCare")
        assertTrue(d.top() is CustomerCareActivity)
        // Ten customer care numbers are listed.
        assertEquals(10, d.top()!!.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        d.tap("ivCall")
        val i = started()
        assertEquals(Intent.ACTION_DIAL, i.action)
        assertEquals("tel:198", i.dataString)
    }

    @Test fun notificationsListStoredRows() {
        // Title and body are stored form-encoded; the list shows them decoded, with "+" as a space
        // and "%25" as "%".
        DatabaseHelper(app).insertNotification("Cashback+offer", "Get+5%25+back", 1_700_000_000_000)
        val d = TestApp.loggedIn(TestApp.DEALER)
        d.tap("rltv_notification")
        assertEquals("Cashback offer", text(d, R.id.tvNotificationTitle))
        assertEquals("Get 5% back", text(d, R.id.tvNotificationBody))
    }

    @Test fun privacyPolicyAndTermsOpenInWebview() {
        val d = profile()
        // Each row opens WebviewActivity with its title and loads its URL resource; back returns
        // to the profile for the next row.
        for ((row, title, url) in listOf(Triple("privacy_policy_layout", R.string.privacy_policy, R.string.privacy_policy_url),
                Triple("term_condition_layout", R.string.terms_and_conditions, R.string.tnc_url))) {
            d.tap(row)
            assertTrue(d.top() is WebviewActivity)
            assertEquals(app.getString(title), text(d, R.id.tv_title))
            assertEquals(app.getString(url), shadowOf(d.top()!!.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
            d.back()
        }
    }

    @Test fun shareAndWhatsappStartIntents() {
        val d = TestApp.loggedIn(TestApp.DEALER)
        d.tap("iv_share")
        // Sharing goes through a chooser whose wrapped send intent ends its text with the app's
        // package id.
        val send = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))
        d.tap("iv_whatsapp")
        val wa = started()
        assertEquals("com.whatsapp", wa.`package`)
        // The button's intent targets a fixed package and a send link with the support phone
        // number.
        assertTrue(wa.dataString!!.startsWith("https://api.whatsapp.com/send?phone=+919000000000"))
    }

    @Test fun updateCheckWithoutPlayStoreLetsAppGoOn() {
        val d = TestApp.loggedIn(TestApp.DEALER)
        d.waitSeconds(2.0)
        assertTrue(d.top() is MainActivity)
        // No update dialog is left showing, and the wallet balance still loads.
        assertNull(d.dialog())
        assertEquals("5000.00", text(d, R.id.tvWalletBalance))
    }
}
