/*
 * Fills a RecyclerView with cashback entries, one reward row per entry. onCreateViewHolder
 * inflates a row binding and wraps it in a holder. onBindViewHolder passes the holder to
 * bindCashback, which sets the amount, description and date from the entry at that position. A
 * null list is treated as empty.
 */
package com.fenvolix.user.presentation.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.common.util.CurrencyUtils;
import com.fenvolix.user.data.remote.model.CashbackHistoryDTO;
import com.fenvolix.user.databinding.RowRewardsBinding;

import java.util.List;

public final class CashbackHistoryAdapter extends RecyclerView.Adapter<CashbackHistoryAdapter.CashbackViewHolder> {
    public final List<CashbackHistoryDTO.Data.Cashback> cashbacks;
    public final Context context;

    public CashbackHistoryAdapter(List<CashbackHistoryDTO.Data.Cashback> cashbacks, Context context) {
        this.cashbacks = cashbacks;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        List<CashbackHistoryDTO.Data.Cashback> cashbacks = this.cashbacks;
        // With a null list the count is 0, so the RecyclerView never asks for a row to be bound.
        return cashbacks != null ? cashbacks.size() : 0;
    }

    @Override
    public void onBindViewHolder(CashbackViewHolder holder, int position) {
        this.bindCashback(holder, position);
    }

    /**
     * Every text field is set on every bind, even to null, so a recycled row never keeps the
     * previous entry's text.
     */
    public void bindCashback(CashbackViewHolder holder, int position) {
        RowRewardsBinding binding = holder.getBinding();
        CashbackHistoryDTO.Data.Cashback cashbackData = null;
        List<CashbackHistoryDTO.Data.Cashback> cashbacks = this.cashbacks;
        if (cashbacks != null) {
            cashbackData = cashbacks.get(position);
        }

        TextView amountView = binding.tvAmount;
        String amountText = null;
        if (cashbackData != null) {
            // The settlement amount is formatted as currency from its double value. A null amount
            // leaves the text null, which TextView shows as blank.
            Number settlementAmount = cashbackData.getSettlementAmount();
            if (settlementAmount != null) {
                double amount = settlementAmount.doubleValue();
                amountText = CurrencyUtils.INSTANCE.format(amount);
            }
        }

        amountView.setText(amountText);
        binding.tvRewardText.setText(cashbackData != null ? cashbackData.getDescription() : null);
        binding.tvRewardDate.setText(cashbackData != null ? cashbackData.getFormatDate() : null);
    }

    @Override
    public CashbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; parent is still
        // passed so that the row's layout params can be resolved.
        RowRewardsBinding binding = RowRewardsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CashbackViewHolder(binding);
    }

    public final class CashbackViewHolder extends RecyclerView.ViewHolder {
        public final RowRewardsBinding binding;


        public CashbackViewHolder(RowRewardsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final RowRewardsBinding getBinding() {
            return this.binding;
        }
    }

}
