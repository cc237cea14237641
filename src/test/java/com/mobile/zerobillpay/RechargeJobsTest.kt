/*
 * Robolectric tests for recharge and bill payment from the dealer's home tiles, against the fake
 * recharge server. open logs in and taps a tile, pick and number set the operator, and pay
 * confirms through the proceed dialog. Results are read from the result dialog when one is
 * showing, and checked against the server's transactions, accounts and the dealer's 5000 starting
 * balance. The screen size is fixed by @Config so layouts and sheets measure the same in every
 * run.
 */
package com.mobile.zerobillpay

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mobile.zerobillpay.activity.recharge.PrepaidActivity
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetCombinedPlanFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetRofferFragment
import com.mobile.zerobillpay.fragment.dialogfragment.PlanStateBottomSheetFragment
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReChargeServer
import server.ReChargeServer.money

/** Recharge and bill payment from the home tiles of a Dealer, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class RechargeJobsTest {
    private lateinit var d: Device
    /**
     * Re-read on every access, so balances after a payment are current.
     */
    private val dealer get() = d.server.state.user(TestApp.DEALER)
    private val txns get() = d.server.state.transactions

    private fun open(tile: String) {
        d = TestApp.loggedIn(TestApp.DEALER)
        d.tap(tile)
        d.waitSeconds(2.0)
    }

    /**
     * The shown dialog is searched first, so a result dialog's view wins over a view with the same
     * id on the screen behind it.
     */
    private fun view(id: Int): TextView = d.dialog()?.findViewById<TextView>(id) ?: d.top()!!.findViewById<TextView>(id)
    private fun text(id: Int) = view(id).text.toString()
    /**
     * Throws ClassCastException if the id is not an EditText.
     */
    private fun error(id: Int) = (view(id) as EditText).error?.toString()

    private fun pick(operator: String) {
        d.tap("etoperator")
        d.waitSeconds(2.0)
        // The operator list loads from the server, hence the wait before choosing.
        d.choose(operator)
    }

    /** A number typed in full: the operator is detected and the plan sheet opens; closed here. */
    private fun number(n: String) {
        d.type("etMobileNumber", n)
        d.waitSeconds(2.0)
        // Back here closes the plan sheet rather than leaving the screen.
        d.back()
    }

    private fun pay(action: String = "Recharge") {
        d.tap("btnProceed")
        // btnProceed opens a confirm dialog; recharges confirm with "Recharge", and bills pass
        // "Bill Payment".
        d.tap(action)
        d.waitSeconds(2.0)
    }

    /**
     * Accounts are keyed "operator code|number"; !! throws when no seeded account matches.
     */
    private fun account(key: String) = d.server.state.recharge.accounts[key]!!

    @Test
    fun prepaidNumberDetectsOperatorAndCircleAndAPlanFillsTheAmount() {
        open("Mobile")
        // A full ten-digit number triggers operator and circle detection.
        d.type("etMobileNumber", "9876512345")
        d.waitSeconds(2.0)
        d.tap("3G/4G")
        d.choose("265") // Airtel's plan for the detected circle, Maharashtra Goa
        assertEquals("Airtel", text(R.id.etoperator))
        assertEquals("265", text(R.id.etAmount))
    }

    @Test
    fun prepaidOperatorFromTheListAndPlansByChosenCircle() {
        open("Mobile")
        pick("Jio")
        d.tap("View Plans")
        // The circles offered by the sheet must equal the server's list.
        assertEquals(PlanStateBottomSheetFragment.CIRCLES, d.server.state.recharge.circles)
        d.choose("Mumbai")
        d.waitSeconds(2.0)
        d.tap("3G/4G")
        d.choose("349")
        assertEquals("Jio", text(R.id.etoperator))
        assertEquals("349", text(R.id.etAmount))
    }

    @Test
    fun prepaidPlansInTheGenericShapeShowInTabs() {
        open("Mobile")
        d.server.state.recharge.plans["MTNL"] = d.server.state.recharge.plans["Vodafone"] // MTNL's plans come in the generic shape
        pick("MTNL")
        d.tap("View Plans")
        d.choose("Mumbai")
        d.waitSeconds(2.0)
        // Plans in the generic shape are grouped into tabs by category, such as "RATE CUTTER".
        d.tap("RATE CUTTER")
        d.choose("99")
        assertEquals("99", text(R.id.etAmount))
    }

    @Test
    fun turningThePhoneWithThePlanSheetOpenClosesItAndTheScreenStillWorks() {
        open("Mobile")
        pick("Jio")
        d.tap("View Plans")
        d.choose("Mumbai")
        d.waitSeconds(2.0)
        d.tap("3G/4G")
        // Setting a number on the turned activity brings up the combined plan sheet again.
        assertTrue(TestApp.sheetReopenedAfterTurning<PrepaidActivity>(d) { it.binding.etMobileNumber.setText("9004000001") } is FilterBottomSheetCombinedPlanFragment)
    }

    @Test
    fun turningThePhoneWithTheROfferAndCircleSheetsOpenClosesThemAndTheScreenStillWorks() {
        open("Mobile")
        number("9004000001")
        d.tap("View Plans")
        (d.top() as PrepaidActivity).onViewOfferCheckClick(d.top()!!.window.decorView) // the R-offer sheet over the circle sheet
        d.waitSeconds(2.0)
        // The circle sheet and the R-offer sheet are both open, in that order.
        assertEquals(listOf(PlanStateBottomSheetFragment::class, FilterBottomSheetRofferFragment::class), TestApp.sheets(d.top()!!).map { it::class })
        val now = TestApp.rotate<PrepaidActivity>(d)
        assertTrue(TestApp.sheets(now).single() is FilterBottomSheetCombinedPlanFragment) // the restored number's plans, looked up again
        now.onViewPlanClick(now.binding.root)
        // After turning, View Plans still opens the circle sheet on top.
        d.settle()
        assertTrue(TestApp.sheets(now).last() is PlanStateBottomSheetFragment)
    }

    @Test
    fun prepaidROfferFillsTheAmount() {
        open("Mobile")
        number("9004000001")
        d.tap("R-Offer")
        d.waitSeconds(2.0)
        d.choose("209")
        // Choosing an R-offer row copies its price into the amount.
        assertEquals("209", text(R.id.etAmount))
    }

    @Test
    fun prepaidRechargeIsChargedAndShowsInHistory() {
        open("Mobile")
        number("9876512345")
        d.type("etAmount", "150")
        pay()
        val t = txns.last()
        assertEquals("Success", text(R.id.tvRechargeStatus))
        assertEquals(t.id, text(R.id.tvTransactionID))
        // A prepaid recharge is stored with type "Rr" and status "Success".
        assertEquals(listOf("9876512345", "Rr", "Airtel", "Success"), listOf(t.number, t.type, t.operator, t.status))
        // 5000 − 150.
        assertEquals(4850.0, dealer.balance, 0.0)
        d.tap("btnClose")
        d.waitSeconds(2.0)
        // After closing the result, the number appears in the history list.
        assertTrue(d.screen().contains("#tvNumber MaterialTextView \"9876512345\""))
    }

    @Test
    fun failedRechargeShowsFailedAndIsNotCharged() {
        open("Mobile")
        // This number is seeded to fail; a failed recharge is stored as "Fail" and not charged.
        number("9999900001")
        d.type("etAmount", "100")
        pay()
        assertEquals("Failed", text(R.id.tvRechargeStatus))
        assertEquals("Fail", txns.last().status)
        assertEquals(5000.0, dealer.balance, 0.0)
    }

    @Test
    fun operatorWithServiceDownShowsTheServiceDownDialog() {
        open("Mobile")
        number("9876512345")
        // The operator picked by hand replaces the detected one, and this operator is marked down.
        pick("MTNL")
        d.type("etAmount", "100")
        val before = txns.size
        pay()
        assertEquals(View.VISIBLE, d.dialog()!!.findViewById<View>(R.id.ltServiceDown).visibility)
        assertEquals("Service Down", text(R.id.tvMessage))
        // The service-down dialog shows, and no transaction is created.
        assertEquals(before, txns.size)
        assertEquals(5000.0, dealer.balance, 0.0)
    }

    @Test
    fun postpaidBillIsPaid() {
        open("Postpaid")
        d.type("etMobileNumber", "9876599999")
        d.waitSeconds(2.0)
        d.type("etAmount", "450")
        pay()
        assertEquals("Success", text(R.id.tvRechargeStatus))
        // Postpaid bills are stored with type "PP"; the balance drops by 450.
        assertEquals(listOf("9876599999", "PP", "Airtel"), listOf(txns.last().number, txns.last().type, txns.last().operator))
        assertEquals(4550.0, dealer.balance, 0.0)
    }

    @Test
    fun dthCustomerInfoPlansAndRecharge() {
        open("DTH")
        pick("Tata Play")
        d.type("etMobileNumber", "1234567890")
        d.tap("Customer Info")
        d.waitSeconds(2.0)
        val a = account("TataSky|1234567890")
        val balance = a.balance
        assertTrue(text(R.id.tvPlan).startsWith("Name: ${a.name}\n"))
        // Customer info fills the plan text and puts the account's monthly amount, formatted with
        // money, into the amount field.
        assertEquals(money(a.monthly), text(R.id.etAmount))
        d.tap("View Plans")
        d.waitSeconds(1.0)
        d.choose("250")
        assertEquals("250", text(R.id.etAmount))
        pay()
        assertEquals("Success", text(R.id.tvRechargeStatus))
        assertEquals("DTH", txns.last().type)
        // The DTH account's balance grows by the 250 paid, and the dealer's falls to 4750.
        assertEquals(balance + 250, a.balance, 0.0)
        assertEquals(4750.0, dealer.balance, 0.0)
    }

    @Test
    fun electricityBillFetchedAndPaidWithTheBillingUnit() {
        open("Electricity")
        pick("MSEDCLimited")
        d.type("etConsumerNumber", "123456789012")
        d.tap("Fetch Bill")
        d.waitSeconds(2.0)
        val a = account("MSEDC|123456789012")
        val due = a.due
        assertEquals(money(due), text(R.id.etAmount))
        assertEquals(a.name, text(R.id.etCustomerName))
        d.type("etMobileNumber", "9876500011")
        d.tap("btnProceed")
        // Proceeding without a billing unit stops on the etBillUnit error.
        assertEquals(d.top()!!.getString(R.string.error_billunit), error(R.id.etBillUnit))
        d.type("etBillUnit", "4620")
        pay("Bill Payment")
        assertEquals("Success", text(R.id.tvRechargeStatus))
        assertEquals(listOf("123456789012", "BP", "MSEDCLimited"), listOf(txns.last().number, txns.last().type, txns.last().operator))
        // Paying clears the due to zero.
        assertEquals(0.0, a.due, 0.0)
        // The 0.001 tolerance allows for a fractional due.
        assertEquals(5000 - due, dealer.balance, 0.001)
    }

    @Test
    fun gasBillFetchedAndPaid() {
        open("GAS")
        pick("City Gas")
        d.type("etConsumerNumber", "55501234")
        d.tap("Fetch Bill")
        d.waitSeconds(2.0)
        val a = account("CGAS|55501234")
        assertEquals(money(a.due), text(R.id.etAmount))
        d.type("etMobileNumber", "9876500011")
        pay("Bill Payment")
        assertEquals("Success", text(R.id.tvRechargeStatus))
        assertEquals(0.0, a.due, 0.0)
    }

    @Test
    fun fastagBalanceFetchedAndRecharged() {
        open("Fastag")
        pick("Highway FASTag")
        d.type("etConsumerNumber", "7700112233")
        d.tap("Fetch Bill")
        d.waitSeconds(2.0)
        val a = account("HFT|7700112233")
        val balance = a.balance
        // The plan text is exactly the name and balance lines, each ending in a newline.
        assertEquals("Name: ${a.name}\nBalance: ${money(balance)}\n", text(R.id.tvPlan))
        d.type("etMobileNumber", "9876500012")
        d.type("etAmount", "500")
        pay("Bill Payment")
        assertEquals("Success", text(R.id.tvRechargeStatus))
        // The FASTag balance grows by the 500 recharged.
        assertEquals(balance + 500, a.balance, 0.0)
    }

    @Test
    fun fastagAnswersWithoutRecordsOrResultRowsKeepTheScreen() {
        // FasTag answers with an empty records list, so there is nothing to fill; a toast is shown
        // and the form stays.
        TestApp.answering(ReChargeServer.Handler { _, _ -> ReChargeServer.map("records", listOf<Any>(), "status", 1) }, "FasTag") {
            open("Fastag")
            pick("Highway FASTag")
            d.type("etConsumerNumber", "7700112233")
            d.tap("Fetch Bill")
            d.waitSeconds(2.0)
            assertEquals("lan Not Available", TestApp.toast())
        }
        // A reply with a message but empty Data shows the pending status instead of success or
        // failure.
        TestApp.answering(ReChargeServer.Handler { _, _ -> ReChargeServer.ok("Message", "Accepted", "Data", listOf<Any>()) }, "Recharge") {
            d.type("etMobileNumber", "9876500012")
            // The name is typed because the failed fetch did not fill it.
            d.type("etCustomerName", "Asha Verma")
            d.type("etAmount", "500")
            pay("Bill Payment")
            assertEquals(d.top()!!.getString(R.string.pending), text(R.id.tvRechargeStatus))
        }
    }

    @Test
    fun landlineBillIsPaid() {
        open("Landline")
        pick("City Landline")
        d.type("etConsumerNumber", "02226001234")
        d.type("etMobileNumber", "9876500013")
        d.type("etCustomerName", "Asha Verma")
        d.type("etAmount", "799")
        pay("Bill Payment")
        assertEquals("Success", text(R.id.tvRechargeStatus))
        assertEquals(listOf("02226001234", "City Landline"), listOf(txns.last().number, txns.last().operator))
        // 5000 − 799.
        assertEquals(4201.0, dealer.balance, 0.0)
    }

    @Test
    fun broadbandListsItsCategoryAndBillIsPaid() {
        open("Brodband")
        d.tap("etoperator")
        d.waitSeconds(2.0)
        // The broadband category lists exactly one operator.
        assertTrue(d.screen().contains("items=1\n"))
        d.choose("City Broadband")
        d.type("etConsumerNumber", "88001234")
        d.type("etMobileNumber", "9876500014")
        d.type("etCustomerName", "Asha Verma")
        d.type("etAmount", "999")
        pay("Bill Payment")
        assertEquals("Success", text(R.id.tvRechargeStatus))
        assertEquals("City Broadband", txns.last().operator)
    }

    @Test
    fun screensCheckNumberLengthAmountAndOperator() {
        open("Mobile")
        d.type("etMobileNumber", "98765")
        d.tap("btnProceed")
        // A five-digit number is refused on the field before anything is sent.
        assertEquals("Please enter valid mobile number", error(R.id.etMobileNumber))
        number("9876512345")
        d.tap("btnProceed")
        // With a valid number but no amount, the error moves to etAmount.
        assertEquals("Please enter amount", error(R.id.etAmount))
        d.back()
        d.tap("DTH")
        d.waitSeconds(2.0)
        d.type("etMobileNumber", "1234567890")
        d.type("etAmount", "250")
        d.tap("btnProceed")
        // On DTH, proceeding with no operator chosen shows a toast rather than a field error.
        assertEquals("Select Operator", TestApp.toast())
    }

    @Test
    fun rechargeBeyondTheBalanceIsRefused() {
        open("Mobile")
        number("9876512345")
        d.type("etAmount", "6000")
        val before = txns.size
        pay()
        // 6000 exceeds the 5000 balance: it is refused, no transaction is added and nothing is
        // charged.
        assertEquals("Insufficient balance", TestApp.toast())
        assertEquals(before, txns.size)
        assertEquals(5000.0, dealer.balance, 0.0)
    }
}
