package com.fenvolix.user.presentation.payment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belbevel.android.payment.PaymentModesActivity
import com.belbevel.android.payment.model.Checkout
import com.cashfree.pg.api.CFPaymentGatewayService
import com.fenvolix.backend.Loan
import com.fenvolix.backend.Payment
import com.fenvolix.backend.User
import com.fenvolix.backend.schedule
import com.fenvolix.user.R
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.Screens.lastPayment
import com.fenvolix.user.presentation.Screens.payByCard
import com.fenvolix.user.presentation.Screens.payByGateway
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.Screens.tap
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Pay now with a loan's dues in the backend stand-in, through each payment mode the screen offers. */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend get() = TestBackend.backend

    @After
    fun gatewaysBack() {
        backend.useGateway("RAZORPAY")
        CFPaymentGatewayService.testSuccess = false
    }

    /** A logged-in user whose loan started two months ago: two EMIs overdue. */
    private fun userWithDues(mobile: String): Pair<User, Loan> {
        val user = TestBackend.login(mobile)
        val start = backend.now().toLocalDate().minusMonths(2).minusDays(1)
        val loan = Loan(backend.state.next("LN"), user.ref, null, 10000.0, 0.02, 6, 200.0, start, null,
            schedule(10000.0, 0.02, 6, start.plusMonths(1)))
        synchronized(backend.state) { backend.state.loans[loan.ref] = loan }
        return user to loan
    }

    private fun open(): PaymentActivity {
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        await("payment options") { activity.findFragmentByTag(11) }
        return activity
    }

    private fun PaymentActivity.view(tag: Int, id: Int): View = findFragmentByTag(tag)!!.requireView().findViewById<View>(id)!!

    private fun PaymentActivity.click(tag: Int, id: Int) = view(tag, id).performClick()

    /** LoadingButton answers touches only. */
    private fun PaymentActivity.tap(tag: Int, id: Int) = tap(view(tag, id))

    /** What is due on [loan]: its overdue EMIs and its late-payment charges. */
    private fun dues(loan: Loan) = overdueEmis(loan) + charges(loan)

    private fun overdueEmis(loan: Loan) = loan.overdue(backend.now().toLocalDate()).sumOf { it.pending }

    private fun charges(loan: Loan) =
        loan.lateCharges(backend.now().toLocalDate(), backend.data.getAsJsonObject("config")["late_fee"].asDouble)

    /** Opens the UPI collect card and verifies [vpa] as a new UPI id. */
    private fun verifyNewVpa(activity: PaymentActivity, vpa: String) {
        activity.click(13, R.id.payment_add_upi_card)
        await("UPI collect") { activity.view(13, R.id.tvLblNewUpi).takeIf { it.visibility == View.VISIBLE } }
        activity.click(13, R.id.tvLblNewUpi)
        (activity.view(13, R.id.etEnterUpi) as EditText).setText(vpa)
        activity.click(13, R.id.tvVerifyPayment)
    }

    @Test
    fun otherAmountIsTakenAndOneOverTheDuesIsRefused() {
        val (_, loan) = userWithDues("9876511001")
        val activity = open()
        assertEquals(dues(loan), activity.amount, 0.01)
        activity.click(1, R.id.rbCustomerPaymentAmount)
        val input = activity.view(1, R.id.etCustomerPaymentAmount) as EditText
        input.setText("1500")
        assertEquals(1500.0, activity.amount, 0.0)
        assertEquals(View.VISIBLE, activity.view(1, R.id.tvAmountInWords).visibility)

        input.setText("99999")
        assertEquals(app.getString(R.string.amount_cant_be_greater), (activity.view(1, R.id.tvError) as TextView).text)
        activity.click(11, R.id.payment_gateway_cl)
        assertEquals(app.getString(R.string.amount_cant_be_greater), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.view(11, R.id.btPayNow).visibility)
    }

    @Test
    fun razorpayPaymentTheGatewayReportsPaidClearsTheDues() {
        val (user, loan) = userWithDues("9876511002")
        val activity = open()
        val payment = payByCard(activity, user.ref)
        assertEquals(activity.amount, payment.amount, 0.01)
        assertTrue(payment.surcharge > 0)
        assertEquals("SUCCESS", payment.status)
        assertEquals(0.0, dues(loan), 0.0)
    }

    @Test
    fun payuPaymentLeftUnpaidOpensTheFailureScreen() {
        val (user, loan) = userWithDues("9876511003")
        backend.useGateway("PAYU")
        val activity = open()
        val payment = payByGateway(activity, user.ref)
        Robolectric.buildActivity(FailureActivity::class.java, started(FailureActivity::class.java)).setup()
        assertEquals("FAILED", payment.status)
        assertTrue(backend.log().any { it.contains("payment/payu-hash -> 200") })
        assertTrue(dues(loan) > 0)
    }

    @Test
    fun belbevelPaymentOpensItsCheckoutWithTheInitiatedPayment() {
        val (user, _) = userWithDues("9876511014")
        backend.useGateway("BELBEVEL")
        val payment = payByGateway(open(), user.ref)
        Robolectric.buildActivity(CheckoutActivity::class.java, started(CheckoutActivity::class.java)).setup()
        val checkout = started(PaymentModesActivity::class.java).getSerializableExtra("checkoutData") as Checkout
        assertEquals(payment.ref, checkout.transactionIdentifier)
    }

    @Test
    fun cashfreePaymentSetPaidOpensTheSuccessScreen() {
        val (user, _) = userWithDues("9876511004")
        backend.useGateway("CASHFREE")
        CFPaymentGatewayService.testSuccess = true
        backend.tellPaymentOutcome(null, true)
        try {
            val activity = open()
            val payment = payByGateway(activity, user.ref)
            started(SuccessfulActivity::class.java)
            assertEquals("SUCCESS", payment.status)
        } finally {
            backend.tellPaymentOutcome(null, false)
        }
    }

    @Test
    fun upiAppIntentResultIsVerified() {
        val (user, loan) = userWithDues("9876511005")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = GPAY; applicationInfo = ApplicationInfo().apply { packageName = GPAY } })
        val activity = open()
        activity.click(14, R.id.cvPayment)
        val apps = await("UPI apps") { (activity.view(14, R.id.rvUpiApps) as RecyclerView).takeIf { it.childCount > 0 } }
        apps.getChildAt(0).findViewById<View>(R.id.upiAppsLayout)!!.performClick()
        val upi = await("UPI intent") { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.`package` == GPAY } }
        val payment = lastPayment(user.ref)
        assertEquals(payment.ref, upi.data!!.getQueryParameter("tr"))
        assertEquals("%.2f".format(activity.amount), upi.data!!.getQueryParameter("am"))
        backend.tellPaymentOutcome(payment.ref, true)
        shadowOf(activity).receiveResult(upi, Activity.RESULT_OK, Intent().putExtra("txnId", "UPI-77"))
        started(SuccessfulActivity::class.java)
        assertEquals("UPI-77", payment.partnerTxnId)
        assertEquals(0.0, dues(loan), 0.0)
    }

    @Test
    fun upiCollectToANewVpaWaitsForThePayment() {
        val (user, loan) = userWithDues("9876511006")
        val activity = open()
        verifyNewVpa(activity, "ravi.k@okaxis")
        await("verified") { (activity.view(13, R.id.tvVerifyPayment) as TextView).text.takeIf { it == app.getString(R.string.add) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.click(13, R.id.tvVerifyPayment)
        await("saved") { user.vpas["ravi.k@okaxis"] }
        await("pay") { activity.view(13, R.id.btPayNow).takeIf { it.visibility == View.VISIBLE } }
        activity.tap(13, R.id.btPayNow)
        val waiting = started(UPIPaymentWaitingActivity::class.java)
        val payment = lastPayment(user.ref)
        assertEquals("UPI_COLLECT", payment.gateway)
        assertEquals(payment.ref, waiting.getStringExtra("payment_reference_number"))
        assertEquals("ravi.k@okaxis", waiting.getStringExtra("upi_id"))

        backend.tellPaymentOutcome(payment.ref, true)
        val shown = Robolectric.buildActivity(UPIPaymentWaitingActivity::class.java, waiting).setup().get()
        assertEquals("XXXXXXXokaxis", shown.findViewById<TextView>(R.id.tvUpiAddress)!!.text.toString())
        started(SuccessfulActivity::class.java)
        assertEquals("SUCCESS", payment.status)
        assertEquals(0.0, dues(loan), 0.0)
    }

    @Test
    fun upiCollectRefusesAnInvalidVpa() {
        val (user, _) = userWithDues("9876511007")
        val activity = open()
        verifyNewVpa(activity, "r@1")
        assertEquals("Please enter valid UPI Id", (activity.view(13, R.id.tilEnterUpi) as TextInputLayout).error)
        assertTrue(user.vpas.isEmpty())
    }

    @Test
    fun upiCollectNotPaidEndsOnTheFailureScreen() {
        val (user, _) = userWithDues("9876511008")
        val payment = Payment("PAYWAIT1", user.ref, null, 500.0, 0.0, "LOAN_PAYMENT", "UPI_COLLECT", backend.now())
        synchronized(backend.state) { backend.state.payments[payment.ref] = payment }
        val intent = Intent(app, UPIPaymentWaitingActivity::class.java).putExtra("isUPIPayment", true)
            .putExtra("payment_reference_number", payment.ref).putExtra("amount", "500.0").putExtra("upi_id", "ravi@okaxis")
        Robolectric.buildActivity(UPIPaymentWaitingActivity::class.java, intent).setup()
        val failure = started(FailureActivity::class.java)
        assertTrue(failure.getBooleanExtra("isCancelled", false))
        assertEquals("FAILED", payment.status)
    }

    @Test
    fun bankTransferShowsTheVirtualAccount() {
        val (user, _) = userWithDues("9876511009")
        val activity = open()
        activity.click(12, R.id.layout)
        val shown = Robolectric.buildActivity(BankTransferPaymentModeDisplayActivity::class.java,
            started(BankTransferPaymentModeDisplayActivity::class.java)).setup().get()
        val rows = shown.findViewById<RecyclerView>(R.id.rvBankInfo)!!
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals(4, rows.adapter!!.itemCount)
        val texts = (0 until rows.childCount).flatMap { i -> listOf(R.id.tvBankValue, R.id.tvBankValue1, R.id.tvBankValue2)
            .map { rows.getChildAt(i).findViewById<TextView>(it)!!.text.toString() } }
        assertTrue(texts.joinToString(), texts.joinToString("").contains("9988" + user.mobile))
    }

    @Test
    fun virtualUpiShowsTheHandleInParts() {
        val (user, _) = userWithDues("9876511010")
        val activity = open()
        activity.click(15, R.id.contentLayout)
        val shown = Robolectric.buildActivity(VirtualUpiHandlePaymentModeActivity::class.java,
            started(VirtualUpiHandlePaymentModeActivity::class.java)).setup().get()
        val parts = listOf(R.id.itemBankValue1, R.id.itemBankValue2, R.id.itemBankValue3).joinToString("") {
            shown.findViewById<TextView>(it)!!.text.toString()
        }
        assertEquals("fenvolix." + user.mobile + "@sfl", parts)
    }

    @Test
    fun historyListsEachPaymentUnderItsYear() {
        val (user, _) = userWithDues("9876511011")
        val payment = payByCard(open(), user.ref)

        val history = Robolectric.buildActivity(PaymentHistoryActivity::class.java).setup().get()
        val list = await("history") { history.findViewById<RecyclerView>(R.id.rvPaymentHistory)!!.takeIf { it.adapter != null } }
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val texts = (0 until list.childCount).flatMap { i -> allTexts(list.getChildAt(i)) }
        assertTrue(texts.joinToString(), texts.contains(payment.ref))
        assertTrue(texts.joinToString(), texts.contains(backend.now().year.toString()))
    }

    @Test
    fun viewDetailsBreaksTheDuesDownByLoan() {
        val (_, loan) = userWithDues("9876511013")
        val activity = open()
        activity.click(1, R.id.tvViewDetails)
        val details = Robolectric.buildActivity(PaymentDetailActivity::class.java, started(PaymentDetailActivity::class.java)).setup().get()
        val texts = allTexts(details.window.decorView)
        assertTrue(texts.joinToString(), texts.any { it.contains(loan.ref) })
        // Repayment amount (the overdue EMIs) and late-payment charges add up to the total payable.
        assertTrue(charges(loan) > 0)
        assertTrue(texts.joinToString(), texts.containsAll(listOf(overdueEmis(loan), charges(loan), dues(loan)).map { CurrencyUtils.format(it) }))
    }

    @Test
    fun noDuesShowsTheNoPendingPaymentSheet() {
        TestBackend.login("9876511012")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        val sheet = await("sheet") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(allTexts(sheet.window!!.decorView).contains(app.getString(R.string.no_pending_payment)))
        assertEquals(null, activity.findFragmentByTag(11))
    }

    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private const val GPAY = "com.google.android.apps.nbu.paisa.user"
    }
}
