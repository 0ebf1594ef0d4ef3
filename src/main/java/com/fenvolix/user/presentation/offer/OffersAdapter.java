/*
 * Lists offers as selectable cards with a single selection held in selectedPosition. Each bind
 * fills two nested lists, OfferTitleAdapter for the offer's titles and OfferDetailsAdapter for its
 * details. The row is then styled as selected (radio checked, details and divider shown, elevation
 * 4, tags shown) or collapsed. Binding the selected row calls the Navigator with the offer, an
 * empty string and the position. Clicking the radio button or the card stores the holder's
 * position and calls notifyDataSetChanged, so every row rebinds and the new selection is reported.
 */
package com.fenvolix.user.presentation.offer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.DebugLog;
import com.fenvolix.user.data.remote.model.Offer;
import com.fenvolix.user.databinding.MultiOfferRowBinding;
import com.fenvolix.user.presentation.common.Navigator;

import java.util.ArrayList;

public final class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {

    public final Context context;
    /**
     * A null list yields zero rows.
     */
    public ArrayList<Offer> offers;
    /**
     * Called from bind whenever the selected row is bound.
     */
    public Navigator listener;

    public int previousPosition=0;
    /**
     * Starts at 0, so the first offer is selected and reported on the first bind; a value outside
     * 0..count-1 leaves every row collapsed.
     */
    public int selectedPosition=0 ;

    public OffersAdapter(
            Context context,
            ArrayList<Offer> offers ,
            Navigator listener
    ) {
        this.context = context;
        this.offers = offers;
        this.listener = listener;
    }

    public void bindOffer(OfferViewHolder holder, int position) {
        // Only positions below getItemCount are bound, so the null branch is not reached through
        // RecyclerView.
        Offer offer = this.offers != null ? this.offers.get(position) : null;
        holder.bind(offer , position);
    }

    @Override
    public int getItemCount() {
        return this.offers != null ? this.offers.size() : 0;
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MultiOfferRowBinding binding = MultiOfferRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OfferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        bindOffer(holder, position);
    }

