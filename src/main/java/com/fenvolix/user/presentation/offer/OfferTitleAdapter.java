/*
 * RecyclerView adapter for an offer's header columns. Each Offer.OfferData element fills a title
 * and a value. The holder at the last index aligns both texts to the end, using getItems to read
 * the list size from the adapter.
 */
package com.fenvolix.user.presentation.offer;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.data.remote.model.Offer;
import com.fenvolix.user.databinding.OfferHeaderBinding;

import java.util.ArrayList;

public final class OfferTitleAdapter extends RecyclerView.Adapter<OfferTitleAdapter.OfferTitleViewHolder> {
    public final Context context;
    /**
     * Raw list cast to Offer.OfferData on bind; null means zero columns.
     */
    public ArrayList items;

    public OfferTitleAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public void bindItem(OfferTitleAdapter.OfferTitleViewHolder holder, int position) {
        Offer.OfferData item = this.items != null ? (Offer.OfferData) this.items.get(position) : null;
        // The position is passed on so the holder can compare it with the last index.
        holder.bind(item, position);
    }

    @Override
    public OfferTitleAdapter.OfferTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView attaches the row itself.
        OfferHeaderBinding binding = OfferHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OfferTitleAdapter.OfferTitleViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(OfferTitleAdapter.OfferTitleViewHolder holder, int position) {
        this.bindItem(holder, position);
    }

    /**
     * Static accessor that lets the inner holder read the adapter's list.
     */
    public static final ArrayList getItems(OfferTitleAdapter adapter) {
        return adapter.items;
    }

    public final class OfferTitleViewHolder extends RecyclerView.ViewHolder {
        public final OfferHeaderBinding binding;

        public OfferTitleViewHolder(OfferHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Offer.OfferData item, int position) {
            this.binding.tvTitle.setText(item != null ? item.getName() : null);
            this.binding.tvValue.setText(item != null ? item.getValue() : null);
            ArrayList items = getItems(OfferTitleAdapter.this);
            // With 3 items lastPosition is 2, so only the third column is aligned to the end; an
            // empty or null list gives -1, which no position equals.
            int lastPosition = (items != null ? items.size() : 0) - 1;
            // The last column is aligned to the end (Gravity.END).
            if (position == lastPosition) {
                this.binding.tvTitle.setGravity(Gravity.END);
                this.binding.tvValue.setGravity(Gravity.END);
            }

        }
    }
}
