/*
 * Robolectric tests that log in as the dealer, open the DMT flow and check three things: the
 * rendered screen text, toasts and the fake server's records. The home helper logs in, validates a
 * sender and stores the Device in d. pay, sender, shows and balance all read d, so each test calls
 * home before any of them. The server state read through d.server is the same state the app's
 * requests change, so balances and limits can be checked right after the screen shows a result.
 */
package com.mobile.zerobillpay

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mobile.zerobillpay.ekodmr.activity.DmrHomeActivity
import com.mobile.zerobillpay.ekodmr.activity.RegisterActivity
import com.mobile.zerobillpay.ekodmr.fragment.EKOBenificiaryListFragment
import com.mobile.zerobillpay.ekodmr.fragment.EKOMoneyTrasferBottomSheetFragment
import com.mobile.zerobillpay.ekodmr.fragment.EKOOtpBottomSheetFragment
import host.Device
import org.hamcrest.CoreMatchers.containsString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.hamcrest.MatcherAssert.assertThat
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.ReChargeServer

/** Money transfer (ekodmr): from the home screen's DMT tile to senders, beneficiaries, transfers and history. */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferJobsTest {
    /**
     * Set only by home; a helper used before home throws UninitializedPropertyAccessException.
     */
    private lateinit var d: Device

    /**
     * Returns d and also keeps it in the field. A known sender lands on DmrHomeActivity and an
     * unknown one on RegisterActivity, as the first test shows.
     */
    private fun home(sender: String): Device {
        d = TestApp.loggedIn(TestApp.DEALER)
        d.tap("DMT")
        d.type("etMobileNumber", sender)
        d.tap("btnValidate")
        d.waitSeconds(2.0)
        return d
    }

    /**
     * btntransfer is tapped twice: once on the home screen to open the transfer sheet, and again
     * in the sheet after the amount to reach PIN entry. The default pin "4444" is the dealer PIN
     * that ProfileJobsTest expects on the server. The 3-second wait is longer than the others to
     * let the transfer reply arrive.
     */
    private fun pay(amount: String, pin: String = "4444", neft: Boolean = false) {
        d.tap("btntransfer")
        d.type("etAmount", amount)
        if (neft) d.tap("NEFT")
        d.tap("btntransfer")
        d.type("etPassword", pin)
        d.tap("btnSubmit")
        d.waitSeconds(3.0)
    }

    /**
     * first throws NoSuchElementException when no seeded or registered sender has this mobile.
     */
    private fun sender(mobile: String) = d.server.state.dmr.senders.first { it.mobile == mobile }
    /**
     * One screen snapshot is taken and every fragment is checked against it, so all of them must
     * be visible at the same moment.
     */
    private fun shows(vararg s: String) { val screen = d.screen(); for (x in s) assertThat(screen, containsString(x)) }
    /**
     * A getter, so each read fetches the current server balance, including debits made after the
     * test started.
     */
    private val balance get() = d.server.state.user(TestApp.DEALER).balance

    @Test
    fun validateSenderOpensMoneyTransferHomeOrRegistration() {
        home("9800000001")
        assertEquals("DmrHomeActivity", d.top()!!.javaClass.simpleName)
        assertEquals("Welcome Ravi Kumar", TestApp.toast())
        // Going back returns to the number entry, so a second sender can be validated in the same
        // session.
        d.back()
        d.type("etMobileNumber", "9800000009")
        d.tap("btnValidate")
        d.waitSeconds(2.0)
        // The registration screen opens with the rejected number already filled in.
        shows("RegisterActivity", "#inputnumber AppCompatEditText \"9800000009\"")
    }

    @Test
    fun registerSenderWithOtpThenReachMoneyTransferHome() {
        // 9800000009 is not a sender yet, so home ends on the registration form.
        home("9800000009")
        for ((f, v) in listOf("inputfirstname" to "Asha Patil", "inputaddress" to "12 MG Road", "inputarea" to "Kothrud",
                "inputcity" to "Pune", "inputdistrict" to "Pune", "inputstate" to "Maharashtra", "inputpincode" to "411038")) d.type(f, v)
        d.tap("inputdob")
        d.date("1990-05-17")
        d.tap("validate")
        d.waitSeconds(2.0)
        // The OTP is the three characters after "OTP " in the last SMS the server sent.
        d.type("otp_view", ReChargeServer.lastSms!!.substringAfter("OTP ").take(3))
        d.tap("btnSubmit")
        d.waitSeconds(2.0)
        shows("Sender Asha Patil registered successfully")
        // The server stores the date of birth without a leading zero on the month.
        assertEquals("1990-5-17", sender("9800000009").dob)
        d.tap("OK")
        d.waitSeconds(2.0)
        d.tap("DMT")
        d.type("etMobileNumber", "9800000009")
        d.tap("btnValidate")
        d.waitSeconds(2.0)
        // A new sender has used nothing, so the full 25000 limit shows; after a 500 transfer it
        // reads 24500, as a later test checks.
        shows("DmrHomeActivity", "#tvRemainingLimit MaterialTextView \"25000\"")
    }

    @Test
    fun beneficiaryListShowsRemainingLimitBalanceAndBeneficiaries() {
        // Sender 9800000002 is seeded with 200 of limit left and one unverified beneficiary;
        // senderLimitExceededIsRefused relies on that 200.
        home("9800000002")
        shows("#tvBalance MaterialTextView \"5000.00\"", "#tvRemainingLimit MaterialTextView \"200\"", "#tvBenName MaterialTextView \"Kiran Rao\"",
                "#tvVerified MaterialTextView \"No\"")
    }

    @Test
    fun addBeneficiaryFromBankListWithVerifiedAccount() {
        home("9800000001")
        d.tap("navigation_add")
        d.tap("etBank")
        d.waitSeconds(2.0)
        d.tap("HDFC Bank")
        d.waitSeconds(2.0)
        // After a bank is picked the IFSC field appears, and Add stays disabled until the account
        // is verified.
        shows("#etIfsc", "#btnAddBenificiary MaterialButton \"Add Beneficiary\" (disabled)")
        d.type("etMobileNumber", "9833333333")
        d.type("etAccountNumber", "50100000002")
        d.type("etIfsc", "HDFC0000999")
        d.tap("btnVerify")
        d.waitSeconds(2.0)
        // Verification reveals the beneficiary name field, which the server's answer fills.
        assertTrue(d.top()!!.findViewById<View>(R.id.etBenName).isShown)
        d.tap("btnAddBenificiary")
        d.waitSeconds(2.0)
        // The list shows the IFSC held by the server for the verified account, not the HDFC0000999
        // typed into the form.
        shows("#tvBenName MaterialTextView \"Priya Nair\"", "#tvIfscCode MaterialTextView \"HDFC0000456\"")
        val r = sender("9800000001").recipients.last()
        // The new recipient is appended last and saved with the typed mobile and verified = true.
        assertEquals(listOf("Priya Nair", "9833333333", true), listOf(r.name, r.mobile, r.verified))
    }

    @Test
    fun deleteBeneficiary() {
        home("9800000001")
        d.tap("ivDelete")
        d.tap("Delete")
        d.waitSeconds(2.0)
        // Sender 9800000001 starts with exactly one beneficiary, so one delete leaves zero rows.
        shows("#recyclerview RecyclerView items=0")
        assertTrue(sender("9800000001").recipients.isEmpty())
    }

    @Test
    fun transferMoneyShowsChargesAndDebitsBalanceAndSenderLimit() {
        home("9800000001")
        d.tap("btntransfer")
        d.type("etAmount", "500")
        d.tap("btnDmrCharges")
        d.waitSeconds(2.0)
        // The charge for 500 is Rs. 10.00; closing this dialog keeps the amount in the sheet.
        shows("#tvMessage MaterialTextView \"Rs. 10.00\"")
        d.tap("btnClose")
        d.tap("btntransfer")
        d.type("etPassword", "4444")
        d.tap("btnSubmit")
        d.waitSeconds(3.0)
        shows("Transfer Amount: ₹ 500.0", "Transaction successful via IMPS")
        d.tap("btnClose")
        d.waitSeconds(2.0)
        // 5000 − 500 − 10 = 4490 on the wallet, and 25000 − 500 = 24500 on the sender's limit.
        shows("#tvBalance MaterialTextView \"4490.00\"", "#tvRemainingLimit MaterialTextView \"24500\"")
        assertEquals(4490.0, balance, 0.0)
        // used grows by the transfer amount only; the 10 charge does not count against the sender.
        assertEquals(500.0, sender("9800000001").used, 0.0)
    }

    @Test
    fun transferHistoryListsNeftTransferAsPending() {
        home("9800000001")
        pay("300", neft = true)
        shows("NEFT transfer accepted, pending")
        d.tap("btnClose")
        d.waitSeconds(2.0)
        d.tap("navigation_history")
        d.waitSeconds(2.0)
        // The pending NEFT transfer is listed under the beneficiary's name with its amount
        // formatted to two decimals.
        shows("#tvName MaterialTextView \"Sunil Sharma\"", "#tvAmount MaterialTextView \"300.00\"", "#tvStatus MaterialTextView \"Pending\"")
    }

    @Test
    fun failedTransferCallClosesItsProgressDialog() {
        home("9800000001")
        // answering swaps the TransferMoneyNew reply for unparseable text only while pay runs.
        TestApp.answering(ReChargeServer.Handler { _, _ -> "not a reply" }, "EKO2DMRTansfer.asmx/TransferMoneyNew") { pay("500") }
        assertEquals(d.top()!!.getString(R.string.error_server), TestApp.toast())
        // A progress dialog is one whose content root's first child is a ProgressBar; none of
        // those may still be showing after the error.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ProgressBar })
    }

    @Test
    fun leavingTheMoneyTransferTabsWhileTheyLoadDoesNotCrashTheApp() {
        home("9800000001")
        val dmr = "EKO2DMRTansfer.asmx/"
        // The three named endpoints are slowed while the block switches tabs, so replies come back
        // after their fragments have gone.
        val crashes = TestApp.crashesWhileSlow("${dmr}TransactionList", "DashBoard", "${dmr}AllBankDetailByEKOAPI", fail = true) {
            TestApp.tab(d, R.id.navigation_add)
            d.tap("etBank")
            d.waitSeconds(2.0)
            d.tap("HDFC Bank")
            TestApp.tab(d, R.id.navigation_history)
            TestApp.tab(d, R.id.navigation_home)
            TestApp.tab(d, R.id.navigation_add)
            // The 30-second wait lets every slowed reply arrive before crashes is read.
            d.waitSeconds(30.0)
        }
        // An empty list means no exception reached the app while the replies landed.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun turningThePhoneWithTheTransferOrOtpSheetOpenClosesItAndTheScreenStillWorks() {
        home("9800000001")
        d.tap("btntransfer")
        d.waitSeconds(2.0)
        // The lambda reopens the transfer sheet on the turned activity; what comes back must be
        // the transfer sheet again.
        assertTrue(TestApp.sheetReopenedAfterTurning<DmrHomeActivity>(d) { it.findViewById<View>(R.id.btntransfer).performClick() } is EKOMoneyTrasferBottomSheetFragment)
        // A second home call logs in afresh and replaces d, this time on the registration screen.
        home("9800000009")
        with((d.top() as RegisterActivity).binding) {
            // Every field, the date of birth included, is set directly through the binding, so
            // validate passes and the OTP sheet opens.
            for (f in listOf(inputfirstname, inputaddress, inputarea, inputcity, inputdistrict, inputstate, inputpincode, inputdob)) f.setText("1")
        }
        d.tap("validate")
        d.waitSeconds(2.0)
        assertTrue(TestApp.sheets(d.top()!!).single() is EKOOtpBottomSheetFragment)
        assertTrue(TestApp.sheetReopenedAfterTurning<RegisterActivity>(d) { it.onRegisterClick(it.binding.root) } is EKOOtpBottomSheetFragment)
    }

    @Test
    fun failedBalanceRefreshStopsTheSpinner() {
        home("9800000001")
        // The beneficiary list fragment sits in R.id.frame; refreshList is called on it directly.
        val list = (d.top() as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.frame) as EKOBenificiaryListFragment
        val swipe = d.top()!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        TestApp.answering(ReChargeServer.Handler { _, _ -> "not a reply" }, "DashBoard") {
            // The spinner is turned on by hand, so only the failure path of the DashBoard reply
            // can turn it off.
            swipe.isRefreshing = true
            list.refreshList()
            d.waitSeconds(2.0)
        }
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun wrongPinSendsNothing() {
        home("9800000001")
        // With 1234 instead of 4444, the wrong-password toast appears and no transfer reaches the
        // server.
        pay("500", pin = "1234")
        assertEquals("Please enter correct password", TestApp.toast())
        assertTrue(d.server.state.dmr.transfers.isEmpty())
    }

    @Test
    fun amountUnderMinimumIsRefused() {
        home("9800000001")
        // 50 is below the 100 minimum and is refused before any transfer is recorded.
        pay("50")
        assertEquals("Minimum amount is ₹100", TestApp.toast())
        assertTrue(d.server.state.dmr.transfers.isEmpty())
    }

    @Test
    fun amountOverPerTransferCapIsSplit() {
        home("9800000001")
        // The balance is raised to 20000 so that 12000 plus charges fits.
        d.server.state.user(TestApp.DEALER).balance = 20000.0
        pay("12000")
        // 12000 is sent as 5000, 5000 and 2000, in that order.
        assertEquals(listOf(5000.0, 5000.0, 2000.0), d.server.state.dmr.transfers.map { it.amount })
        shows("2)Transfer Amount = Rs. 2000.0 - Transaction successful")
        // The three parts cost 120 in charges in all: 20000 − 12000 − 120 = 7880.
        assertEquals(20000.0 - 12000 - 120, balance, 0.0)
    }

    @Test
    fun senderLimitExceededIsRefused() {
        home("9800000002")
        pay("500")
        // The sender has 200 left, so 500 is refused with the remaining amount shown, and the
        // dealer's 5000 is untouched.
        assertEquals("Sender limit exceeded, remaining Rs. 200.00", TestApp.toast())
        assertEquals(5000.0, balance, 0.0)
    }
}
