package com.fenvolix.user.presentation.myLoans

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.myLoans.Screens.loan
import com.fenvolix.user.presentation.myLoans.Screens.open
import androidx.viewpager2.widget.ViewPager2
import com.fenvolix.user.presentation.myLoans.Screens.fetch
import java.time.Duration
import java.time.LocalDate
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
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
        val row = await("the loan row") {
            activity.findViewById<RecyclerView>(R.id.rvMyLoans)?.takeIf { it.childCount > 0 }?.getChildAt(0)
        }
        assertEquals("₹20,000.00", row.findViewById<TextView>(R.id.tvLoanAmount)!!.text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btnPayNow)!!.visibility)
    }

    @Test
    fun closedLoanRowDownloadsItsNocIntoTheAppsViewer() {
        val user = TestBackend.login("9811100007")
        val l = loan(user, daysAgo = 40).apply { status = "CLOSED"; closedOn = LocalDate.now() }
        val activity = open(MyLoansActivity::class.java)
        val pager = await("the tabs") { activity.findViewById<ViewPager2>(R.id.vPager)?.takeIf { it.adapter != null } }
        pager.setCurrentItem(1, false)
        val row = await("the closed loan row") {
            activity.supportFragmentManager.fragments.firstOrNull { it.arguments?.getString("TITLE") == "closed" }
                ?.view?.findViewById<RecyclerView>(R.id.rvMyLoans)?.takeIf { it.childCount > 0 }?.getChildAt(0)
        }
        assertEquals(activity.getString(R.string.documents), row.findViewById<TextView>(R.id.btnPayNow)!!.text.toString())
        val noc = row.findViewById<TextView>(R.id.btnMyDocuments2)!!
        assertEquals(activity.getString(R.string.download_noc), noc.text.toString())
        // Refused while the stand-in still holds the loan open: the loader comes off.
        l.status = "DISBURSED"
        noc.performClick()
        await("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("once the loan is closed") } }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        l.status = "CLOSED"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap, past the button's debounce
        noc.performClick()
        val view = started()
        assertEquals(activity.packageName to "application/pdf", view.`package` to view.type)
        assertTrue(fetch(view.dataString!!).contains("Loan ${l.ref} of"))
    }
}
