package com.fenvolix.user.presentation.expense

import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.presentation.Screens.open
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpenseActivityTest {
    @Test
    fun chartsAndTheirLegendsAreFilled() {
        val activity = open(ExpenseActivity::class.java)
        assertEquals(5, activity.findViewById<PieChart>(R.id.expenses_pie_chart)!!.data.dataSet.values.size)
        assertNotNull(activity.findViewById<BarChart>(R.id.expense_bar_chart)!!.barData)
        assertEquals(5, activity.findViewById<RecyclerView>(R.id.rv_expenses_pie_chart_description)!!.adapter!!.itemCount)
    }
}
