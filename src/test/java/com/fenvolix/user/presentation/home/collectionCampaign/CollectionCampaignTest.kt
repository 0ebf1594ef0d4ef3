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
import com.fenvolix.user.presentation.payment.PaymentActivity
import com.google.gson.Gson
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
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
    fun postPayPaidThroughTheGatewayMovesTheOverdueEmis() {
        val l = overdue("9811100017")
        val due = l.overdue(LocalDate.now()).map { it.date.plusDays(30) }
        val snooze = served("api/v1/user/collection-campaign", CollectionCampaignDTO::class.java).data!!.snoozeDetails
        val screen = open(PaymentActivity::class.java, accept(PostPayActivity::class.java, snooze, R.id.btContinue))
        assertEquals("SNOOZE", payByCard(screen, l.userRef).reason)
        assertEquals(due, l.schedule.take(due.size).map { it.date })
    }

    @Test
    fun duesWaiverPaysTheWaivedDues() {
        overdue("9811100012")
        val waiver = served("api/v1/user/collection-campaign", CollectionCampaignDTO::class.java).data!!.duesWaiver
        pay(accept(DuesWaiverActivity::class.java, waiver, R.id.btnPayDueWaiver), "DUES_WAIVER")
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
        val firstUnpaid = l.schedule.first().date
        val data = restructure(l).apply { moratorium!!.moratoriumFees = 0.0 }
        val a = open(MoratoriumActivity::class.java, Intent(app, MoratoriumActivity::class.java).putExtra("data", data))
        a.findViewById<View>(R.id.btn_avail_offer_moritorium)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the granted sheet") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing } }
        assertEquals(firstUnpaid.plusMonths(1), l.schedule.first().date)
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
