package com.fenvolix.user.presentation.offer.viewAll

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.user.R
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.presentation.myLoans.EmiDTO
import com.fenvolix.user.presentation.offer.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewAllEmisActivityTest {
    @Test
    fun scheduleRowsShowDateAndAmountInTheirColumns() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // As the loan details screen hands its schedule on
        val emis = arrayListOf(EmiDTO(1000.0, 50.0, "2027-01-05", 1050.0, "PAID", false, null),
            EmiDTO(1000.0, 40.0, "2027-02-05", 1040.0, null, false, null))
        val activity = Robolectric.buildActivity(ViewAllEmisActivity::class.java,
            Intent(app, ViewAllEmisActivity::class.java).putParcelableArrayListExtra("emi_schedule", emis)).setup().get()
        assertEquals(" (2 Months)", activity.view<TextView>(R.id.tvRepaymentMonths).text.toString())
        val list = activity.view<RecyclerView>(R.id.rvEmis)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("05", row.findViewById<TextView>(R.id.tvDay)!!.text.toString())
        assertEquals("Feb", row.findViewById<TextView>(R.id.tvMonth)!!.text.toString())
        assertEquals(CurrencyUtils.format(1000.0), row.findViewById<TextView>(R.id.tvEmiAmt)!!.text.toString())
        assertEquals(CurrencyUtils.format(1040.0), row.findViewById<TextView>(R.id.tvPayableAmt)!!.text.toString())
    }
}
