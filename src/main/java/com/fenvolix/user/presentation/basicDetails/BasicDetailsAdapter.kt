/*
 * Shows a list of addresses as selectable cards, where at most one card is highlighted at a time.
 * The selection lives in a companion-object field, so every adapter instance and every rebind
 * shares the same position. Tapping a card whose pin code is supported toggles the selection and
 * redraws the list. Tapping any other card only shows a toast.
 */
package com.fenvolix.user.presentation.basicDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.Address
import com.fenvolix.user.databinding.AddressCardRowFastcashBinding

class BasicDetailsAdapter(private val addresses: List<Address?>?, private val context: Context) : RecyclerView.Adapter<BasicDetailsAdapter.BasicDetailsViewHolder>() {
    companion object {
        // Position of the selected address, -1 when none is selected
        var selectedPosition = -1
    }

    /**
     * A tap on the selected row clears the selection, and a tap on any other row moves it there.
     * For example, if 2 is selected, tapping 2 gives -1 and tapping 3 gives 3.
     */
    fun toggleSelection(position: Int) {
        selectedPosition = if (selectedPosition == position) {
            -1
        } else {
            position
        }
    }

    private fun onAddressClick(holder:BasicDetailsViewHolder,position: Int){
        // addresses cannot be null here, because a null list makes getItemCount return 0, so no
        // row is ever bound or clicked.
        val address = addresses!![position]
        if(address?.isPinCodeSupported == true) {
            toggleSelection(position)
            // The whole list is redrawn so that the previously highlighted card also loses its
            // border.
            notifyDataSetChanged()
        }
        else{
            MessageUtils.showToast(
                    holder.binding.addressDetails.context, holder.binding.addressDetails.context.getString(
                        R.string.address_not_supported))
        }
    }

    /**
     * Picks the background from whether this row is the shared selectedPosition. The listener is
     * attached again on every bind, because views are recycled between positions.
     */
    private fun bindAddress(holder: BasicDetailsViewHolder, position:Int){
        holder.binding.addressDetails.text = AppUtils.formatAddress(addresses!![position])
        if (position == selectedPosition) {
            holder.binding.mainLayout.background = ContextCompat.getDrawable(context, R.drawable.border_primary_filled_fastcash)
            holder.binding.addressDetails.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        } else {
            holder.binding.mainLayout.background = ContextCompat.getDrawable(context, R.drawable.background_line)
            holder.binding.addressDetails.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        }
        holder.binding.mainLayout.setOnClickListener {
            onAddressClick(holder,position)
        }
    }

    inner class BasicDetailsViewHolder(val binding: AddressCardRowFastcashBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicDetailsViewHolder {
        val binding = AddressCardRowFastcashBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BasicDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list is treated the same as an empty one.
        return addresses?.size ?: 0
    }

    override fun onBindViewHolder(holder: BasicDetailsViewHolder, position: Int) {
        bindAddress(holder,position)
    }
}
