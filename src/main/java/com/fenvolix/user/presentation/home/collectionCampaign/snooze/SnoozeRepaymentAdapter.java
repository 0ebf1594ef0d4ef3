/*
 * Renders the PostPay repayment table in a RecyclerView. Item 0 is treated as a header row and
 * later items as repayment rows, so the list given to the constructor must start with the header
 * entry, as PostPayActivity builds it. Each row's instalment text comes from getMonth(). The
 * header row shows its date strings as given, in the secondary color and the poppins font. Other
 * rows format both dates and use the primary color and poppins_medium.
 */
package com.fenvolix.user.presentation.home.collectionCampaign.snooze;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.DateUtils;
import com.fenvolix.user.common.util.components.DotProgressBar;
import com.fenvolix.user.data.remote.model.CollectionCampaignDTO;
import com.fenvolix.user.databinding.LayoutRowRepaymentsBinding;

import java.util.List;

public final class SnoozeRepaymentAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds the header entry followed by the repayments; its size is the row count.
     */
    public final List<CollectionCampaignDTO.SnoozeDetails.Repayment> repayments;

    /**
     * Keeps the row binding so bindRepayment reaches the row's views through it.
     */
    public final class RepaymentViewHolder extends RecyclerView.ViewHolder {
        public final LayoutRowRepaymentsBinding binding;

        public RepaymentViewHolder(LayoutRowRepaymentsBinding layoutRowRepaymentsBinding) {
            super(layoutRowRepaymentsBinding.getRoot());
            this.binding = layoutRowRepaymentsBinding;
        }

        public final LayoutRowRepaymentsBinding getBinding() {
            return this.binding;
        }
    }

    public SnoozeRepaymentAdapter(List<CollectionCampaignDTO.SnoozeDetails.Repayment> list, Context context) {
        this.repayments = list;
        this.context = context;
    }

    @Override
    public RepaymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent's context and attachToParent set to false, because RecyclerView
        // attaches the row itself.
        return new RepaymentViewHolder(LayoutRowRepaymentsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates RepaymentViewHolder.
        bindRepayment((RepaymentViewHolder) holder, position);
    }

    public void bindRepayment(RepaymentViewHolder repaymentViewHolder, int position) {
        String scheduledPaymentDate;
        CollectionCampaignDTO.SnoozeDetails.Repayment repayment;
        List<CollectionCampaignDTO.SnoozeDetails.Repayment> list = this.repayments;
        String str = null;
        // A null list leaves repayment null. Every getter below then yields null, which
        // String.valueOf prints as "null".
        if (list != null) {
            repayment = list.get(position);
        } else {
            repayment = null;
        }
        repaymentViewHolder.getBinding().instalmentTv.setText(String.valueOf(repayment != null ? repayment.getMonth() : null));
        String str2 = null;
        // Only the position decides the header look. A recycled view that switches between header
        // and row therefore has its padding, background, colors and fonts reset here in both
        // branches.
        if (position == 0) {
            // Header row
            View root = repaymentViewHolder.getBinding().container;
            DotProgressBar.Companion companion = DotProgressBar.Companion;
            // Header padding is 15, 10, 10 and 15 dp for left, top, right and bottom, against 15,
            // 5, 15 and 5 for normal rows.
            root.setPadding(companion.dpToPx(15.0f, this.context), companion.dpToPx(10.0f, this.context), companion.dpToPx(10.0f, this.context), companion.dpToPx(15.0f, this.context));
            repaymentViewHolder.getBinding().container.setBackground(ContextCompat.getDrawable(this.context, R.drawable.background_line_color_gray_top_radius));
            TextView textView = repaymentViewHolder.getBinding().oldDateTv;
            if (repayment != null) {
                scheduledPaymentDate = repayment.getNewScheduledPaymentDate();
            } else {
                scheduledPaymentDate = null;
            }
            // Header texts are shown unformatted, since the header entry holds labels rather than
            // dates.
            textView.setText(String.valueOf(scheduledPaymentDate));
            TextView textView2 = repaymentViewHolder.getBinding().newDateTv;
            if (repayment != null) {
                str = repayment.getScheduledPaymentDate();
            }
            textView2.setText(String.valueOf(str));
            repaymentViewHolder.getBinding().instalmentTv.setTextColor(ContextCompat.getColor(this.context, R.color.text_secondary));
            repaymentViewHolder.getBinding().newDateTv.setTextColor(ContextCompat.getColor(this.context, R.color.text_secondary));
            repaymentViewHolder.getBinding().oldDateTv.setTextColor(ContextCompat.getColor(this.context, R.color.text_secondary));
            repaymentViewHolder.getBinding().instalmentTv.setTypeface(ResourcesCompat.getFont(this.context, R.font.poppins));
            repaymentViewHolder.getBinding().newDateTv.setTypeface(ResourcesCompat.getFont(this.context, R.font.poppins));
            repaymentViewHolder.getBinding().oldDateTv.setTypeface(ResourcesCompat.getFont(this.context, R.font.poppins));
            // Returns early so the row styling below does not overwrite the header.
            return;
        }
        View root2 = repaymentViewHolder.getBinding().container;
        DotProgressBar.Companion companion2 = DotProgressBar.Companion;
        root2.setPadding(companion2.dpToPx(15.0f, this.context), companion2.dpToPx(5.0f, this.context), companion2.dpToPx(15.0f, this.context), companion2.dpToPx(5.0f, this.context));
        // Clears any header background left on a recycled view.
        repaymentViewHolder.getBinding().container.setBackground(null);
        TextView textView3 = repaymentViewHolder.getBinding().oldDateTv;
        DateUtils dateUtils = DateUtils.INSTANCE;
        if (repayment != null) {
            str2 = repayment.getScheduledPaymentDate();
        }
        // A yyyy-MM-dd date is reformatted to dd MMM yyyy. The scheduled date goes in oldDateTv
        // and the new one in newDateTv.
        textView3.setText(dateUtils.formatDate("yyyy-MM-dd", "dd MMM yyyy", String.valueOf(str2)));
        TextView textView4 = repaymentViewHolder.getBinding().newDateTv;
        if (repayment != null) {
            str = repayment.getNewScheduledPaymentDate();
        }
        textView4.setText(dateUtils.formatDate("yyyy-MM-dd", "dd MMM yyyy", String.valueOf(str)));
        repaymentViewHolder.getBinding().instalmentTv.setTextColor(ContextCompat.getColor(this.context, R.color.text_primary));
        repaymentViewHolder.getBinding().newDateTv.setTextColor(ContextCompat.getColor(this.context, R.color.text_primary));
        repaymentViewHolder.getBinding().oldDateTv.setTextColor(ContextCompat.getColor(this.context, R.color.text_primary));
        repaymentViewHolder.getBinding().instalmentTv.setTypeface(ResourcesCompat.getFont(this.context, R.font.poppins_medium));
        repaymentViewHolder.getBinding().newDateTv.setTypeface(ResourcesCompat.getFont(this.context, R.font.poppins_medium));
        repaymentViewHolder.getBinding().oldDateTv.setTypeface(ResourcesCompat.getFont(this.context, R.font.poppins_medium));
    }

    @Override
    public int getItemCount() {
        // The row count is the list size including the header, so three repayments give four
        // items.
        return this.repayments.size();
    }
}
