/*
 * Shows banks as RecyclerView rows with a name and a logo, and reports a tapped bank to the
 * Navigator tagged "bankList" along with its position. The selected index is a companion-object
 * field, so every BankListAdapter instance shares it, and outside code can set it through
 * updateSelectedPosition.
 */
package com.fenvolix.user.presentation.bank.addBank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenvolix.user.R
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.load
import com.fenvolix.user.data.remote.model.BankDetailDTO
import com.fenvolix.user.databinding.BankListRowBinding
import com.fenvolix.user.presentation.common.Navigator

class BankListAdapter(
    private var banks: List<BankDetailDTO.Data.Bank>,
    private val context: Context,
    private val listener: Navigator
) : RecyclerView.Adapter<BankListAdapter.BankViewHolder>() {

    inner class BankViewHolder(
        val binding: BankListRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val binding =
            BankListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return banks.size
    }

    /**
     * Swaps the list reference and rebinds every row; selectedPosition is left as it was.
     */
    fun setBanks(banks: List<BankDetailDTO.Data.Bank>) {
        this.banks = banks
        notifyDataSetChanged()
    }

    /**
     * Any exception while binding, such as an index outside banks, is passed to
     * AppUtils.recordAndReportException instead of crashing.
     */
    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        try {
            val bank = banks[position]
            val mBinding = holder.binding
            mBinding.bankName.text = bank.bankName
            if(selectedPosition == position) {
                mBinding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                mBinding.bankName.setTextColor(ContextCompat.getColor(context, R.color.text_primary))

            } else {
                mBinding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                mBinding.bankName.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            }
            // Each row first gets the fixed ic_axis_bank drawable; a non-null logo then replaces
            // it through the load extension, with bank_icon_with_bg as its second argument.
            Glide.with(context).load(R.drawable.ic_axis_bank).into(mBinding.bankLogo)

            bank.run {
                logo?.let {
                    mBinding.bankLogo.load(
                        it,
                        R.drawable.bank_icon_with_bg
                    )
                }


            }

            // The position is captured from this bind. The selection is stored before navigate,
            // and notifyDataSetChanged then rebinds all rows so the selectedPosition check runs
            // again.
            mBinding.container.setOnClickListener {
                try {
                    selectedPosition = position
                    listener.navigate(bank, "bankList", position)
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    AppUtils.recordAndReportException(e)
                }
            }
        } catch (e: Exception) {
            AppUtils.recordAndReportException(e)
        }
    }

    companion object {
        /**
         * -1 matches no row. updateSelectedPosition does not redraw, so rows see a new value only
         * on their next bind.
         */
        private var selectedPosition = -1
        fun updateSelectedPosition(position: Int) {
            selectedPosition = position
        }
    }
}
