/*
 * Robolectric tests of the AEPS agent screen, reached from a dealer login through the home "AEPS"
 * tile. Each test first calls agents(), which sets d and opens the screen. The test then taps,
 * types and picks images the way a user would. It checks the visible screen text, the last toast,
 * and the test server state under d.server.state: the agents, the transactions and the dealer
 * balance.
 */
package com.mobile.zerobillpay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.mobile.zerobillpay.ekoaeps.activity.AepsValidateActivity
import com.mobile.zerobillpay.ekoaeps.fragment.Aeps_OtpBottomSheetFragment
import host.Device
import `in`.co.eko.ekopay.EkoPayActivity
import org.hamcrest.CoreMatchers.containsString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThat
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ReChargeServer

/** AEPS: the dealer's agents from the home "AEPS" tile; validate, on-board, activate, settlement bank, withdraw. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // a screen tall enough for every agent row
class AepsJobsTest {
    private lateinit var d: Device
    /**
     * Uses first, so a test fails with NoSuchElementException when no agent has mobile m.
     */
    private fun agent(m: String) = d.server.state.aepsAgents.first { it.mobile == m }
    private fun shows(s: String) = assertThat(d.screen(), containsString(s))
    private fun toast(s: String) = assertThat(TestApp.toast(), containsString(s))

    /**
     * setup runs after login but before the tile is tapped, so any change it makes to server state
     * is already there when the agent list loads.
     */
    private fun agents(setup: () -> Unit = {}) {
        d = TestApp.loggedIn(TestApp.DEALER)
        setup()
        d.tap("AEPS")
        d.waitSeconds(2.0)
    }

    /** The picker answers with one of the app's own small images. */
    private fun pick(button: String) {
        d.tap(button)
        val a = shadowOf(d.top())
        a.receiveResult(a.nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.parse("android.resource://com.mobile.zerobillpay/drawable/gas")))
        d.settle()
    }

    /**
     * Fills the twelve text fields of the on-board form but picks no images and does not submit.
     * Each test decides which images to add. The DOB is typed unpadded, as "1990-5-1".
     */
    private fun onboardForm() {
        d.tap("On-board")
        for ((id, v) in listOf("etFirstName" to "Ravi", "etLastName" to "Kumar", "etEmail" to "ravi@test.example", "etPanNumber" to "ABCDE1234F",
            "etShopName" to "Ravi Store", "etAddress" to "1 Main Road", "etArea" to "Market", "etCity" to "Pune", "etDistrict" to "Pune",
            "etState" to "Maharashtra", "etPincode" to "411001", "etDOB" to "1990-5-1")) d.type(id, v)
    }

    private fun validate(mobile: String) {
        d.type("etMobileNumber", mobile)
        d.tap("Validate")
        d.waitSeconds(2.0)
    }

    @Test
    fun agentListFromHomeTile() {
        agents()
        shows("AEPS Validate")
        // Agent 9811100001 carries user code 20810001 in the server state, as the settlement-bank
        // and withdraw tests also show.
        shows("20810001")
        shows("9811100002")
    }

    @Test
    fun validateAgentWithOtp() {
        agents()
        validate("9811100009")
        // The code is the last six characters of the last SMS the server sent. The !! fails the
        // test if no SMS was sent.
        d.type("etOtp", ReChargeServer.lastSms!!.takeLast(6))
        d.tap("btnSubmit")
        d.waitSeconds(2.0)
        toast("Agent 9811100009 verified")
        assertEquals("Verified", agent("9811100009").otpStatus)
    }

    @Test
    fun onboardAgentWithPanAndAadhaarImages() {
        agents()
        onboardForm()
        pick("Choose PAN card image")
        pick("Choose Aadhaar front image")
        pick("Choose Aadhaar back image")
        d.tap("Submit")
        d.waitSeconds(2.0)
        toast("Agent on-boarded, user code 20810002")
        // On-boarding attaches user code 20810002 to the existing agent 9811100002, and the screen
        // returns to the agent list.
        assertEquals("20810002", agent("9811100002").userCode)
        shows("AEPS Validate")
    }

    @Test
    fun activateService() {
        agents()
        d.tap("Activate Service")
        d.choose("MANTRA")
        d.type("etDeviceNumber", "MT123")
        d.tap("btnSubmit")
        d.waitSeconds(2.0)
        toast("AEPS service requested for 20810003 with MANTRA MT123")
        assertEquals("Pending", agent("9811100003").serviceStatus)
        shows("Check Status")
    }

    @Test
    fun checkServiceStatus() {
        // Marks the agent Pending before the list loads, which gives the screen a row with "Check
        // Status".
        agents { agent("9811100003").serviceStatus = "Pending" }
        d.tap("Check Status")
        d.waitSeconds(2.0)
        toast("AEPS service activated for 20810003")
        assertEquals("Activated", agent("9811100003").serviceStatus)
    }

    @Test
    fun addAndViewSettlementBank() {
        agents()
        d.tap("Add Bank")
        d.tap("etBank")
        d.waitSeconds(2.0)
        d.tap("HDFC Bank")
        d.type("etAccountNumber", "123456789012")
        d.type("etIfsc", "HDFC0001234")
        d.tap("btnAddBank")
        d.waitSeconds(2.0)
        toast("Settlement bank added")
        // Picking "HDFC Bank" from the loaded bank list stores bank id "13" on the first agent.
        assertEquals("13", agent("9811100001").bankId)
        d.tap("View Bank")
        d.waitSeconds(2.0)
        toast("HDFC Bank A/c 123456789012 IFSC HDFC0001234")
    }

    @Test
    fun turningThePhoneWithTheAddBankAndOtpSheetsOpenClosesThemAndTheScreenStillWorks() {
        agents()
        d.tap("Add Bank")
        val a = d.top() as AepsValidateActivity
        a.binding.etMobileNumber.setText("9811100009")
        a.onProceedValidateClick(a.binding.root) // the OTP sheet over the add-bank sheet
        d.waitSeconds(2.0)
        // Both the add-bank sheet and the OTP sheet are open before the turn. After the turn the
        // reopened sheet must be the OTP sheet.
        assertEquals(2, TestApp.sheets(a).size)
        assertTrue(TestApp.sheetReopenedAfterTurning<AepsValidateActivity>(d) { it.onProceedValidateClick(it.binding.root) } is Aeps_OtpBottomSheetFragment)
    }

    @Test
    fun withdrawThroughSdkCreditsDealer() {
        agents()
        // Sets what the SDK screen returns. A SUCCESS result for 500 raises the dealer balance
        // from 5000 to 5500.
        EkoPayActivity.nextResult = Activity.RESULT_OK to """{"status":"SUCCESS","Message":"Rs 500 withdrawn","amount":"500","user_code":"20810001"}"""
        d.tap("Withdraw")
        d.waitSeconds(3.0)
        val t = d.server.state.transactions.last()
        shows("AEPS transaction ${t.id} Success")
        assertEquals(listOf("AEPS", "Success", "20810001"), listOf(t.type, t.status, t.number))
        assertEquals(5500.0, d.server.state.user(TestApp.DEALER).balance, 0.0)
        d.tap("OK")
        shows("AEPS Validate")
    }

    @Test
    fun declinedWithdrawalIsRecordedAsFailed() {
        agents()
        // This test sets no nextResult. The transaction is still recorded, but as Fail, and the
        // balance stays at 5000.
        d.tap("Withdraw")
        d.waitSeconds(3.0)
        val t = d.server.state.transactions.last()
        shows("AEPS transaction ${t.id} Fail")
        assertEquals("Fail", t.status)
        assertEquals(5000.0, d.server.state.user(TestApp.DEALER).balance, 0.0)
    }

    @Test
    fun onboardingNeedsTheImages() {
        agents()
        onboardForm()
        pick("Choose PAN card image")
        // With only the PAN image picked, Submit stops at the Aadhaar-front check without waiting.
        // No user code is given.
        d.tap("Submit")
        toast(d.top()!!.getString(R.string.error_upload_aadharfront))
        assertNull(agent("9811100002").userCode)
    }

    @Test
    fun validateNeedsTenDigitNumber() {
        agents()
        // A five-digit number sets the field error, and no agent is added: the count stays 3.
        validate("98111")
        assertEquals(d.top()!!.getString(R.string.error_mobile), d.top()!!.findViewById<EditText>(R.id.etMobileNumber).error?.toString())
        assertEquals(3, d.server.state.aepsAgents.size)
    }

    @Test
    fun otpMustBeEnteredAndMatch() {
        agents()
        validate("9811100009")
        // Submitting an empty OTP gives the error_otp toast. Seven typed digits are cut to six,
        // and the wrong code leaves the agent Pending.
        d.tap("btnSubmit")
        toast(d.top()!!.getString(R.string.error_otp))
        d.type("etOtp", "1234567")
        assertEquals("123456", (d.dialog()!!.findViewById<EditText>(R.id.etOtp)).text.toString())
        d.tap("btnSubmit")
        d.waitSeconds(2.0)
        toast("Invalid OTP")
        assertEquals("Pending", agent("9811100009").otpStatus)
    }
}
