/*
 * Drives the app's report screens and the downline payment-request dialogs on a logged-in
 * Robolectric device. Each test checks the rendered screen text, the latest toast or the server's
 * state object afterwards. open() logs a seeded user in and walks Home → Reports → a named report.
 * search() and process() tap a button and then wait for the server round trip. Because s reads
 * through d, every test must first assign d, either through open() or through TestApp.loggedIn.
 */
package com.mobile.zerobillpay

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.mobile.zerobillpay.adapter.report.MyDownLineAdapter
import com.mobile.zerobillpay.adapter.report.PaymentRequestAdapter
import com.mobile.zerobillpay.response.report.MyTopUpDataItem
import com.mobile.zerobillpay.response.report.PaymentReqDataItem
import host.Device
import java.time.LocalDate
import java.time.LocalDateTime
import org.hamcrest.CoreMatchers.containsString
import org.hamcrest.CoreMatchers.not
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReChargeServer

/** Every report from the Reports tab on the server's data, and the downline payment requests' processing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp") // a tall screen: every list row is laid out
class ReportJobsTest {
    /**
     * Each test assigns a fresh device here, so no screen or server state carries over from one
     * test to the next.
     */
    private lateinit var d: Device
    /**
     * A getter rather than a stored value, so it always reads the state of the server behind the
     * current device.
     */
    private val s get() = d.server.state
    private fun shows(t: String) = assertThat(d.screen(), containsString(t))
    /**
     * first() throws if no request has that id, which fails the test rather than returning null.
     */
    private fun request(id: Int) = s.paymentRequests.first { it.id == id }

    /**
     * Logs in through the login screen, then taps tabs and list entries by their visible text; the
     * two-second wait lets the report's first server answer arrive.
     */
    private fun open(who: String, report: String) {
        d = TestApp.loggedIn(who)
        d.tap("Reports")
        d.tap(report)
        d.waitSeconds(2.0)
    }

    private fun search() {
        // Date-range reports list nothing until this button runs the query.
        d.tap("btnSearch")
        d.waitSeconds(2.0)
    }

    /** Taps an action of the first request still open, then the dialog's OK button. */
    private fun process(action: String, ok: String) {
        d.tap(action)
        // The one-second pause lets the confirmation dialog appear before its OK button is looked
        // up.
        d.waitSeconds(1.0)
        d.tap(ok)
        d.waitSeconds(2.0)
    }

    @Test
    fun commissionListsTheRatePerService() {
        open(TestApp.DEALER, "Commission")
        shows("Commission: 2.5%")
        shows("Surcharge: 1.0%")
    }

    @Test
    fun rechargeStatusSearchFindsTheNumbersRecharge() {
        open(TestApp.DEALER, "Recharge Status")
        d.type("etMobile", "9876500001")
        search()
        shows("SUCCESS")
        shows("199.00")
    }

    @Test
    fun transactionReportFromHomeListsRechargesWithBalances() {
        d = TestApp.loggedIn(TestApp.DEALER)
        // The transaction is written straight into the server state before the report opens, so
        // the report's request returns it as a fifth row.
        s.transactions.add(ReChargeServer.Txn().apply {
            id = "1005"; mobile = TestApp.DEALER; number = "9876500005"; operator = "Jio"; type = "Rr"
            status = "Success"; amount = 299.0; date = LocalDate.now().atTime(15, 30).format(ReChargeServer.DATE)
        })
        // The balance is lowered by the same 299.0 so that the server's figures stay consistent
        // with the added recharge.
        s.user(TestApp.DEALER).balance -= 299.0
        d.tap("lineTransactionReport")
        d.waitSeconds(2.0)
        shows("items=5")
        shows("9876500005")
        shows("\"4214.00\"")
        // The 15:30 time set above is expected in 12-hour form with seconds.
        shows("03:30:00 PM")
    }

    @Test
    fun creditReportByDatesHidesCommissionForDealer() {
        open(TestApp.DEALER, "Credit Report")
        search()
        shows("Balance (Cash)")
        shows("Distributor One")
        // For a dealer the credit report must leave out any "Commission (" column header.
        assertThat(d.screen(), not(containsString("Commission (")))
    }

    @Test
    fun debitReportByDatesListsBalanceGivenToDownline() {
        open(TestApp.DISTRIBUTOR, "Debit Report")
        search()
        shows("items=2")
        shows("FOS One")
        shows("Dealer One")
    }

    @Test
    fun fosCreditReport() {
        // Both FOS tests log in as this seeded user, and the expected titles show that its reports
        // open FOS-specific screens.
        open("9000000005", "Credit Report")
        shows("FOS Credit Report")
        shows("₹2000.00")
    }

    @Test
    fun fosDebitReport() {
        open("9000000005", "Debit Report")
        shows("FOS Debit Report")
        shows("Dealer Two")
    }

    @Test
    fun dailyStatementSumsTheDay() {
        open(TestApp.DEALER, "Daily Statement")
        search()
        shows("₹438.00")
        shows("₹4413.00")
        shows("₹5000.00")
    }

    @Test
    fun statementFromPickedDateShowsRechargesAndTransfers() {
        open(TestApp.DEALER, "Statement Report")
        d.tap("tvFromDate")
        d.date("2024-01-01")
        search()
        shows("Airtel - 9876500004 - ₹149.00 by Dealer One")
        shows("(Dr) Distributor One - (Cr) Dealer One")
    }

    @Test
    fun fosStatement() {
        open("9000000005", "Statement Report")
        search()
        shows("FOS Statement")
        shows("Dealer Two")
        shows("Distributor One")
    }

    @Test
    fun rechargeReport() {
        open(TestApp.DEALER, "Recharge Report")
        search()
        shows("Recharge Statement")
        shows("₹438.00")
    }

    @Test
    fun rechargeCommissionByDate() {
        open(TestApp.DEALER, "Recharge Commission Report")
        search()
        shows("Recharge Amount: ₹199.00")
        // 199.00 at the 2.5% rate listed in the commission test is 4.975, shown rounded to 4.98.
        shows("Commission: ₹4.98")
    }

    @Test
    fun myPaymentRequests() {
        open(TestApp.DEALER, "My Payment Request List")
        shows("items=2")
        shows("Pending")
        shows("UTR1001")
    }

    @Test
    fun downlinePaymentsListBalanceDebits() {
        open(TestApp.DISTRIBUTOR, "Balance Debit List")
        shows("items=3")
        shows("FOS One")
    }

    @Test
    fun downlinePaymentRequestsRejectThenCollect() {
        open(TestApp.DISTRIBUTOR, "Downline Payment Request List")
        shows("items=2")
        // The request that loaded this list must not have carried a PinNo parameter.
        assertThat(ReChargeServer.lastUri, not(containsString("PinNo")))
        // The first open row is request 7002, and rejecting it leaves that request with status
        // "1".
        process("imagereject", "BTN_OK1")
        assertEquals("1", request(7002).status)
        // The collect button now acts on the remaining request 7001, and its dialog shows the
        // advance commission rate before the OK tap.
        d.tap("imagecollect")
        d.waitSeconds(1.0)
        shows("Adv Commission % = 1.0")
        d.tap("BTN_OK1")
        d.waitSeconds(2.0)
        assertThat(TestApp.toast(), containsString("Payment collected"))
        assertEquals("4", request(7001).status)
        // Collecting clears the dealer's outstanding amount, while the balance stays at the 5000.0
        // shown on the dashboard.
        assertEquals(0.0, s.outstanding[TestApp.DEALER]!!, 0.0)
        assertEquals(5000.0, s.user(TestApp.DEALER).balance, 0.0)
        shows("Payment Collected")
    }

    @Test
    fun downlinePaymentRequestCollectWithTransferShowsInDownlinePayments() {
        open(TestApp.DISTRIBUTOR, "Downline Payment Request List")
        // Collect-with-transfer marks 7002 with status "3". The member's balance of 2707.5 fits
        // 1200 plus 1507.5 transferred, and 500 remains outstanding.
        process("imagecollecttfr", "BTN_OK1")
        assertEquals("3", request(7002).status)
        assertEquals(2707.5, s.user("9000000007").balance, 0.0)
        assertEquals(500.0, s.outstanding["9000000007"]!!, 0.0)
        d.back()
        d.tap("Balance Debit List")
        d.waitSeconds(2.0)
        // The Balance Debit List must then show the transferred 1507.50.
        shows("₹1507.50")
    }

    @Test
    fun downlinePaymentRequestPartialTransferClearsOutstanding() {
        open(TestApp.DISTRIBUTOR, "Downline Payment Request List")
        d.tap("imagecollecttfrprt")
        d.waitSeconds(1.0)
        // The partial dialog proposes 1007.5, which is 1507.5 minus the 500 outstanding.
        shows("\"1007.5\"")
        d.tap("btntrfptoutok")
        d.waitSeconds(2.0)
        // Status "5" records the full 1507.5 as approved, but only 1007.5 reaches the balance
        // (1200 + 1007.5 = 2207.5), and the 500 outstanding is cleared.
        assertEquals("5", request(7002).status)
        assertEquals(1507.5, request(7002).approved, 0.0)
        assertEquals(0.0, s.outstanding["9000000007"]!!, 0.0)
        assertEquals(2207.5, s.user("9000000007").balance, 0.0)
    }

    @Test
    fun recycledRowsShowTheRemarkOfTheirNewItem() {
        d = TestApp.loggedIn(TestApp.DEALER)
        val parent = FrameLayout(d.top()!!)
        // The adapters are built directly, without any server call; the first item of each list
        // has no remark and the second has one.
        val requests = PaymentRequestAdapter(d.top()!!, listOf(PaymentReqDataItem(), PaymentReqDataItem(remark = "By cash")))
        val request = requests.onCreateViewHolder(parent, 0)
        // Binding the remark-less item first and then the other item to the same holder mimics a
        // recycled row. The remark line must become visible again for the second item.
        requests.onBindViewHolder(request, 0)
        requests.onBindViewHolder(request, 1)
        val topups = MyDownLineAdapter(d.top()!!, listOf(MyTopUpDataItem(), MyTopUpDataItem(remark = "Top-up")))
        val topup = topups.onCreateViewHolder(parent, 0)
        topups.onBindViewHolder(topup, 0)
        topups.onBindViewHolder(topup, 1)
        for (row in listOf(request.itemView, topup.itemView))
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.lineRemark).visibility)
    }

    @Test
    fun invertedDateRangeIsRefused() {
        open(TestApp.DEALER, "Credit Report")
        d.tap("tvToDate")
        // Only the To date is moved back, so it ends up before the From date.
        d.date("2024-01-01")
        search()
        assertEquals("From date must not be after To date", TestApp.toast())
    }

    @Test
    fun missingDateIsRefusedBeforeAsking() {
        open(TestApp.DISTRIBUTOR, "Downline Payment Request List")
        // No wait follows the submit tap, so the toast must come from a local check that refuses
        // the empty date before any server call.
        d.type("edtStartDT", "")
        d.tap("btnSubmit")
        assertEquals("Invalid From Date.", TestApp.toast())
    }

    @Test
    fun searchNumberOfWrongLengthIsRefused() {
        open(TestApp.DEALER, "Recharge Status")
        d.type("etMobile", "98765")
        search()
        // A five-digit number is refused on the field itself through the error_mobile string, not
        // through a toast.
        assertEquals(d.top()!!.getString(R.string.error_mobile), d.top()!!.findViewById<EditText>(R.id.etMobile).error.toString())
    }

    @Test
    fun emptyResultsSayNoData() {
        open(TestApp.DEALER, "Debit Report")
        search()
        // An empty debit report shows the message on screen, while a Recharge Status search that
        // finds nothing reports it by toast.
        shows("No data found")
        d.back()
        d.tap("Recharge Status")
        d.type("etMobile", "9999999999")
        search()
        assertEquals(d.top()!!.getString(R.string.no_data_found), TestApp.toast())
    }
}
