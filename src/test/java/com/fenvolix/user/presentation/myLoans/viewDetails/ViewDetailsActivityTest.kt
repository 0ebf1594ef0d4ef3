package com.fenvolix.user.presentation.myLoans.viewDetails

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.myLoans.Screens.app
import com.fenvolix.user.presentation.myLoans.Screens.loan
import com.fenvolix.user.presentation.myLoans.Screens.open
import com.fenvolix.user.presentation.offer.viewAll.ViewAllEmisActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewDetailsActivityTest {

    @Test
    fun detailsShowAmountAndFirstEmisAndViewAllOpensTheSchedule() {
        val user = TestBackend.login("9811100002")
        val l = loan(user, daysAgo = 3)
        val a = open(ViewDetailsActivity::class.java, Intent(app, ViewDetailsActivity::class.java)
            .putExtra("fb_transaction_id", l.txnRef).putExtra("is_loan_created", true))
        await("the details") { a.findViewById<View>(R.id.llLoader)?.takeIf { it.visibility == View.GONE } }
        assertEquals("₹20,000.00", a.findViewById<TextView>(R.id.tvLoanAmount)!!.text.toString())
        assertEquals("Repayment amount: ₹%,.2f".format(l.pendingTotal()), a.findViewById<TextView>(R.id.tvRepaymentAmount)!!.text.toString())
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rvEmis)!!.childCount)
        a.findViewById<View>(R.id.tvViewAll)!!.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ViewAllEmisActivity::class.java.name, next.component?.className)
        assertEquals(6, next.getParcelableArrayListExtra<android.os.Parcelable>("emi_schedule")!!.size)
    }
}
