/*
 * Lists processing-fee components in a RecyclerView, one row per item showing its name and
 * currency-formatted value. Tapping a row's name stores that row's index in the companion
 * selectedPosition, which all adapter instances share, and passes the name view and description to
 * the DescriptionListener. Exceptions thrown while handling the tap are reported, not rethrown.
 */
package com.fenvolix.user.presentation.offer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.data.remote.model.OfferComponent
import com.fenvolix.user.databinding.RowPfBifurcationBinding

class ProcFeeAdapter(var items: List<OfferComponent.ProcFeeStructure?>?, val context: Context, var listener: DescriptionListener) :
    RecyclerView.Adapter<ProcFeeAdapter.ViewHolder>() {

    companion object {
        /**
         * -1 means no row has been tapped yet; the value stays in place after the adapter is gone.
         */
        var selectedPosition = -1
    }

    interface DescriptionListener {
        fun onDescriptionClick(textView: TextView, description: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowPfBifurcationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return items?.size ?: 0
    }

    inner class ViewHolder(private val binding: RowPfBifurcationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // A null entry leaves both texts null.
            val item = items?.get(position)

            binding.tvLoanDocSigningCharges.text = item?.name
            // Only a non-null blank description removes the drawables; a null description keeps
            // them.
            if (item?.description?.isBlank() == true) {
                binding.tvLoanDocSigningCharges.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }
            // Converts the value to Double before formatting; a null value leaves the amount
            // empty.
            binding.tvLoanDocSigningAmt.text = item?.value?.toDouble()?.let { CurrencyUtils.format(it) }
            binding.tvLoanDocSigningCharges.setOnClickListener {
                try {
                    // Set even when the description is null and no listener call follows.
                    selectedPosition = position
                    item?.description?.let { it1 -> listener.onDescriptionClick(binding.tvLoanDocSigningCharges, it1) }
                } catch (e:Exception) {
                    AppUtils.helpers.recordAndReportException(e)
                }
            }
        }
    }
}
