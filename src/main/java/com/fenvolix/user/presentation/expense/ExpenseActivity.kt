/*
 * Builds an expense tracker screen entirely from fixed sample figures: a styled beta note, a
 * five-category pie chart with a matching breakdown list, a month spinner for the current year, a
 * horizontal category list and a grouped bar chart. The initialize method drives the whole setup.
 * The label, value and color arrays share index order, and from them it builds one PieChartInfoDTO
 * list that two RecyclerView adapters share. It then passes the same arrays to setUpBarChart.
 * Every view is reached through the nullable binding, so most calls are skipped silently when it
 * is null.
 */
package com.fenvolix.user.presentation.expense

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugsnag.android.Bugsnag
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenvolix.user.R
import com.fenvolix.user.common.util.CustomTypefaceSpan
import com.fenvolix.user.data.remote.model.PieChartInfoDTO
import com.fenvolix.user.databinding.ActivityExpenseBinding
import com.fenvolix.user.presentation.common.BaseActivityViewBinding
import java.util.Calendar

/**
 * Inflates ActivityExpenseBinding and fills every view once in initialize; nothing is loaded from
 * outside, so all figures on screen come from the arrays below.
 */
class ExpenseActivity : BaseActivityViewBinding<ActivityExpenseBinding>() {

    override fun getViewBinding(): ActivityExpenseBinding {
        return ActivityExpenseBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        setupToolbar(getString(R.string.expense_tracker), R.drawable.ic_back)
        // Text for note
        val message = "Note : The feature is still in the beta. You may find some discrepancy. Our team is working hard to improve the accuracy of monthly expenses and transaction data."
        // Span offsets index into message: 0 to 7 covers "Note : " including its trailing space,
        // and the second span starts right after it.
        val spannableString = SpannableString(message)
        try {
            spannableString.setSpan(CustomTypefaceSpan("gilroy", ResourcesCompat.getFont(this, R.font.poppins_bold)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // Bold font for "Note :"
            spannableString.setSpan(CustomTypefaceSpan("gilroy", ResourcesCompat.getFont(this, R.font.poppins)), 7, 162, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // Regular font for the message
        } catch (e: Exception) {
            // An exception from either span call is reported to both Crashlytics and Bugsnag
            // instead of crashing the screen; the note is still assigned below, keeping any span
            // already set.
            FirebaseCrashlytics.getInstance().recordException(e)
            Bugsnag.notify(e)
        }
        binding?.noteText?.text = spannableString

        //Setup Pie Chart
        val entryLabelTxtList = arrayOf<String>(
            "Bill",
            "Food",
            "Health",
            "Travel",
            "Others"
        )
        // These values sum to 36,000, the same total written by hand in createCenterText, so
        // changing a value here leaves the centre text unchanged.
        val entryValueList =
            arrayOf<Float>(3500f, 8000f, 7000f, 10000f, 7500f)
        // Same five colors as the colors list below, in label order; this array feeds the
        // breakdown rows, so index i must match entryLabelTxtList and entryValueList.
        val entryColorList = arrayOf<Int>(
            ContextCompat.getColor(this, R.color.bills),
            ContextCompat.getColor(this, R.color.food),
            ContextCompat.getColor(this, R.color.health),
            ContextCompat.getColor(this, R.color.travel),
            ContextCompat.getColor(this, R.color.others)
        )
        val entries: ArrayList<PieEntry> = ArrayList<PieEntry>()
        // The range is fixed at five, so each of the three arrays needs at least five elements.
        for (i in 0..4) entries.add(PieEntry(entryValueList[i], entryLabelTxtList[i]))
        val colors = ArrayList<Int>().apply {
            add(ContextCompat.getColor(this@ExpenseActivity, R.color.bills))
            add(ContextCompat.getColor(this@ExpenseActivity, R.color.food))
            add(ContextCompat.getColor(this@ExpenseActivity, R.color.health))
            add(ContextCompat.getColor(this@ExpenseActivity, R.color.travel))
            add(ContextCompat.getColor(this@ExpenseActivity, R.color.others))
        }
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.setSliceSpace(3f)
        dataSet.setIconsOffset(MPPointF(0f, 40f))
        dataSet.setSelectionShift(5f)
        dataSet.colors = colors
        // Values are hidden, so the formatter, text size and text color set next only show if
        // drawing values is turned back on.
        dataSet.setDrawValues(false) // hide numbers on chart
        val data = PieData(dataSet)
        data.setValueTextSize(10f)
        data.setValueFormatter(PercentFormatter(binding?.expensesPieChart))
        binding?.expensesPieChart?.setUsePercentValues(true)
        data.setValueTextColor(Color.WHITE)
        binding?.expensesPieChart?.centerText = createCenterText()
        binding?.expensesPieChart?.description?.isEnabled = false
        binding?.expensesPieChart?.setDrawEntryLabels(false)
        binding?.expensesPieChart?.setData(data)
        // Clears any selected slice before the animation replays on each initialize.
        binding?.expensesPieChart?.highlightValues(null)
        binding?.expensesPieChart?.invalidate()
        binding?.expensesPieChart?.animateXY(1000, 1000)
        // The built-in legend and entry labels are both off; names and colors appear in
        // pieChartDescriptionList instead.
        binding?.expensesPieChart?.legend?.isEnabled = false

        binding?.pieChartDescriptionList?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding?.pieChartDescriptionList?.setHasFixedSize(false)

        val pieChartDescList: ArrayList<PieChartInfoDTO> = ArrayList<PieChartInfoDTO>()
        // Percentages come from the raw values: for example Travel is 10000 / 36000 * 100 ≈ 27.78
        // and Bill is 3500 / 36000 * 100 ≈ 9.72. Every row gets the same icon.
        val totalTransaction = entryValueList.sum()
        for (i in entries.indices) {
            pieChartDescList.add(
                PieChartInfoDTO(
                    (entries[i].value / totalTransaction) * 100,
                    entryLabelTxtList[i],
                    entryColorList[i],
                    entries[i].value,
                    R.drawable.ic_menu_camera
                )
            )
        }
        binding?.pieChartDescriptionList?.setAdapter(
            PieChartDescListAdapter(
                this,
                pieChartDescList
            )
        )

        //Month Wise Spinner
        val monthArray = arrayOf<String>("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC")
        // Each label pairs a month with the current year, for example "MAR" plus the year from
        // Calendar, so all twelve entries share one year.
        val monthYearList = arrayListOf<String>()
        val yearFromCalender = Calendar.getInstance().get(Calendar.YEAR)
        for (monthText in monthArray) {
            monthYearList.add("${monthText} ${yearFromCalender}")
        }
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            monthYearList
        )
        binding?.monthWiseSpinner?.setAdapter(arrayAdapter)
        // Calendar.MONTH is zero-based with January as 0, which matches monthArray order, so the
        // spinner starts on the current month.
        binding?.monthWiseSpinner?.setSelection(Calendar.getInstance().get(Calendar.MONTH))
        // Tapping anywhere on the layout opens the spinner dropdown through performClick.
        binding?.monthWiseLayout?.setOnClickListener { openMonthSpinner(it) }

        // Setup Month list
        binding?.categoryDetailsList?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding?.categoryDetailsList?.setHasFixedSize(false)
        // Receives the same list object as the vertical breakdown list, so both adapters read the
        // same rows.
        binding?.categoryDetailsList?.setAdapter(
            TransactionsMonthListAdapter(this, pieChartDescList)
        )

        // Setup chart
        setUpBarChart(entryLabelTxtList, monthArray, entryValueList)
    }

    /**
     * Offsets in "Total \n ₹36,000" (15 chars): 0 to 7 covers "Total \n" at 70% size in normal
     * style. 8 to 9 is the rupee sign at 70% bold. 9 to 15 is "36,000" at full size, bold. The
     * space at 7 has no span.
     */
    fun createCenterText(): SpannableString {
        val s = SpannableString("Total \n \u20b936,000")
        s.setSpan(RelativeSizeSpan(0.7f), 0, 7, 0)
        s.setSpan(StyleSpan(Typeface.NORMAL), 0, 7, 0)
        s.setSpan(RelativeSizeSpan(.7f), 8, 9, 0)
        s.setSpan(StyleSpan(Typeface.BOLD), 8, 9, 0)
        s.setSpan(RelativeSizeSpan(1f), 9, 15, 0)
        s.setSpan(StyleSpan(Typeface.BOLD), 9, 15, 0)
        return s
    }

    private fun openMonthSpinner(v: View) {
        binding?.monthWiseSpinner?.performClick()
    }

    /**
     * Draws two grouped bar sets with identical values per category and labels the x axis with
     * category names. The legend and bar data are asserted non-null, so a missing binding throws
     * here.
     */
    fun setUpBarChart(entryLabelTxtList: Array<String>, monthArray: Array<String>, entryValueList: Array<Float>) {
        binding?.expenseBarChart?.setDrawBarShadow(false)
        binding?.expenseBarChart?.setDrawValueAboveBar(false)
        binding?.expenseBarChart?.getDescription()?.setEnabled(false)

        binding?.expenseBarChart?.setMaxVisibleValueCount(50)
        binding?.expenseBarChart?.setPinchZoom(false)
        binding?.expenseBarChart?.setDrawGridBackground(false)
        binding?.expenseBarChart?.setOnChartValueSelectedListener(null)

        val legend = binding?.expenseBarChart?.getLegend()
        // Set Legends
        legend!!.apply {
            this.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            this.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            this.orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            this.typeface = ResourcesCompat.getFont(this@ExpenseActivity, R.font.roboto_regular)
            this.setTextColor(Color.parseColor("#354455"))
            this.textSize = 12f
        }

        //Y-axis
        val leftAxis = binding?.expenseBarChart?.axisLeft
        leftAxis?.textSize = 12f
        leftAxis?.textColor = Color.parseColor("#C0C7D0")
        leftAxis?.typeface = ResourcesCompat.getFont(this, R.font.poppins_medium)
        leftAxis?.setDrawGridLines(false)
        leftAxis?.setDrawAxisLine(false)
        // With no top space and a zero minimum, bars start at zero and the tallest bar reaches the
        // top of the axis.
        leftAxis?.spaceTop = 0f
        leftAxis?.axisMinimum = 0f

        //Hide Right
        val rightAxis = binding?.expenseBarChart?.axisRight
        rightAxis?.isEnabled = false

        // Setup XAxis
        val xaxis = binding?.expenseBarChart?.getXAxis()
        xaxis?.setGranularity(1f)
        xaxis?.setDrawAxisLine(false)
        // With granularity 1, centred labels fall midway between whole positions, for example 0.5
        // for the first group; MonthLabelFormatter truncates that to index 0.
        xaxis?.setCenterAxisLabels(true)
        xaxis?.setDrawGridLines(false)
        xaxis?.position = XAxis.XAxisPosition.BOTTOM
        xaxis?.setLabelRotationAngle(90F)
        xaxis?.axisMinimum = 0f
        xaxis?.textSize = 12f
        xaxis?.textColor = Color.parseColor("#C0C7D0")
        xaxis?.typeface = ResourcesCompat.getFont(this, R.font.poppins_medium)
        xaxis?.valueFormatter = MonthLabelFormatter(entryLabelTxtList)

        // Bar entries for both data sets
        val listValuesLoan1 = ArrayList<BarEntry>()
        val listValuesLoan2 = ArrayList<BarEntry>()
        // Both lists hold the same values, so the two bars in each group are equal; each data set
        // gets its own entry list.
        for (i in entryLabelTxtList.indices) listValuesLoan1.add(
            BarEntry(
                i.toFloat(),
                entryValueList[i].toFloat()
            )
        )
        for (i in entryLabelTxtList.indices) listValuesLoan2.add(
            BarEntry(
                i.toFloat(),
                entryValueList[i].toFloat()
            )
        )
        val set1: BarDataSet?
        val set2: BarDataSet?
        val legendEntiry: ArrayList<LegendEntry>
        // When the chart already holds data, values are swapped in place, and data sets 0 and 1
        // must both exist. The custom legend set on first build is left as it was.
        if (binding?.expenseBarChart?.data != null &&
            (binding?.expenseBarChart?.data as BarData).getDataSetCount() > 0
        ) {
            set1 = (binding?.expenseBarChart?.data as BarData).getDataSetByIndex(0) as BarDataSet
            set2 = (binding?.expenseBarChart?.data as BarData).getDataSetByIndex(1) as BarDataSet
            set1.setValues(listValuesLoan1)
            set2.setValues(listValuesLoan2)
            (binding?.expenseBarChart?.data as BarData).notifyDataChanged()
            binding?.expenseBarChart?.notifyDataSetChanged()
        } else {
            val cal = Calendar.getInstance()
            // Rolling back one month handles January: the previous month becomes DEC (index 11) of
            // the prior year, and adding one month later returns to JAN (index 0).
            cal.add(Calendar.MONTH, -1)
            val previusMonth = cal[Calendar.MONTH]
            set1 = BarDataSet(listValuesLoan1, monthArray[previusMonth])
            set1.setColor(Color.parseColor("#20B3F3"))
            // Custom legends
            legendEntiry = ArrayList<LegendEntry>()
            legendEntiry.add(
                LegendEntry(
                    monthArray[previusMonth],
                    Legend.LegendForm.CIRCLE,
                    Float.NaN,
                    Float.NaN,
                    null,
                    Color.parseColor("#20B3F3")
                )
            )
            cal.add(Calendar.MONTH, 1)
            val currentMonth = cal[Calendar.MONTH]
            set2 = BarDataSet(listValuesLoan2, monthArray[currentMonth])
            set2.setColor(Color.parseColor("#0841C4"))
            // Custom legends
            legendEntiry.add(
                LegendEntry(
                    monthArray[currentMonth],
                    Legend.LegendForm.CIRCLE,
                    Float.NaN,
                    Float.NaN,
                    null,
                    Color.parseColor("#0841C4")
                )
            )
            legend.setCustom(legendEntiry)

            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(set1)
            dataSets.add(set2)
            val data = BarData(dataSets)
            data.setDrawValues(false)
            binding?.expenseBarChart?.setData(data)
        }

        // specify the width each bar should have
        binding?.expenseBarChart?.getBarData()?.setBarWidth(.16f)
        // restrict the x-axis range
        binding?.expenseBarChart?.getXAxis()?.axisMaximum = (0 + binding?.expenseBarChart?.getBarData()?.getGroupWidth(.48f, .1f)!! * entryLabelTxtList.size)
        // Starting at x = 0, groupBars moves the entries so that group i spans i to i + 1. This
        // lines the groups up with the centred labels and the axis maximum above.
        binding?.expenseBarChart?.groupBars(0f, .48f, .1f)
        binding?.expenseBarChart?.setExtraBottomOffset(10f)
        binding?.expenseBarChart?.invalidate()
    }

    /**
     * Maps an x-axis position to the label at that index in the array it was given.
     */
    class MonthLabelFormatter(private val labels: Array<String>) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            // Value is truncated toward zero, so a centred label position such as 0.5 reads index
            // 0. Positions outside the array show the raw number.
            return labels.getOrNull(value.toInt()) ?: value.toString()
        }
    }
}
