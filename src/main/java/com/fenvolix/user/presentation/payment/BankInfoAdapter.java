/*
 * Renders a list of bank detail rows, each a label and a value. Rows whose label marks an account
 * number can show the value split across two text views. onCreateViewHolder inflates an
 * ItemBankInfoBinding for each row. onBindViewHolder casts the holder and the item and passes them
 * to BankInfoViewHolder.bind, which reads the adapter's context, bankName and list to choose the
 * layout and background. Tapping a row forwards to the copy icon, which copies the value to the
 * clipboard and shows a snackbar.
 */
package com.fenvolix.user.presentation.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.MessageUtils;
import com.fenvolix.user.data.remote.model.BankInfoListDTO;
import com.fenvolix.user.databinding.ItemBankInfoBinding;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class BankInfoAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds BankInfoListDTO elements; onBindViewHolder casts each one, so any other element type
     * fails when that row is bound.
     */
    public ArrayList bankInfos;
    /**
     * Compared case-sensitively in bind against three bank name literals to choose where an
     * account number is split.
     */
    public String bankName;

    public BankInfoAdapter(Context context, ArrayList bankInfos, String bankName) {
        this.context = context;
        this.bankInfos = bankInfos;
        this.bankName = bankName;
    }

    /**
     * Static accessor that bind uses to read the current list size when styling the last row.
     */
    public static final ArrayList getItems(BankInfoAdapter adapter) {
        return adapter.bankInfos;
    }

    public final String getBankName() {
        return bankName;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return bankInfos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BankInfoViewHolder) holder).bind((BankInfoListDTO) bankInfos.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBankInfoBinding binding = ItemBankInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BankInfoViewHolder(binding);
    }

    public final class BankInfoViewHolder extends RecyclerView.ViewHolder {
        public final ItemBankInfoBinding binding;

        public BankInfoViewHolder(ItemBankInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Copies the row's value, not its label, to the system clipboard and shows a snackbar
         * anchored to the tapped view.
         */
        public static final void copyBankInfo(BankInfoAdapter adapter, BankInfoListDTO item, View view) {
            ((ClipboardManager) adapter.getContext().getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("Content copied", item.getBanInfoVal()));
            MessageUtils.messenger.makeSnackbar(view, "Content Copied");
        }

        public static final void onRowClick$lambda(BankInfoViewHolder holder, View view) {
            // Forwards a tap anywhere on the row to the copy icon, so the whole row copies the
            // value.
            holder.binding.ivBankCopy.performClick();
        }

        public final void bind(BankInfoListDTO item, int position) {
            binding.tvBankType.setText(item.getBankInfoType());
            // The label match is case-sensitive and substring-based, so any label that contains
            // the account_no_label string gets the split treatment.
            if (StringsKt.contains(item.getBankInfoType(),
                    BankInfoAdapter.this.getContext().getResources().getString(R.string.account_no_label),
                    false)) {
                // Every branch sets the visibility of both groups and of tvBankValue, because
                // recycled holders keep whatever state a previous item left.
                binding.tvBankValue.setVisibility(View.GONE);
                // Values of five characters or fewer always fall back to the single tvBankValue
                // view.
                if (item.getBanInfoVal().length() > 5) {
                    binding.gpView1.setVisibility(View.VISIBLE);
                    binding.gpView2.setVisibility(View.VISIBLE);
                    // The account number is split into two parts at a bank-specific position.
                    if (StringsKt.equals(BankInfoAdapter.this.getBankName(), "RAZORPAY", false)) {
                        // Example: a 12-character value under the first bank name shows characters
                        // 0–5 in tvBankValue1 and 6–11 in tvBankValue2; the other two names split
                        // at 5 and 8.
                        binding.tvBankValue1.setText(item.getBanInfoVal().substring(0, 6));
                        binding.tvBankValue2.setText(item.getBanInfoVal().substring(6, item.getBanInfoVal().length()));
                    } else if (StringsKt.equals(BankInfoAdapter.this.getBankName(), "IDFCBANK", false)) {
                        binding.tvBankValue1.setText(item.getBanInfoVal().substring(0, 5));
                        binding.tvBankValue2.setText(item.getBanInfoVal().substring(5, item.getBanInfoVal().length()));
                    } else if (StringsKt.equals(BankInfoAdapter.this.getBankName(), "YESBANK", false)) {
                        binding.tvBankValue1.setText(item.getBanInfoVal().substring(0, 8));
                        binding.tvBankValue2.setText(item.getBanInfoVal().substring(8, item.getBanInfoVal().length()));
                    } else {
                        // An unrecognized bank name shows the whole value unsplit.
                        binding.gpView1.setVisibility(View.GONE);
                        binding.gpView2.setVisibility(View.GONE);
                        binding.tvBankValue.setVisibility(View.VISIBLE);
                        binding.tvBankValue.setText(item.getBanInfoVal());
                    }
                } else {
                    binding.gpView1.setVisibility(View.GONE);
                    binding.gpView2.setVisibility(View.GONE);
                    binding.tvBankValue.setVisibility(View.VISIBLE);
                    binding.tvBankValue.setText(item.getBanInfoVal());
                }
            } else {
                binding.gpView1.setVisibility(View.GONE);
                binding.gpView2.setVisibility(View.GONE);
                binding.tvBankValue.setVisibility(View.VISIBLE);
                binding.tvBankValue.setText(item.getBanInfoVal());
            }

            // Both listeners are set on every bind so they capture this item rather than one the
            // recycled holder showed before.
            binding.ivBankCopy.setOnClickListener(view -> copyBankInfo(BankInfoAdapter.this, item, view));
            binding.container.setOnClickListener(view -> onRowClick$lambda(this, view));
            // Rows alternate white and view_bg by position parity; the drawables below replace
            // this colour for the first and last rows.
            if (position % 2 == 0) {
                binding.container.setBackgroundColor(ContextCompat.getColor(BankInfoAdapter.this.getContext(), R.color.white));
            } else {
                binding.container.setBackgroundColor(ContextCompat.getColor(BankInfoAdapter.this.getContext(), R.color.view_bg));
            }

            if (position == 0) {
                binding.container.setBackground(ContextCompat.getDrawable(BankInfoAdapter.this.getContext(),
                        R.drawable.background_bank_transfer_white));
            }

            // Runs after the first-row check, so in a one-item list the last-row drawable wins.
            // Example: 4 items give last index 3, which is odd, so the gray drawable; 1 item gives
            // index 0, which is even, so the white_ drawable.
            if (position == BankInfoAdapter.getItems(BankInfoAdapter.this).size() - 1) {
                if ((BankInfoAdapter.getItems(BankInfoAdapter.this).size() - 1) % 2 == 0) {
                    binding.container.setBackground(ContextCompat.getDrawable(BankInfoAdapter.this.getContext(),
                            R.drawable.background_bank_transfer_white_));
                } else {
                    binding.container.setBackground(ContextCompat.getDrawable(BankInfoAdapter.this.getContext(),
                            R.drawable.background_bank_transfer_gray));
                }
            }
        }
    }
}
