package com.fenvolix.user.presentation.deactivate

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.data.remote.model.DeactivateLoanPayDetailsDTO
import com.fenvolix.user.presentation.myLoans.MyLoansActivity
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.Screens.payByCard
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.myLoans.Screens.loan
import com.fenvolix.user.presentation.myLoans.Screens.open
import com.fenvolix.user.presentation.payment.PaymentActivity
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import androidx.viewpager2.widget.ViewPager2
import android.os.Looper
import android.webkit.WebView
import com.fenvolix.user.presentation.common.WebViewCommonActivity
import com.fenvolix.user.presentation.myLoans.Screens.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeactivateLoanOptionsActivityTest {

    @Test
    fun forecloseFromMyLoansChoosesAReasonAndPaysTheComputedAmount() {
        val user = TestBackend.login("9811100003")
        val l = loan(user, daysAgo = 20)
        val loans = open(MyLoansActivity::class.java)
        val row = await("the loan row") {
            loans.findViewById<RecyclerView>(R.id.rvMyLoans)?.takeIf { it.childCount > 0 }?.getChildAt(0)
        }
        row.findViewById<View>(R.id.tvForeclose)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit)!!.performClick()

        val payDetails = choose(started(), "foreclose_loan")
        val pay = started()
        assertEquals(PaymentActivity::class.java.name, pay.component?.className)
        assertEquals("foreclose_loan", pay.getStringExtra("from"))
        val data = pay.getParcelableExtra<DeactivateLoanPayDetailsDTO>("data")!!.data!!
        assertEquals(l.ref, data.loanReferenceNumber)
        assertEquals(l.amount, data.principalOutstanding!!, 0.01)
        assertEquals("₹%,.2f".format(data.paymentAmount), payDetails.findViewById<TextView>(R.id.tvPayable)!!.text.toString())
        // Paid through the payment screen's foreclosure card, the loan is closed.
        assertEquals(data.paymentAmount!!, payByCard(open(PaymentActivity::class.java, pay), user.ref).amount, 0.01)
        assertEquals("CLOSED", l.status)
    }

    @Test
    fun deactivateInsideTheCoolingOffWindowFromTheFaqLink() {
        val user = TestBackend.login("9811100004")
        val l = loan(user, daysAgo = 2)
        val loans = open(MyLoansActivity::class.java)
        val help = await("the help link") { loans.findViewById<View>(R.id.tvNeedHelp)?.takeIf { it.isShown } }
        help.performClick()
        val faq = started()
        assertEquals(WebViewCommonActivity::class.java.name, faq.component?.className)
        val web = open(WebViewCommonActivity::class.java, faq)
        val page = web.findViewById<WebView>(R.id.webView)!!
        // The user taps the page's cancel-my-loan link.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://lender.example/mob-faq.html")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit)!!.performClick()

        choose(started(), "deactivate_loan")
        val pay = started()
        val data = pay.getParcelableExtra<DeactivateLoanPayDetailsDTO>("data")!!.data!!
        assertEquals(l.ref, data.loanReferenceNumber)
        assertEquals(l.amount, data.principalOutstanding!!, 0.01)
        // Paid, the success screen says so and My Loans lists the loan as deactivated.
        val screen = open(PaymentActivity::class.java, pay)
        payByCard(screen, user.ref)
        val success = open(SuccessfulActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent)
        assertEquals("Your loan is deactivated", success.findViewById<TextView>(R.id.tvMsg)!!.text.toString())
        val closed = open(MyLoansActivity::class.java)
        await("the tabs") { closed.findViewById<ViewPager2>(R.id.vPager)?.takeIf { it.adapter != null } }.setCurrentItem(1, false)
        val row = await("the closed loan row") {
            closed.supportFragmentManager.fragments.firstOrNull { it.arguments?.getString("TITLE") == "closed" }
                ?.view?.findViewById<RecyclerView>(R.id.rvMyLoans)?.takeIf { it.childCount > 0 }?.getChildAt(0)
        }
        assertEquals(closed.getString(R.string.deactivated), row.findViewById<TextView>(R.id.tvLoanStatus)!!.text.toString())
    }

    @Test
    fun loanOutsideTheWindowOffersNoDeactivationAndItsPayableIsRefused() {
        val user = TestBackend.login("9811100005")
        loan(user, daysAgo = 10)
        val asked = TestBackend.backend.log().count { it.contains("deactivate/eligibility -> 200") }
        val loans = open(MyLoansActivity::class.java)
        await("the eligibility answer") { TestBackend.backend.log().count { it.contains("deactivate/eligibility -> 200") }.takeIf { it > asked } }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loans.findViewById<View>(R.id.tvNeedHelp)!!.isShown)

        open(DeactivateLoanPayDetailsActivity::class.java, Intent(app, DeactivateLoanPayDetailsActivity::class.java)
            .putExtra("from", "deactivate_loan").putExtra("selected_loan_deactivate_reason", "No longer needed"))
        assertEquals("The 7-day window to cancel this loan has passed",
            await("the refusal") { ShadowToast.getTextOfLatestToast() })
    }

    /** On the reasons screen [options], picks the first reason and confirms; opens the pay details and taps Repay. */
    private fun choose(options: Intent, from: String): DeactivateLoanPayDetailsActivity {
        assertEquals(from, options.getStringExtra("from"))
        val a = open(DeactivateLoanOptionsActivity::class.java, options)
        a.findViewById<RecyclerView>(R.id.rv)!!.getChildAt(0).findViewById<View>(R.id.radioText)!!.performClick()
        a.findViewById<View>(R.id.btnConfirm)!!.performClick()
        val d = open(DeactivateLoanPayDetailsActivity::class.java, started())
        await("the payable amount") { d.findViewById<View>(R.id.group)?.takeIf { it.visibility == View.VISIBLE } }
        d.findViewById<View>(R.id.btnRepayNow)!!.performClick()
        return d
    }
}
