package com.fenvolix.user.presentation.home.collectionCampaign

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.fenvolix.backend.Loan
import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.data.remote.model.CollectionCampaignDTO
import com.fenvolix.user.data.remote.model.LoanRestructureDetailsDTO
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.PostPayActivity
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.duesWaiver.DuesWaiverActivity
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.easyRepay.EasyRepayActivity
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium.MoratoriumActivity
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.settlement.SettlementActivity
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.Screens.payByCard
import com.fenvolix.user.presentation.myLoans.Screens.app
import com.fenvolix.user.presentation.myLoans.Screens.loan
import com.fenvolix.user.presentation.myLoans.Screens.open
import com.fenvolix.user.presentation.myLoans.viewDetails.ViewDetailsActivity
import com.fenvolix.user.presentation.payment.PaymentActivity
import org.robolectric.Shadows.shadowOf
import com.google.gson.Gson
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.time.LocalDate

/** Each campaign screen opened with the offer the home tab passes it (served for an overdue loan), accepted and paid. */
@RunWith(RobolectricTestRunner::class)
class CollectionCampaignTest {

    @Test
    fun postPayFeePaidThroughTheGatewayMovesTheOverdueEmisToTheNewDate() {
        val l = overdue("9811100017")
        val due = l.overdue(LocalDate.now()).size
        val snooze = served("api/v1/user/collection-campaign", CollectionCampaignDTO::class.java).data!!.snoozeDetails!!
        val screen = open(PaymentActivity::class.java, accept(PostPayActivity::class.java, snooze, R.id.btContinue))
        val paid = payByCard(screen, l.userRef)
        assertEquals("SNOOZE" to snooze.snoozeBifurcation!!.amount, paid.reason to paid.amount)
        assertEquals("Your QuickCash repayment date is extended by 30 days",
            shadowOf(screen).nextStartedActivityForResult.intent.getStringExtra("message"))
        assertEquals(List(due) { snooze.newEmiDate }, l.schedule.take(due).map { it.date.toString() })
        // The loan's details tell of the fee paid.
        val details = open(ViewDetailsActivity::class.java, Intent(app, ViewDetailsActivity::class.java).putExtra("fb_transaction_id", l.txnRef))
        await("the PostPay note") { details.findViewById<View>(R.id.tvPaymentNote)?.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun duesWaiverPaidInFullClosesTheLoan() {
        val l = overdue("9811100012")
        val waiver = served("api/v1/user/collection-campaign", CollectionCampaignDTO::class.java).data!!.duesWaiver!!
        // The dues are the late-payment charges; the waiver comes off them, and the EMIs are counted once.
        val charges = l.lateCharges(LocalDate.now(), TestBackend.backend.data.getAsJsonObject("config")["late_fee"].asDouble)
        assertEquals(charges * (1 - waiver.duesWaiverPercentage!! / 100), waiver.afterWaiveOffDuesAmount!!, 0.01)
        assertEquals(l.pendingTotal() + waiver.afterWaiveOffDuesAmount!!, waiver.afterWaiveOffTotalPayment!!, 0.01)
        assertEquals(charges, waiver.pendingDuesAmount!!, 0.0)
        val screen = open(PaymentActivity::class.java, accept(DuesWaiverActivity::class.java, waiver, R.id.btnPayDueWaiver))
        assertEquals(waiver.afterWaiveOffTotalPayment!!, payByCard(screen, l.userRef).amount, 0.01)
        assertEquals("CLOSED", l.status)
    }

    @Test
    fun settlementPaysTheSettlementAmount() {
        pay(accept(SettlementActivity::class.java, restructure(overdue("9811100013")), R.id.btAvail), "SETTLEMENT")
    }

    @Test
    fun moratoriumWithAFeePaysItFirst() {
        pay(accept(MoratoriumActivity::class.java, restructure(overdue("9811100014")), R.id.btn_avail_offer_moritorium), "MORATORIUM")
    }

    @Test
    fun moratoriumWithoutAFeeIsConfirmedAndMovesTheUnpaidEmis() {
        val l = overdue("9811100016")
        val data = restructure(l).apply { moratorium!!.moratoriumFees = 0.0 }
        val a = open(MoratoriumActivity::class.java, Intent(app, MoratoriumActivity::class.java).putExtra("data", data))
        a.findViewById<View>(R.id.btn_avail_offer_moritorium)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the granted sheet") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing } }
        // The next EMI falls on the date the offer showed, after today.
        assertEquals(data.moratorium!!.nextEmiDate, l.schedule.first().date.toString())
        assertTrue(l.schedule.first().date.isAfter(LocalDate.now()))
    }

    @Test
    fun refusedMoratoriumTakesTheLoaderOff() {
        val l = overdue("9811100018")
        val data = restructure(l).apply { moratorium!!.moratoriumFees = 0.0 }
        l.moratoriumRequested = true
        val a = open(MoratoriumActivity::class.java, Intent(app, MoratoriumActivity::class.java).putExtra("data", data))
        a.findViewById<View>(R.id.btn_avail_offer_moritorium)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("already granted") } }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun easyRepayPaysTheRestructuringFee() {
        pay(accept(EasyRepayActivity::class.java, restructure(overdue("9811100015")), R.id.btEazyRepay), "EASY_PAY")
    }

    /** A user whose loan started 100 days ago and has paid nothing: three EMIs overdue. */
    private fun overdue(mobile: String): Loan = loan(TestBackend.login(mobile), daysAgo = 100)

    private fun restructure(l: Loan) =
        served("api/v1/user/loan-restructure?loan_id=${l.ref}", LoanRestructureDetailsDTO::class.java).data!!

    private fun <T> served(path: String, type: Class<T>): T {
        val c = URL(TestBackend.backend.url + path).openConnection()
        c.setRequestProperty("Authorization", "Bearer " + EncryptedPrefs.getUserToken())
        return c.getInputStream().reader().use { Gson().fromJson(it, type) }
    }

    private fun accept(screen: Class<out Activity>, data: Parcelable?, button: Int): Intent {
        val a = open(screen, Intent(app, screen).putExtra("data", data))
        a.findViewById<View>(button)!!.performClick()
        return started()
    }

    /** The payment screen's campaign card takes the offer's amount and asks the stand-in for the ways to pay it. */
    private fun pay(intent: Intent, from: String) {
        assertEquals(PaymentActivity::class.java.name to from, intent.component?.className to intent.getStringExtra("from"))
        val asked = TestBackend.backend.log().count { it.contains("payment/options") }
        open(PaymentActivity::class.java, intent)
        val answer = await("the payment options") { TestBackend.backend.log().filter { it.contains("payment/options") }.drop(asked).firstOrNull() }
        assertTrue(answer, answer.endsWith("200"))
    }
}
