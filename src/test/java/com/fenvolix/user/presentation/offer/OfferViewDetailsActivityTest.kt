package com.fenvolix.user.presentation.offer

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.user.R
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.presentation.Screens.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfferViewDetailsActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun chosenOffersDetailsLinkShowsItsBreakdown() {
        val offer = pastKyc("9100000021").offers[1]
        val offers = Robolectric.buildActivity(OffersActivity::class.java).setup().get()
        val rows = await("offer rows") { offers.findViewById<RecyclerView>(R.id.rvOffer)?.takeIf { it.childCount > 0 } }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rb)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        offers.view<View>(R.id.btContinue).performClick()
        offers.view<View>(R.id.tvViewDetails).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OfferViewDetailsActivity::class.java.name, intent.component?.className)
        val details = Robolectric.buildActivity(OfferViewDetailsActivity::class.java, intent).setup().get()
        assertEquals(CurrencyUtils.format(offer.amount), details.view<TextView>(R.id.tvApprovedCreditAmt).text.toString())
        assertEquals(CurrencyUtils.format(offer.amount - offer.fee), details.view<TextView>(R.id.tv_disburse_amount).text.toString())
        assertEquals("6 months", details.view<TextView>(R.id.tvCreditLineValidity).text.toString())
        assertEquals("24.0% annualised simple interest", details.view<TextView>(R.id.tvInterestText).text.toString())
        val fees = details.view<RecyclerView>(R.id.rvPfBifurcation)
        assertEquals(1, fees.adapter!!.itemCount)
        fees.measure(0, 0); fees.layout(0, 0, 1000, 1000)
        assertEquals(CurrencyUtils.format(offer.fee), fees.getChildAt(0).findViewById<TextView>(R.id.tvLoanDocSigningAmt)!!.text.toString())
    }
}
