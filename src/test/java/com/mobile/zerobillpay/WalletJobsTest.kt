/*
 * Robolectric tests of loading the dealer's wallet through the payment gateway and through a UPI
 * QR, driven by a Device obtained from TestApp.loggedIn. They tap and type by view id or shown
 * text, let the clock run with waitSeconds, and then check the screen dump, the latest toast and
 * the server's state. The helpers gateway and qr take the dealer to each load screen with an
 * amount. Payments are made on the server with LoadWalletEndpoints before the app checks status,
 * and PaymentGatewayActivity.nextResult supplies the gateway's answer for one launch.
 */
package com.mobile.zerobillpay

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import com.example.sabpaisapaymentgateway.PaymentGatewayActivity
import com.example.sabpaisapaymentgateway.PaymentResponse
import com.mobile.zerobillpay.activity.icici.IciciActivity
import host.Device
import org.hamcrest.CoreMatchers.containsString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThat
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LoadWalletEndpoints
import server.ReChargeServer

/** Loading the wallet: payment gateway (home "Load Money" link) and UPI QR (home "Load your wallet" text). */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    private lateinit var d: Device
    /**
     * Read from the server state on every access, so a check after a wait sees whatever the app's
     * own calls have credited since.
     */
    private val balance get() = d.server.state.user(TestApp.DEALER).balance
    /**
     * Device.screen() also empties the notes it has collected, such as intents started outside the
     * app, so only one such check can see a given note.
     */
    private fun shows(s: String) = assertThat(d.screen(), containsString(s))

    private fun gateway(amount: String) {
        d = TestApp.loggedIn(TestApp.DEALER)
        d.tap("lineLoadmoney")
        d.waitSeconds(2.0)
        d.type("etAmount", amount)
    }

    private fun qr(amount: String) {
        d = TestApp.loggedIn(TestApp.DEALER)
        d.tap("tvLoadwallet")
        d.type("etAmount", amount)
        d.tap("btnLoad")
        d.waitSeconds(3.0)
    }

    @Test
    fun gatewayLoadPaidOrderCreditsWallet() {
        gateway("500")
        // The balance shown before paying is the seeded 5000.00, which the final check builds on:
        // 5000 + 500 = 5500.
        shows("#tvWalletBalance MaterialTextView \"5000.00\"")
        // The test expects btnProceed to create order SB1003, after the two orders the server
        // already holds. The order is marked paid before the tap, so the app's check after the
        // gateway finds it paid.
        LoadWalletEndpoints.payOrder(d.server.state, "SB1003")
        // The stub gateway hands back this answer for its next launch only, then falls back to an
        // unpaid answer.
        PaymentGatewayActivity.nextResult = PaymentResponse("SB1003", "500", "SUCCESS", "0000", "Paid")
        d.tap("btnProceed")
        d.waitSeconds(3.0)
        shows("Rs 500 loaded to your wallet")
        assertEquals(5500.0, balance, 0.0)
    }

    @Test
    fun gatewayHistoryStatusCheckOfPendingRow() {
        // The amount stays empty, because only the history row SB1002 is used. Its 750 takes the
        // balance from 5000 to 5750 once the server marks it paid.
        gateway("")
        shows("Order Id: SB1002")
        LoadWalletEndpoints.payOrder(d.server.state, "SB1002")
        d.tap("btnCheckStatus")
        d.waitSeconds(2.0)
        assertEquals("Payment successful, Rs 750 loaded to your wallet", TestApp.toast())
        assertEquals(5750.0, balance, 0.0)
    }

    @Test
    fun gatewayUnpaidAnswerCreditsNothing() {
        gateway("500")
        // No nextResult is set, so the stub gateway answers FAILED, and nothing is paid on the
        // server either.
        d.tap("btnProceed")
        d.waitSeconds(3.0)
        assertEquals("Payment failed", TestApp.toast())
        assertEquals(1, d.server.state.sbOrders.last().status)
        assertEquals(5000.0, balance, 0.0)
    }

    @Test
    fun gatewayAmountOutsideMinMaxIsRefused() {
        gateway("50")
        d.tap("btnProceed")
        // The limit errors are set on the amount field rather than toasted: 50 is under the
        // minimum 100.0 and 30000 is over the maximum 25000.0.
        val et = d.top()!!.findViewById<EditText>(R.id.etAmount)
        assertEquals("Amount must be at least 100.0", et.error)
        d.type("etAmount", "30000")
        d.tap("btnProceed")
        assertEquals("Amount must not exceed 25000.0", et.error)
        d.type("etAmount", ".")
        d.tap("btnProceed")
        assertEquals("Please enter amount", TestApp.toast())
        // None of the three refused tries adds an order, so the two present are the ones that were
        // there before the test.
        assertEquals(2, d.server.state.sbOrders.size)
    }

    @Test
    fun upiQrShownPolledSavedAndCreditedWhenBankPays() {
        qr("500")
        d.tap("Show QR Code")
        d.waitSeconds(1.0)
        assertNotNull((d.top()!!.findViewById<ImageView>(R.id.ivqr).drawable as BitmapDrawable).bitmap)
        d.tap("btn_downloadqr")
        assertEquals("QR code downloaded successfully", TestApp.toast())
        d.tap("btn_shareqr")
        // The share chooser's intent names no component, so Device only notes it, and that note
        // appears in the next screen dump.
        shows("started outside the app: Intent { act=android.intent.action.CHOOSER")
        assertEquals(5000.0, balance, 0.0)
        LoadWalletEndpoints.payQr(d.server.state, "QR1001")
        // Ten seconds of clock in 50 ms steps let the QR screen's polling find the paid QR, show
        // the UPI transaction and credit 500.
        d.waitSeconds(10.0)
        shows("Transaction Id: UPI1001")
        assertEquals(5500.0, balance, 0.0)
    }

    @Test
    fun leavingTheQrScreenStopsItsPolling() {
        qr("500")
        d.tap("Show QR Code")
        d.waitSeconds(1.0)
        d.back()
        // Cleared after leaving the screen, so any request sent during the next 21 seconds would
        // leave a value here.
        ReChargeServer.lastUri = null
        d.waitSeconds(21.0)
        assertNull(ReChargeServer.lastUri)
    }

    @Test
    fun upiAppPaymentAsksBankStatus() {
        qr("500")
        d.tap("Pay with UPI App")
        LoadWalletEndpoints.payQr(d.server.state, "QR1001")
        // The UPI app's answer
        shadowOf(d.top()).receiveResult(Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, Intent().putExtra("response", "Status=SUCCESS"))
        d.waitSeconds(2.0)
        shows("Transaction Id: UPI1001")
    }

    @Test
    fun turningThePhoneWithThePaymentSheetOpenClosesItAndTheScreenStillWorks() {
        qr("500")
        assertTrue(TestApp.sheetReopenedAfterTurning<IciciActivity>(d, 3.0) { it.binding.btnLoad.performClick() } is IciciActivity.BottomNavigationDialog)
    }

    @Test
    fun upiLoadWindowClosedShowsDialog() {
        d = TestApp.loggedIn(TestApp.DEALER)
        // With this window the server turns UPI loads away, so the app shows the closed dialog and
        // no QR record is created.
        d.server.state.upiWindow = intArrayOf(0, 0)
        d.tap("tvLoadwallet")
        d.tap("1000")
        d.tap("btnLoad")
        d.waitSeconds(2.0)
        shows("Wallet loading is closed at this time")
        assertEquals(0, d.server.state.upiQrs.size)
    }

    @Test
    fun upiAmountBelowLimitIsRefused() {
        qr("50")
        // The app refuses 50 itself with a toast, before any QR is asked of the server.
        assertEquals("Amount should be more than Rs.100", TestApp.toast())
        assertEquals(0, d.server.state.upiQrs.size)
    }
}
