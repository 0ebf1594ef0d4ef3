/*
 * RecyclerView adapter for the detail rows of one offer. For each position, the element of items
 * is cast to Offer.OfferData, and its name and value fill the two texts of a
 * RowOfferDetailsBinding row.
 */
package com.fenvolix.user.presentation.offer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.data.remote.model.Offer;
import com.fenvolix.user.databinding.RowOfferDetailsBinding;

import java.util.ArrayList;

public final class OfferDetailsAdapter
        extends RecyclerView.Adapter<OfferDetailsAdapter.OfferDetailsViewHolder> {
    public final Context context;
    /**
     * Raw list whose elements are cast to Offer.OfferData on bind; a null list gives zero rows.
     */
    public ArrayList items;

    public OfferDetailsAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public void bindItem(OfferDetailsAdapter.OfferDetailsViewHolder holder, int position) {
        // When items is null, getItemCount returns 0, so RecyclerView never calls this; the null
        // branch only affects direct calls.
        Offer.OfferData item = this.items != null ? (Offer.OfferData) this.items.get(position) : null;
        holder.bind(item);
    }

    @Override
    public OfferDetailsAdapter.OfferDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        RowOfferDetailsBinding binding = RowOfferDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OfferDetailsAdapter.OfferDetailsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(OfferDetailsAdapter.OfferDetailsViewHolder holder, int position) {
        this.bindItem(holder, position);
    }

    public final class OfferDetailsViewHolder extends RecyclerView.ViewHolder {
        public final RowOfferDetailsBinding binding;

        public OfferDetailsViewHolder(RowOfferDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Offer.OfferData item) {
            // A null item clears both texts instead of keeping values from a recycled row.
            this.binding.tvTitle.setText(item != null ? item.getName() : null);
            this.binding.tvValue.setText(item != null ? item.getValue() : null);
        }
    }
}
