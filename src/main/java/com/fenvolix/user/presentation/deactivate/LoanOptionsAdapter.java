/*
 * Shows a list of option strings as radio buttons in a RecyclerView and reports the checked option
 * to a LoanOptionSelectionListener. The adapter keeps the chosen index in selectedPosition. bind
 * checks only the row at that index, hides the divider on the last row and installs a listener.
 * When a button becomes checked, that listener stores the holder's layout position and calls
 * onOptionSelected with the row's text. A null options list gives zero rows, and null entries show
 * as empty text.
 */
package com.fenvolix.user.presentation.deactivate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fenvolix.user.databinding.LoanDeactivateReasonBinding;

import java.util.ArrayList;

public final class LoanOptionsAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case getItemCount returns 0; elements are cast to String when read.
     */
    public ArrayList options;
    public LoanOptionSelectionListener listener;
    // -1 while no option is selected
    public int selectedPosition;

    public LoanOptionsAdapter(ArrayList options, LoanOptionSelectionListener listener) {
        this.options = options;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    public static final ArrayList getOptions(LoanOptionsAdapter adapter) {
        return adapter.options;
    }

    public static final LoanOptionSelectionListener getListener(LoanOptionsAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public LoanOptionsAdapter.LoanOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoanOptionsAdapter.LoanOptionViewHolder(LoanDeactivateReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Typed overload reached through the RecyclerView.ViewHolder override below, which casts the
     * holder; onCreateViewHolder always creates this holder type.
     */
    public void onBindViewHolder(LoanOptionsAdapter.LoanOptionViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((LoanOptionsAdapter.LoanOptionViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        ArrayList options = this.options;
        return options != null ? options.size() : 0;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final class LoanOptionViewHolder extends RecyclerView.ViewHolder {
        public final LoanDeactivateReasonBinding binding;

        public LoanOptionViewHolder(LoanDeactivateReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Unchecking is ignored; only a change to checked updates the selection and notifies the
         * listener. Example: with options A, B, C, checking the second row sets selectedPosition
         * to 1 and calls onOptionSelected with B and 1.
         */
        public static final void onOptionChecked(LoanOptionsAdapter adapter, LoanOptionsAdapter.LoanOptionViewHolder holder,
                                                 int position, CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                adapter.setSelectedPosition(holder.getLayoutPosition());
                LoanOptionSelectionListener listener = LoanOptionsAdapter.getListener(adapter);
                ArrayList options = LoanOptionsAdapter.getOptions(adapter);
                String selectedValue;
                // A null list or null entry is reported as an empty string rather than null.
                if (options == null || (selectedValue = (String) options.get(position)) == null) {
                    selectedValue = "";
                }
                listener.onOptionSelected(selectedValue, adapter.getSelectedPosition());
            }
        }

        public final void bind(int position) {
            LoanDeactivateReasonBinding binding = this.binding;
            final LoanOptionsAdapter adapter = LoanOptionsAdapter.this;
            MaterialRadioButton radioText = binding.radioText;
            ArrayList options = LoanOptionsAdapter.getOptions(adapter);
            String text;
            if (options == null || (text = (String) options.get(position)) == null) {
                text = "";
            }
            radioText.setText(text);
            // Only the row at selectedPosition is shown as checked. With -1, no row is checked.
            // The recycled holder's old listener is dropped first, so it cannot report its old row.
            radioText.setOnCheckedChangeListener(null);
            radioText.setChecked(position == adapter.getSelectedPosition());
            ArrayList currentOptions = LoanOptionsAdapter.getOptions(adapter);
            // the last row has no divider below it
            if (position == (currentOptions != null ? currentOptions.size() - 1 : 0)) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }

            final LoanOptionsAdapter.LoanOptionViewHolder holder = this;
            // Attached after setChecked, so the check set in code above does not fire
            // onOptionSelected.
            radioText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onOptionChecked(adapter, holder, position, buttonView, isChecked);
                }
            });
        }
    }
}
