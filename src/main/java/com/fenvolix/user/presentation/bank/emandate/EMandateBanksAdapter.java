/*
 * Shows e-mandate eligible banks in a RecyclerView, one row per bank with its name and logo. The
 * list given to the constructor or setBanks is read directly at bind time; a null list shows no
 * rows.
 */
package com.fenvolix.user.presentation.bank.emandate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.ViewUtils3;
import com.fenvolix.user.data.remote.model.EMandateEligibleBanksListDTO;
import com.fenvolix.user.databinding.BankListRowBinding;

import java.util.List;

/**
 * Adapter for the e-mandate supporting banks list.
 */
public final class EMandateBanksAdapter extends RecyclerView.Adapter {

    public final class BankViewHolder extends RecyclerView.ViewHolder {
        public final BankListRowBinding binding;

        public BankViewHolder(BankListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final BankListRowBinding getBinding() {
            return binding;
        }
    }

    /**
     * May be null; getItemCount then reports 0 rows.
     */
    public List<EMandateEligibleBanksListDTO.Data> banks;

    public EMandateBanksAdapter(List<EMandateEligibleBanksListDTO.Data> banks) {
        this.banks = banks;
    }

    public final void setBanks(List<EMandateEligibleBanksListDTO.Data> newBanks) {
        this.banks = newBanks;
        // Redraws every row because old and new lists are not compared.
        notifyDataSetChanged();
    }

    public void bindBank(BankViewHolder viewHolder, int position) {
        BankListRowBinding binding = viewHolder.getBinding();
        // The position is below getItemCount, so get stays in range while the list is unchanged
        // between count and bind.
        EMandateEligibleBanksListDTO.Data bank = banks != null ? banks.get(position) : null;

        binding.bankName.setText(bank != null ? bank.getBankName() : null);
        // With no bank or no logo link, an empty string is passed instead of null.
        ViewUtils3.load(binding.bankLogo, bank != null && bank.getLogoLink() != null ? bank.getLogoLink() : "", R.drawable.bank_icon_with_bg);
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new BankViewHolder(BankListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return banks == null ? 0 : banks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BankViewHolder.
        bindBank((BankViewHolder) viewHolder, position);
    }
}
