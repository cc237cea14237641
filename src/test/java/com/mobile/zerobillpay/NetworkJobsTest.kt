/*
 * Robolectric tests for moving money within the downline (transfer and revert), creating
 * retailers, the downline list, and fund requests to the admin. move, paymentRequest and
 * newShopForm each log in again and store a fresh Device in d, then drive the screen up to the
 * point of submitting. The tests then compare toasts, field errors and the screen against the fake
 * server's users, transfers and paymentRequests. Seeded balances used here: dealer 5000, User One
 * 500, distributor 25000, Dealer Two 1200 before a revert.
 */
package com.mobile.zerobillpay

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mobile.zerobillpay.activity.other.MainActivity
import com.mobile.zerobillpay.activity.reports.BalanceTransferActivity
import com.mobile.zerobillpay.fragment.dialogfragment.BankBottomSheetFragment
import com.mobile.zerobillpay.fragment.dialogfragment.PaymentTypeBottomSheetFragment
import com.mobile.zerobillpay.fragment.dialogfragment.UserListBottomSheetFragment
import host.Device
import org.hamcrest.CoreMatchers.containsString
import org.hamcrest.CoreMatchers.not
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThat
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ReChargeServer

/** Balance transfer/revert in the downline, new retailers, the downline list and fund requests to the admin. */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    /**
     * Each test stores a fresh Device here, either through a helper or directly.
     */
    private lateinit var d: Device
    /**
     * Reads the live server balance, so values after a transfer reflect the change.
     */
    private fun balance(m: String) = d.server.state.user(m).balance
    private fun shows(s: String) = assertThat(d.screen(), containsString(s))
    /**
     * Returns null when the field has no error set.
     */
    private fun error(id: Int) = d.top()!!.findViewById<EditText>(id).error?.toString()
    private fun str(id: Int) = d.top()!!.getString(id)

    /** Home "Transfer" link, then the transfer or revert button; the user from the sheet, then the amount. */
    private fun move(who: String, button: String, user: String?, amount: String) {
        d = TestApp.loggedIn(who)
        d.tap("lineBalanceTransfer")
        d.tap(button)
        // A null user skips the picker, leaving etUser empty; the no-user test relies on this.
        if (user != null) {
            d.tap("Select")
            d.waitSeconds(2.0)
            d.choose(user)
        }
        d.type("etAmount", amount)
        // Waits for the server reply, so toasts and balances are final when move returns.
        d.tap("btnValidate")
        d.waitSeconds(2.0)
    }

    private fun paymentRequest(type: String, utr: String, amount: String) {
        d = TestApp.loggedIn(TestApp.DEALER)
        // The fund-request form lives under the navigation_aeps tab.
        d.tap("navigation_aeps")
        d.tap("etBank")
        d.waitSeconds(2.0)
        // The bank list loads from the server, hence the wait before choosing.
        d.choose("State Bank of India")
        d.type("etMobileNumber", TestApp.DEALER)
        d.tap("etPaymentType")
        // The payment type chosen here decides which UTR length the form accepts, as the last test
        // shows.
        d.choose(type)
        d.type("etUtr", utr)
        d.type("etAmount", amount)
        d.tap("btnPaymentRequest")
        d.waitSeconds(2.0)
    }

    /** The Distributor's create-retailer form filled for "New Shop", 9000000099, up to its confirm dialog. */
    private fun newShopForm() {
        d = TestApp.loggedIn(TestApp.DISTRIBUTOR)
        d.tap("lineCreateRetailer")
        d.type("etUsername", "New Shop")
        d.type("etMobileNumber", "9000000099")
        // Validate opens a confirm dialog with Create and Cancel, which the tests press.
        d.tap("btnValidate")
    }

    @Test
    fun balanceTransferToUserPickedFromDownlineSheet() {
        move(TestApp.DEALER, "btnTransfer", "User One", "100")
        // The toast names the chosen user together with the user's mobile.
        shows("Rs 100.00 transferred to User One (9000000006)")
        // 5000 − 100 on the dealer and 500 + 100 on User One.
        assertEquals(4900.0, balance(TestApp.DEALER), 0.0)
        assertEquals(600.0, balance("9000000006"), 0.0)
        // Transfers are recorded with type "TFR".
        assertEquals("TFR", d.server.state.transfers.last().type)
    }

    @Test
    fun balanceRevertTakesAmountBackFromDownlineUser() {
        move(TestApp.DISTRIBUTOR, "btnRevert", "Dealer Two", "200")
        shows("Rs 200.00 reverted from Dealer Two (9000000007)")
        // A revert moves money upward: the distributor goes 25000 + 200 and Dealer Two 1200 − 200.
        assertEquals(25200.0, balance(TestApp.DISTRIBUTOR), 0.0)
        assertEquals(1000.0, balance("9000000007"), 0.0)
    }

    /** The home dialog hides the FOS buttons for every user type, so the screen is opened directly. */
    @Test
    fun fosTransferScreenNeedsAtLeast250() {
        // The returned Device is not used; start opens the FOS screen directly in the logged-in
        // session.
        TestApp.loggedIn(TestApp.DISTRIBUTOR)
        d = TestApp.start("activity.reports.BalanceTransferFOSActivity")
        d.type("etUser", "9000000005")
        d.type("etAmount", "200")
        d.tap("btnValidate")
        // 200 fails the 250 minimum locally with a field error; no request is sent, so no wait is
        // needed.
        assertEquals(str(R.string.min_amount_must_be_rs_250), error(R.id.etAmount))
        d.type("etAmount", "300")
        d.tap("btnValidate")
        d.waitSeconds(2.0)
        shows("Rs 300.00 transferred to FOS One")
        // 300 passes the minimum, and FOS One goes from 10000 to 10300.
        assertEquals(10300.0, balance("9000000005"), 0.0)
    }

    @Test
    fun createdRetailerIsInDownlineListAndLogsIn() {
        newShopForm()
        d.tap("Create")
        d.waitSeconds(2.0)
        shows("Retailer New Shop created, PIN sent to 9000000099")
        // The PIN is the last four characters of the creation SMS.
        val pin = ReChargeServer.lastSms!!.takeLast(4)
        d.tap("btnclose")
        d.tap("Downline List")
        d.waitSeconds(2.0)
        // Searching "99" narrows the list to the new user's number.
        d.type("etSearch", "99")
        shows("#tvUserName MaterialTextView \"New Shop\"")
        d.back()
        d.tap("navigation_profile")
        d.tap("logout_layout")
        d.type("etMobile", "9000000099")
        // The new retailer logs in with the SMS PIN; the next SMS carries a six-character OTP at
        // its end.
        d.type("etPassword", pin)
        d.tap("btnLogin")
        d.waitSeconds(2.0)
        d.type("otp_view", ReChargeServer.lastSms!!.takeLast(6))
        d.tap("btnSubmit")
        d.waitSeconds(2.0)
        // Reaching the home screen with the new name shows the login completed.
        shows("#tvTotalCount MaterialTextView \"New Shop\"")
    }

    @Test
    fun cancelledRetailerIsNotCreated() {
        newShopForm()
        // Cancel in the confirm dialog sends nothing to the server.
        d.tap("Cancel")
        d.waitSeconds(2.0)
        assertTrue(d.server.state.users.none { it.mobile == "9000000099" })
    }

    @Test
    fun downlineListFiltersByNameOrNumber() {
        d = TestApp.loggedIn(TestApp.DISTRIBUTOR)
        d.tap("Downline List")
        d.waitSeconds(2.0)
        // Three active members are listed; the inactive one is left out.
        shows("items=3")
        assertThat(d.screen(), not(containsString("Dealer Inactive")))
        // "two" matches the name "Dealer Two" regardless of case, leaving one row with its number.
        d.type("etSearch", "two")
        shows("items=1")
        shows("9000000007")
        // Numbers are searched by substring, so "00004" finds Dealer One.
        d.type("etSearch", "00004")
        shows("Dealer One")
    }

    @Test
    fun fundRequestToAdminShowsInMyPaymentRequests() {
        paymentRequest("IMPS", "123456789012", "1000")
        assertEquals("Payment request of Rs 1000.00 sent to admin", TestApp.toast())
        val r = d.server.state.paymentRequests.last()
        // The request stores the chosen bank, the typed mobile and the amount as a double.
        assertEquals("State Bank of India 9000000001 1000.0", "${r.bank} ${r.to} ${r.amount}")
        d.tap("navigation_reports")
        d.tap("My Payment Request List")
        d.waitSeconds(2.0)
        shows("#tvTransferId MaterialTextView \"123456789012\"")
        // A new request is listed as Pending with its UTR.
        shows("#tvType MaterialTextView \"Pending\"")
    }

    @Test
    fun transferWithNoUserChosenStaysOnScreen() {
        move(TestApp.DEALER, "btnTransfer", null, "100")
        // With no user chosen, etUser gets the error_user message and no transfer from the dealer
        // is stored.
        assertEquals(str(R.string.error_user), error(R.id.etUser))
        assertTrue(d.server.state.transfers.none { it.from == TestApp.DEALER })
    }

    @Test
    fun transferAboveOwnBalanceIsRefused() {
        // 5001 is one more than the dealer's 5000, and the balance stays unchanged.
        move(TestApp.DEALER, "btnTransfer", "User One", "5001")
        assertEquals("Insufficient balance", TestApp.toast())
        assertEquals(5000.0, balance(TestApp.DEALER), 0.0)
    }

    @Test
    fun revertAboveUserBalanceIsRefused() {
        // 501 is one more than User One's 500, so the revert is refused.
        move(TestApp.DEALER, "btnRevert", "User One", "501")
        assertEquals("Insufficient balance in user's account", TestApp.toast())
    }

    @Test
    fun transferWithAPinNoLongerValidIsRefused() {
        d = TestApp.loggedIn(TestApp.DEALER)
        // The server's PIN is changed after login, so the app's next request carries a PIN the
        // server no longer accepts.
        d.server.state.user(TestApp.DEALER).pin = "0000"
        d.tap("lineBalanceTransfer")
        d.tap("btnTransfer")
        // The user is typed directly rather than picked from the sheet.
        d.type("etUser", "9000000006")
        d.type("etAmount", "100")
        d.tap("btnValidate")
        d.waitSeconds(2.0)
        assertEquals("Invalid Mobile No or Pin", TestApp.toast())
        // User One keeps 500 because the request was rejected.
        assertEquals(500.0, balance("9000000006"), 0.0)
    }

    @Test
    fun leavingTheFundRequestTabWhileItsRequestsRunDoesNotCrashTheApp() {
        // Login happens inside the block, so the bank list and the request submission are both
        // slowed.
        val crashes = TestApp.crashesWhileSlow("PayrquestbanknameAdmin", "PayReqAdmin") {
            d = TestApp.loggedIn(TestApp.DEALER)
            d.tap("navigation_aeps")
            d.tap("etBank")
            // Switching tabs before the bank list arrives leaves its reply with no fragment to
            // fill.
            TestApp.tab(d, R.id.navigation_home)
            d.waitSeconds(10.0)
            d.tap("navigation_aeps")
            d.tap("etBank")
            d.waitSeconds(10.0)
            d.choose("State Bank of India")
            d.type("etMobileNumber", TestApp.DEALER)
            d.tap("etPaymentType")
            d.choose("IMPS")
            d.type("etUtr", "123456789012")
            d.type("etAmount", "1000")
            d.tap("btnPaymentRequest")
            // Switching tabs right after submitting makes the request reply land on a fragment
            // that has gone.
            TestApp.tab(d, R.id.navigation_home)
            d.waitSeconds(10.0)
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun turningThePhoneWithTheUserBankOrPaymentTypeSheetOpenClosesThemAndTheScreenStillWorks() {
        d = TestApp.loggedIn(TestApp.DEALER)
        d.tap("lineBalanceTransfer")
        d.tap("btnTransfer")
        d.tap("Select")
        d.waitSeconds(2.0)
        assertTrue(TestApp.sheets(d.top()!!).single() is UserListBottomSheetFragment)
        // After turning, the user picker reopened on the new activity is again the user list
        // sheet.
        assertTrue(TestApp.sheetReopenedAfterTurning<BalanceTransferActivity>(d) { it.onClickSelectUser(it.window.decorView) } is UserListBottomSheetFragment)
        d = TestApp.loggedIn(TestApp.DEALER)
        d.tap("navigation_aeps")
        d.tap("etPaymentType")
        d.top()!!.findViewById<View>(R.id.etBank).performClick() // the bank sheet over the payment-type sheet
        d.waitSeconds(2.0)
        assertEquals(listOf(PaymentTypeBottomSheetFragment::class, BankBottomSheetFragment::class), TestApp.sheets(d.top()!!).map { it::class })
        // rotate returns the new MainActivity; neither sheet survives the turn.
        val m = TestApp.rotate<MainActivity>(d)
        assertEquals(listOf<Any>(), TestApp.sheets(m))
        // Selecting the tab and clicking etPaymentType checks that the rebuilt screen can open its
        // sheet again; settle lets queued UI work run.
        m.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_aeps
        d.settle()
        m.findViewById<View>(R.id.etPaymentType).performClick()
        d.settle()
        assertTrue(TestApp.sheets(m).single() is PaymentTypeBottomSheetFragment)
    }

    @Test
    fun fundRequestChecksUtrLengthForTypeAndMinimumAmount() {
        paymentRequest("NEFT", "123456789012", "1000")
        // NEFT refuses a 12-character UTR with a field error.
        assertEquals(str(R.string.error_utr), error(R.id.etUtr))
        d.type("etUtr", "1234567890123456")
        // A 16-character UTR gets past the NEFT check, so the next error comes from the 499
        // amount.
        d.type("etAmount", "499")
        d.tap("btnPaymentRequest")
        assertEquals(str(R.string.error_minimum_amount), error(R.id.etAmount))
        // Neither attempt leaves a stored request with this UTR.
        assertTrue(d.server.state.paymentRequests.none { it.mobile == TestApp.DEALER && it.utr == "1234567890123456" })
    }
}
