/*
 * Shows a payment history list in a RecyclerView, with header rows splitting payments into
 * sections. Each item's PaymentSectionType ordinal serves as its view type, and onCreateViewHolder
 * turns that back into a header or payment holder. Payment rows look at the rows before and after
 * them to pick a rounded or plain background, so each section reads as one card. Tapping or
 * long-pressing a reference number copies it to the clipboard and shows a toast.
 */
package com.fenvolix.user.presentation.payment

import com.fenvolix.user.common.util.setClickAction
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.databinding.RowPaymentHeaderBinding
import com.fenvolix.user.databinding.RowPaymentHistoryBinding

class PaymentAdapter(items: List<PaymentListItem>?, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list gives zero rows, so the non-null assertion in PaymentViewHolder.bind is only
     * reached when a list exists.
     */
    private val items = items
    private var intent = Intent()

    override fun getItemViewType(position: Int): Int {
        // The view type is the ordinal of the item's section type, and onCreateViewHolder indexes
        // PaymentSectionType.values() with it, so both sides depend on the same enum order; a null
        // list or item yields 0.
        return items?.get(position)?.type?.ordinal ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when is exhaustive over the enum, so adding a section type needs a new branch here.
        return when (PaymentSectionType.values()[viewType]) {
            PaymentSectionType.Header -> {
                val binding = RowPaymentHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            PaymentSectionType.Payment -> {
                val binding = RowPaymentHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaymentViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Payment holders get the position instead of the item because their styling depends on
        // the neighbouring rows; any other item binds nothing.
        when (val item = items?.get(position)) {
            is PaymentListItem.Payment -> {
                (holder as PaymentViewHolder).bind(position)
            }
            is PaymentListItem.Header -> {
                (holder as HeaderViewHolder).bind(item)
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class HeaderViewHolder(private val binding: RowPaymentHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentListItem.Header) {
            binding.header.text = item.name
        }
    }

    inner class PaymentViewHolder(private val binding: RowPaymentHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The cast holds because getItemViewType only creates a PaymentViewHolder for Payment
            // items.
            val item = (items!![position] as PaymentListItem.Payment)

            // Round the top of the first row and the bottom of the last row of each section
            if (items[position - 1].type == PaymentSectionType.Header) {
                // The check on the previous row comes first, so it wins even for the last row: in
                // [Header, Payment, Payment, Header, Payment], position 1 gets the rounded top,
                // position 2 gets the rounded bottom because a header follows it, and position 4
                // gets the rounded top, not the bottom.
                binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.background_line_top_radius)
                binding.divider.visibility = View.VISIBLE
            } else if (position == items.size - 1) {
                binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.background_line_bottom_radius)
                // INVISIBLE hides the divider under the closing row but keeps its space, so row
                // heights stay equal.
                binding.divider.visibility = View.INVISIBLE
            } else if (position < items.size - 1) {
                // A mid-list row is the last row of its section when the next row is a header; any
                // other row gets plain side lines and a visible divider.
                if (items[position + 1].type == PaymentSectionType.Header) {
                    binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.background_line_bottom_radius)
                    binding.divider.visibility = View.INVISIBLE
                } else {
                    binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.background_side_line_history)
                    binding.divider.visibility = View.VISIBLE
                }
            }

            // The server's yyyy-MM-dd date is reformatted to dd MMM yyyy, and a null date stays
            // null.
            val date = item.paymentReceiptDate?.let { DateUtils.formatDate("yyyy-MM-dd", "dd MMM yyyy", it) }

            // A tap and a long press on the reference number both copy it.
            binding.tvPaymentId.setClickAction {
                copyToClipboard(item.paymentReferenceNumber)
            }
            binding.tvPaymentId.setOnLongClickListener {
                copyToClipboard(item.paymentReferenceNumber)
                // Returning true consumes the long press, so no click fires after it.
                return@setOnLongClickListener true
            }

            // The substring offsets depend on the dd MMM yyyy shape: characters 0–1 are the day
            // and 3–5 the month abbreviation.
            AppUtils.helpers.setTextOrDash(context, binding.tvDay, date?.substring(0, 2))
            AppUtils.helpers.setTextOrDash(context, binding.tvMonth, date?.substring(3, 6))
            AppUtils.helpers.setTextOrDash(context, binding.tvPaymentId, item.paymentReferenceNumber)
            // The amount is formatted only when it is present, and a null amount is passed
            // straight to setTextOrDash.
            AppUtils.helpers.setTextOrDash(context, binding.tvPaymentAmtLbl, item.paymentAmount?.let { CurrencyUtils.format(it) })
            AppUtils.helpers.setTextOrDash(context, binding.tvPaymentMode, item.paymentReceiptMode)
        }

        private fun copyToClipboard(text: String?) {
            // The clipboard service is taken from the adapter's context. The clip label "Content
            // copied" describes the clip, and the toast confirms the copy to the user.
            val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Content copied", text)
            clipboard.setPrimaryClip(clip)
            MessageUtils.messenger.showToast(context, "Copied")
        }
    }
}
