/*
 * Shows bank accounts in a RecyclerView, one row per account, with at most one selected row. Each
 * bind fills the row with the bank name, account type, grouped account number, IFSC, holder name,
 * a verified tick, a Glide-loaded logo and an auto-debit tag. It then picks the row backgrounds by
 * comparing the position with the shared selectedPosition. Tapping a row updates that position and
 * rebinds every row, so the earlier selection loses its highlight.
 */
package com.fenvolix.user.presentation.bank

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenvolix.user.R
import com.fenvolix.user.data.remote.model.UserBankAccountsDTO
import com.fenvolix.user.databinding.BankSelectRowBinding

class BankAccountAdapter(
    private val accounts: List<UserBankAccountsDTO.Data.BankAccount?>,
    private val autoDebitTypeEnum: String?,
    private val context: Context
) : RecyclerView.Adapter<BankAccountAdapter.AccountViewHolder>() {

    companion object {
        /**
         * This lives in the companion object, so one value is shared by every adapter instance and
         * stays set when a new adapter is created. A value of -1 means no row is selected.
         */
        var selectedPosition = -1 // Tracks the selected row position
    }

    inner class AccountViewHolder(val binding: BankSelectRowBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = BankSelectRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AccountViewHolder(binding)
    }


    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val binding = holder.binding
        val account = accounts[position]

        // Binding the account data to views
        account?.let {
            binding.bankNameTv.text = it.bankName
            binding.accountTypeTv.text = it.bankAccountType
            // Spaces are removed and the digits regrouped in fours, so "12345678901" shows as
            // "1234 5678 901". A null number shows an empty string.
            binding.accountNumberTv.text = it.bankAccountNo?.replace(" ", "")?.chunked(4)?.joinToString(" ") ?: ""
            binding.ifscTv.text = it.bankBranchIfsc
            // An empty verified name and a null one both fall back to "NA".
            if (it.verifiedName!="" && it.verifiedName !=null){
                binding.accountHolderNameTv.text = it.verifiedName
            }else{
                binding.accountHolderNameTv.text = "NA"
            }

            // The tick shows only when isNameVerified is true and isImpsVerified equals SUCCESS,
            // ignoring case. A null isNameVerified hides the tick.
            binding.tvTick.visibility = if(it.isNameVerified == true && it.isImpsVerified.equals("SUCCESS",true)){
                View.VISIBLE
            }else{
                View.GONE
            }

            Glide.with(context)
                .load(it.logoLink)
                .placeholder(R.drawable.bank_icon)
                .into(binding.tvLogo)
            val isAutoDebitEligible = it.isAutoDebitEligible
            // The tag needs an eligibility flag of exactly 1 and an autoDebitTypeEnum of mandatory
            // or optional, ignoring case. A null type fails both equals checks, so the tag is
            // hidden.
            if(isAutoDebitEligible !=null && isAutoDebitEligible == 1){
                if(autoDebitTypeEnum.equals("mandatory",true)||autoDebitTypeEnum.equals("optional",true) ){
                    binding.ivTagAutoDebit.visibility = View.VISIBLE
                }else{
                    binding.ivTagAutoDebit.visibility = View.GONE
                }

            }else{
                binding.ivTagAutoDebit.visibility = View.GONE
            }

        }

        // Apply the background based on the selection state
        if (position == selectedPosition) {
            holder.binding.mainLl.background = ContextCompat.getDrawable(context, R.drawable.border_offer_selected)
            holder.binding.llTop.background = ContextCompat.getDrawable(context, R.drawable.background_line_color_green_top_radius) // Green for selected item
        } else {
            holder.binding.mainLl.background = ContextCompat.getDrawable(context, R.drawable.background_line)
            holder.binding.llTop.background = ContextCompat.getDrawable(context, R.drawable.background_line_color_gray_top_radius) // GrayColor for non-selected item
        }
        // Set the click listener; clicking the selected row again clears the selection
        holder.binding.container.setOnClickListener {
            // The position is captured when the row is bound. notifyDataSetChanged then rebinds
            // all rows, so only the new selection gets the green backgrounds.
            selectedPosition = if (selectedPosition == position) -1 else position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return accounts.size
    }
}