    /**
     * Does not refresh rows itself; both click handlers call notifyDataSetChanged right after it.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {

        public final MultiOfferRowBinding binding;

        public OfferViewHolder(MultiOfferRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }



        // The selected row is expanded and reported to the listener; the other rows are collapsed.
        public final void bind(Offer offer, int position) {
            MultiOfferRowBinding rowBinding = this.binding;
            OffersAdapter adapter = OffersAdapter.this;
            RecyclerView titleList = rowBinding.offerTitleList;
            // New nested adapters are created on every bind, so a recycled row shows only the
            // current offer's titles and details; null lists give empty nested lists.
            titleList.setAdapter(new OfferTitleAdapter(OffersAdapter.getContext(adapter), offer != null ? offer.getOfferTitle() : null));
            rowBinding.detailsList.setAdapter(new OfferDetailsAdapter(OffersAdapter.getContext(adapter), offer != null ? offer.getOfferDetails() : null));
            DebugLog.Logger logger = DebugLog.logger;
            logger.debug("sssssssss1", String.valueOf(position));
            logger.debug("sssssssss2", String.valueOf(adapter.getSelectedPosition()));
            logger.debug("sssssssss3", String.valueOf(adapter.getPreviousPosition()));
            CharSequence topLabel;
            if (position == adapter.getSelectedPosition()) {
                rowBinding.radioButton.setChecked(true);
                rowBinding.detailsList.setVisibility(View.VISIBLE);
                rowBinding.divider.setVisibility(View.VISIBLE);
                rowBinding.container.setElevation(4.0F);
                // A non-empty top label shows the label and uses border_line_bottom_radius;
                // otherwise the label is hidden and the background is background_line_campaign.
                // The collapsed branch uses the gray border and background_line_offer instead.
                if (offer != null && (topLabel = offer.getOfferTopLable()) != null && topLabel.length() > 0) {
                    rowBinding.recommendedText.setVisibility(View.VISIBLE);
                    rowBinding.recommendedText.setText(offer.getOfferTopLable());
                    rowBinding.container.setBackground(ContextCompat.getDrawable(OffersAdapter.getContext(adapter), R.drawable.border_line_bottom_radius));
                } else {
                    rowBinding.recommendedText.setVisibility(View.GONE);
                    rowBinding.container.setBackground(ContextCompat.getDrawable(OffersAdapter.getContext(adapter), R.drawable.background_line_campaign));
                }

                // The tags text and arrow are shown only when the tags are non-null and non-empty;
                // in every other case both are hidden.
                if ((offer != null ? offer.getOfferTags() : null) != null) {
                    CharSequence tags = offer.getOfferTags();
                    if (tags != null && tags.length() > 0) {
                        rowBinding.bestOffersText.setVisibility(View.VISIBLE);
                        rowBinding.arrowIcon.setVisibility(View.VISIBLE);
                        rowBinding.bestOffersText.setText(offer.getOfferTags());
                    } else {
                        rowBinding.bestOffersText.setVisibility(View.GONE);
                        rowBinding.arrowIcon.setVisibility(View.GONE);
                    }
                } else {
                    rowBinding.bestOffersText.setVisibility(View.GONE);
                    rowBinding.arrowIcon.setVisibility(View.GONE);
                }

                // Fires on every bind of the selected row, not only after a click: for example,
                // the first display reports position 0, and each notifyDataSetChanged reports the
                // selection again.
                OffersAdapter.getListener(adapter).navigate(offer, "", position);
            } else {
                rowBinding.radioButton.setChecked(false);
                rowBinding.detailsList.setVisibility(View.GONE);
                rowBinding.divider.setVisibility(View.GONE);
                rowBinding.container.setElevation(0.0F);
                if (offer != null && (topLabel = offer.getOfferTopLable()) != null && topLabel.length() > 0) {
                    rowBinding.recommendedText.setVisibility(View.VISIBLE);
                    rowBinding.recommendedText.setText(offer.getOfferTopLable());
                    rowBinding.container.setBackground(ContextCompat.getDrawable(OffersAdapter.getContext(adapter), R.drawable.border_line_bottom_radius_gray));
                } else {
                    rowBinding.recommendedText.setVisibility(View.GONE);
                    rowBinding.container.setBackground(ContextCompat.getDrawable(OffersAdapter.getContext(adapter), R.drawable.background_line_offer));
                }

                // Collapsed rows always hide the tags, whatever the offer holds.
                rowBinding.bestOffersText.setVisibility(View.GONE);
                rowBinding.arrowIcon.setVisibility(View.GONE);
            }
            OfferViewHolder holder = this;
            // Each bind replaces the previous listeners; they read the holder's position when
            // clicked rather than the bound position, so they follow moved items.
            rowBinding.radioButton.setOnClickListener(view -> onRadioButtonClick(adapter, holder, view));
            rowBinding.container.setOnClickListener(view -> onContainerClick(adapter, holder, view));
        }

        public static final void onRadioButtonClick(OffersAdapter adapter, OfferViewHolder holder, View view) {
            // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) for a removed item;
            // that value matches no row, so every row is then shown collapsed.
            adapter.setSelectedPosition(holder.getAbsoluteAdapterPosition());
            // A full refresh collapses the old selection and expands the new one, so no previous
            // index needs tracking.
            adapter.notifyDataSetChanged();
        }

        public static final void onContainerClick(OffersAdapter adapter, OfferViewHolder holder, View view) {
            // Uses the position from the last layout, which can differ from the adapter position
            // while updates are pending.
            adapter.setSelectedPosition(holder.getLayoutPosition());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static accessors through which the inner holder reads the adapter's context and listener.
     */
    public static final Context getContext(OffersAdapter adapter) {
        return adapter.context;
    }

    public static final Navigator getListener(OffersAdapter adapter) {
        return adapter.listener;
    }

    public final int getPreviousPosition () {
        return previousPosition;
    }

    public final int getSelectedPosition () {
        return selectedPosition;
    }
}
