/*
 * Shows a list of languages as rows and highlights one selected row. Each row shows the language
 * label and, when present, a second name beneath it. The selected index lives in a
 * companion-object field, so every instance shares it, and updateSelection can set it before an
 * adapter is built. Tapping an unselected row stores its position, redraws all rows so the old and
 * new highlights swap, and then reports the item to the Navigator.
 */
package com.fenvolix.user.presentation.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.data.remote.model.LanguageDTO
import com.fenvolix.user.databinding.LanguageRowBinding
import com.fenvolix.user.presentation.common.Navigator

class LanguageAdapter(
    context: Context,
    private val items: List<LanguageDTO>,
    private val listener: Navigator
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    /**
     * onCreateViewHolder replaces this with the parent's context, and bindItem reads it for every
     * drawable and color lookup.
     */
    private var context: Context = context
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ignores position and redraws every row, because both the previously selected row and the new
     * one must change colors.
     */
    private fun notifyItemSelectionChanged(position: Int) {
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LanguageRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvItem.text = item.language
        // Rows with a null or blank second name hide the description line, e.g. the English entry,
        // which is built with an empty name.
        if (!item.language_name.isNullOrBlank()) {
            holder.binding.tvDesc.text = item.language_name
            holder.binding.tvDesc.visibility = View.VISIBLE
        } else {
            holder.binding.tvDesc.visibility = View.GONE
        }
        // The listener keeps the position from bind time. A tap on the row that is already
        // selected does nothing, so the same language is not sent twice in a row.
        holder.itemView.setOnClickListener {
            // Check if the item has changed before notifying the data set change
            if (selectedPosition != position) {
                // Update the selected item position
                selectedPosition = position

                // Redraw all items with the new selection
                notifyItemSelectionChanged(position)
                // Runs after the redraw is requested and hands the tapped item and its position to
                // the Navigator with an empty action string.
                listener.navigate(item, "", position)
            }
        }
        // Set background and text colors based on the selected state
        if (position == selectedPosition) {
            holder.binding.layout.background = ContextCompat.getDrawable(
                context, R.drawable.button_enable_blue_bg
            )
            holder.binding.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.tvItem.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            // Set the default background and text colors
            holder.binding.layout.background = ContextCompat.getDrawable(
                context, R.drawable.button_disabled
            )
            holder.binding.tvDesc.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_dark_secondary
                )
            )
            holder.binding.tvItem.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_primary
                )
            )
        }
    }

    class ViewHolder(val binding: LanguageRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * NO_POSITION means no row is highlighted until updateSelection or a tap sets an index.
         */
        private var selectedPosition = RecyclerView.NO_POSITION

        fun updateSelection(position: Int) {
            selectedPosition = position
        }
    }
}
