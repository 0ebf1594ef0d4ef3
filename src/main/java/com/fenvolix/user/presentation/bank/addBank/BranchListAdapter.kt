/*
 * Shows bank branches with their name and IFSC, highlights the selected row with the accent
 * background and white text, and reports a tapped branch to the Navigator tagged "branchList". Its
 * selection index is a companion-object field separate from BankListAdapter's; every
 * BranchListAdapter shares it, and updateSelectedPosition can set it.
 */
package com.fenvolix.user.presentation.bank.addBank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.data.remote.model.BranchNameDTO
import com.fenvolix.user.databinding.LayoutBranchRowBinding
import com.fenvolix.user.presentation.common.Navigator

class BranchListAdapter(
    private var branches: List<BranchNameDTO.Data.Branch>,
    private val context: Context,
    private val listener: Navigator
) : RecyclerView.Adapter<BranchListAdapter.BranchViewHolder>() {

    inner class BranchViewHolder(
        val binding: LayoutBranchRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder {
        val binding =
            LayoutBranchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BranchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return branches.size
    }

    fun setBranches(branches: List<BranchNameDTO.Data.Branch>) {
        this.branches = branches
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        try {
            val branch = branches[position]
            val mBinding = holder.binding
            mBinding.bankName.text = branch.branch
            mBinding.ifsc.text = branch.ifsc
            // The selected row gets a colorAccent background with a white name, and every other
            // row gets white with text_primary, so a recycled view never keeps an old highlight.
            if(selectedPosition == position) {
                mBinding.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                mBinding.bankName.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                mBinding.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                mBinding.bankName.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            }
            // The selection is stored before navigate and all rows are redrawn after, so tapping
            // row 2 turns row 2 accent and restores the previously selected row. Failures are
            // reported rather than thrown.
            mBinding.rowLayout.setOnClickListener {
                try {
                    selectedPosition = position
                    listener.navigate(branch, "branchList", position)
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
         * Starts at -1, which matches no position; updateSelectedPosition changes it without
         * redrawing.
         */
        private var selectedPosition = -1
        fun updateSelectedPosition(position: Int) {
            selectedPosition = position
        }
    }
}
