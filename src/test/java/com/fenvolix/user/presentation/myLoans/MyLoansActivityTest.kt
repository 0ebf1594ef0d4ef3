package com.fenvolix.user.presentation.myLoans

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.myLoans.Screens.loan
import com.fenvolix.user.presentation.myLoans.Screens.open
import com.fenvolix.user.presentation.myLoans.Screens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyLoansActivityTest {

    @Test
    fun disbursedLoanIsListedUnderOngoing() {
        val user = TestBackend.login("9811100001")
        val l = loan(user, daysAgo = 3)
        val activity = open(MyLoansActivity::class.java)
        val row = waitFor("the loan row") {
            activity.findViewById<RecyclerView>(R.id.rvMyLoans)?.takeIf { it.childCount > 0 }?.getChildAt(0)
        }
        assertEquals("₹20,000.00", row.findViewById<TextView>(R.id.tvLoanAmount)!!.text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btnPayNow)!!.visibility)
    }
}
