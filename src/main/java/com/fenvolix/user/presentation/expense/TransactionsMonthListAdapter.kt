package com.fenvolix.user.presentation.expense

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.data.remote.model.PieChartInfoDTO
import com.fenvolix.user.databinding.ExpenseCategoryItemBinding

/**
 * Horizontal list of the month's expense categories: icon, name, amount and share of the total;
 * the divider is hidden after the last card.
 */
class TransactionsMonthListAdapter(
    private val context: Context,
    private val items: ArrayList<PieChartInfoDTO>
) : RecyclerView.Adapter<TransactionsMonthListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ExpenseCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ExpenseCategoryItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.categoryIcon.setImageResource(item.categoryIcon ?: 0)
        holder.binding.categoryName.text = item.pieChartCategory
        holder.binding.categoryAmount.text = CurrencyUtils.format(item.categoryAmount)
        holder.binding.categoryPercentage.text = "${String.format("%.1f", item.pieChartPercentage ?: 0f)}%"
        holder.binding.categoryDivider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }
}
