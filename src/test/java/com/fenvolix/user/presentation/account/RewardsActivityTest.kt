package com.fenvolix.user.presentation.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.open
import com.fenvolix.user.presentation.Screens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardsActivityTest {
    @Test
    fun settledCashbacksAreListed() {
        TestBackend.login("9000000012").cashbacks += mapOf("loan" to "LN1", "cashback_reference_number" to "CB1",
            "settled" to true, "settlement_amount" to 120.0, "description" to "For repaying LN1 on time", "format_date" to "2026-01-05")
        val activity = open(RewardsActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rvRewards)!!
        waitFor { list.adapter != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNoData)!!.visibility)
    }
}
