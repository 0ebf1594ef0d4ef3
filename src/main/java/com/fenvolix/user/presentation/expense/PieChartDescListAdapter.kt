package com.fenvolix.user.presentation.expense

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.data.remote.model.PieChartInfoDTO
import com.fenvolix.user.databinding.ItemExpensesPieChartInfoBinding

/**
 * Legend rows under the expense pie chart: the category name in its slice colour and its amount
 * with its share of the total.
 */
class PieChartDescListAdapter(
    private val context: Context,
    private val items: ArrayList<PieChartInfoDTO>
) : RecyclerView.Adapter<PieChartDescListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemExpensesPieChartInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemExpensesPieChartInfoBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.categoryName.text = item.pieChartCategory
        item.pieChartCategoryColor?.let { holder.binding.categoryName.setTextColor(it) }
        holder.binding.categoryValue.text =
            "${CurrencyUtils.format(item.categoryAmount)} (${String.format("%.1f", item.pieChartPercentage ?: 0f)}%)"
    }
}
