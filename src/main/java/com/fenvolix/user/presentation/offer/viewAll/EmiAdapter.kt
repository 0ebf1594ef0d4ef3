/*
 * Binds a nullable list of EMI instalments into RowOfferBinding rows for a RecyclerView.
 * onCreateViewHolder inflates a row and onBindViewHolder hands each position to bindEmi. bindEmi
 * sets the paid badge, the note rows through setRowsVisibility, the struck-through waived-off
 * state, an ordinal label, the date and the amounts. Rows are recycled, so each branch sets every
 * view it touches both ways.
 */
package com.fenvolix.user.presentation.offer.viewAll

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.databinding.RowOfferBinding
import com.fenvolix.user.presentation.myLoans.EmiDTO

class EmiAdapter(
    private val items: List<EmiDTO>?,
    private val context: Context,
    private val title: String?,
    // hides the note rows when true
    private val hideDescription: Boolean,
    private val pageSize: Int
) : RecyclerView.Adapter<EmiAdapter.EmiViewHolder>() {

    class EmiViewHolder(val binding: RowOfferBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * item is only null when items is null, and then getItemCount reports 0, so RecyclerView does
     * not normally call this.
     */
    fun bindEmi(holder: EmiViewHolder, position: Int) {
        val item = items?.get(position)
        holder.binding.apply {
            // A null paidStatus compares false, so the badge is hidden. Matching ignores case, so
            // "paid" also shows it.
            if (item?.paidStatus.equals("PAID", ignoreCase = true)) {
                rlPaid.visibility = View.VISIBLE
            } else {
                rlPaid.visibility = View.GONE
            }

            // The note rows appear only when the note is non-empty and hideDescription is false.
            // Every other case hides both views.
            if (!TextUtils.isEmpty(item?.note)) {
                if (hideDescription) {
                    setRowsVisibility(this, View.GONE)
                } else {
                    tvReferReward.text = item?.note
                    setRowsVisibility(this, View.VISIBLE)
                }
            } else {
                setRowsVisibility(this, View.GONE)
            }

            if (item?.strikeOff == true) {
                // OR-ing adds only the strike-through bit, and the else branch masks out only that
                // bit, so other paint flags on the recycled view are kept.
                tvPayableAmt.paintFlags = tvPayableAmt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                clWaivedOff.visibility = View.VISIBLE
                llDate.visibility = View.GONE
                // INVISIBLE keeps the title's space in the layout, unlike the GONE used for the
                // date block.
                tvPayTitle.visibility = View.INVISIBLE
            } else {
                tvPayableAmt.paintFlags = tvPayableAmt.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                clWaivedOff.visibility = View.GONE
                llDate.visibility = View.VISIBLE
                tvPayTitle.visibility = View.VISIBLE
            }

            // With more than one instalment, each row gets an ordinal tag built from position + 1,
            // so the first row passes 1. A single-item list gets the plain "EMI" tag.
            if (items.isNullOrEmpty() || items.size != 1) {
                val suffix = AppUtils.helpers.ordinalSuffix(position + 1)

                tvLblTag.text = TextUtils.concat(suffix, " EMI")
            } else {
                tvLblTag.text = "EMI"
            }

            tvDay.text = DateUtils.formatDay(item?.date)
            tvMonth.text = DateUtils.formatMonth(item?.date)
            // A null principal or interest sets the text to null and clears the previous row's
            // value.
            tvEmiAmt.text = item?.principalAmt?.let { CurrencyUtils.format(it).toString() }
            tvFeesAmount.text = item?.interest?.toDouble()?.let { CurrencyUtils.format(it) }
            // Payable is principal + interest, for example 1000 and 50 give 1050. It stays null if
            // either value is null.
            tvPayableAmt.text =
                item?.interest?.toDouble()?.let { interest ->
                    item.principalAmt?.let { it + interest }
                }?.let {
                    CurrencyUtils.format(
                        it
                    )
                }

        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmiViewHolder {
        val binding = RowOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmiViewHolder(binding)
    }

    /**
     * Shows or hides the divider v1 and clWaivedOffLbl together.
     */
    fun setRowsVisibility(localBinding: RowOfferBinding, visibility: Int) {
        localBinding.v1.visibility = visibility
        localBinding.clWaivedOffLbl.visibility = visibility
    }

    override
    fun getItemCount(): Int {
        // A null list is treated as empty.
        return items?.size ?: 0
    }

    override
    fun onBindViewHolder(holder: EmiViewHolder, position: Int) {
        bindEmi(holder, position)
    }

}
