/*
 * RecyclerView adapter listing saved UPI addresses as checkable rows with single selection. Each
 * row's checked state mirrors its item's selected flag. A tap clears every flag, sets the tapped
 * one, tells the host PaymentActivity the position through setUpiTimer and redraws the whole list.
 * getSelectedVpa reads the choice back from the same flags, so the list is the only place the
 * selection is held.
 */
package com.fenvolix.user.presentation.payment.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.data.remote.model.SaveVPADTO.Data.Vpa;
import com.fenvolix.user.databinding.ItemSavedUpisBinding;
import com.fenvolix.user.presentation.payment.PaymentActivity;

import java.util.ArrayList;

public final class VpaListAdapter extends RecyclerView.Adapter<VpaListAdapter.VpaViewHolder> {

    /**
     * Used only to reach the PaymentActivity in the click handler; any other context skips the
     * setUpiTimer call.
     */
    public final Context context;
    public ArrayList<Vpa> vpas;

    public final void addVpas(ArrayList<Vpa> vpas) {
        // A non-empty list is appended to in place; an empty one is replaced by a new list first,
        // so the list object given earlier is not modified in that case.
        if (this.vpas.size() != 0) this.vpas.addAll(vpas);
        else {
            this.vpas = new ArrayList<>();
            this.vpas.addAll(vpas);
        }
        notifyDataSetChanged();
    }

    public final ArrayList<Vpa> getVpas() {
        return vpas;
    }

    /**
     * Returns the address of the first selected item, or an empty string when none is selected or
     * the list is empty.
     */
    public final String getSelectedVpa() {
        String selectedVpa = "";
        for (int i = 0; i < vpas.size(); i++) {
            if (vpas.get(i).isSelected()) {
                selectedVpa = vpas.get(i).getVpa();
                break;
            }
        }
        return selectedVpa;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up here after
     * the next notify.
     */
    public final void setVpas(ArrayList<Vpa> vpas) {
        this.vpas = vpas;
        notifyDataSetChanged();
    }

    public VpaListAdapter(Context context, ArrayList<Vpa> vpas) {
        this.context = context;
        this.vpas = vpas;
    }

    @Override
    public int getItemCount() {
        return vpas.size();
    }

    @Override
    public void onBindViewHolder(
            VpaViewHolder holder,
            int position
    ) {
        holder.bind(vpas.get(position), position);
    }

    @Override
    public VpaViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        return new VpaViewHolder(
                ItemSavedUpisBinding.inflateAndAttach(
                        LayoutInflater.from(
                                parent.getContext()
                        ),
                        parent,
                        false
                )
        );
    }

    public final class VpaViewHolder extends RecyclerView.ViewHolder {

        public final ItemSavedUpisBinding binding;

        public VpaViewHolder(ItemSavedUpisBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Vpa vpa, int pos) {
            // The checked state comes from the item's flag each time the row is bound, so recycled
            // rows show the right state.
            binding.savedUpiValue.setChecked(vpa.isSelected());
            binding.savedUpiValue.setText(vpa.getVpa());
            binding.savedUpiValue.setOnClickListener(
                    view -> {
                        // Clearing every flag first keeps at most one item selected.
                        for (int i = 0; i < getVpas().size(); i++) {
                            getVpas().get(i).setSelected(false);
                        }
                        // pos was captured at bind time; the range check guards against the list
                        // having shrunk since.
                        if (pos >= 0 && getVpas().size() > pos) {
                            getVpas().get(pos).setSelected(true);
                        }
                        // setUpiTimer still receives pos even if the range check above skipped the
                        // selection.
                        if (context instanceof PaymentActivity)
                            ((PaymentActivity) context).setUpiTimer(pos);
                        // A full refresh is needed because clearing flags changes other rows, not
                        // just the tapped one.
                        notifyDataSetChanged();
                    }
            );
        }

    }

}
