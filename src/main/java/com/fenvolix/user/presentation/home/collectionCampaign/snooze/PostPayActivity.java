/*
 * Shows a PostPay offer built from a CollectionCampaignDTO.SnoozeDetails passed in the launching
 * intent under the key "data". initialize() sets the toolbar and calls loadSnoozeDetails(), which
 * reads the extra and, if one of the right type is present, hands it to bindDetails().
 * bindDetails() fills the amounts, the new repayment date, the description text, the charge and a
 * repayment table. The continue button then forwards the same details to PaymentActivity and
 * finishes this screen.
 */
package com.fenvolix.user.presentation.home.collectionCampaign.snooze;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.common.util.CurrencyUtils;
import com.fenvolix.user.common.util.DateUtils;
import com.fenvolix.user.common.util.ViewUtils3;
import com.fenvolix.user.data.remote.model.CollectionCampaignDTO;
import com.fenvolix.user.databinding.PostPayBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;
import com.fenvolix.user.presentation.payment.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PostPayActivity extends BaseActivityViewBinding<PostPayBinding> {

    @Override
    public void initialize() {
        setupToolbar(getString(R.string.offer), R.drawable.ic_back);
        loadSnoozeDetails();
    }

    public final void loadSnoozeDetails() {
        // Without the extra, or when it is not a SnoozeDetails, nothing is bound.
        if (getIntent().hasExtra("data")) {
            Intent intent = getIntent();
            CollectionCampaignDTO.SnoozeDetails serializable;
            // API 33 added the typed getParcelableExtra; older versions use the untyped call plus
            // an instanceof check, which yields null for a wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                serializable = intent.getParcelableExtra("data", CollectionCampaignDTO.SnoozeDetails.class);
            } else {
                Parcelable serializableExtra = intent.getParcelableExtra("data");
                serializable = ((serializableExtra instanceof CollectionCampaignDTO.SnoozeDetails) ? (CollectionCampaignDTO.SnoozeDetails) serializableExtra : null);
            }

            if (serializable != null) {
                bindDetails(serializable);
            }
        }
    }

    public final void bindDetails(CollectionCampaignDTO.SnoozeDetails snoozeDetails) {
        TextView textView;
        PostPayBinding binding = getBinding();
        // Every view access null-checks both the binding and the view, so a missing binding or
        // view skips that field rather than failing.
        if (binding != null) {
            textView = binding.loanAmount;
        } else {
            textView = null;
        }
        if (textView != null) {
            Number outstandingAmount = snoozeDetails.getOutstandingAmountAfterWaiveoff();
            // A null outstanding amount clears the text, since setText then receives null.
            textView.setText(outstandingAmount != null ? CurrencyUtils.INSTANCE.format(outstandingAmount.doubleValue()) : null);
        }
        PostPayBinding binding2 = getBinding();
        TextView textView2 = binding2 != null ? binding2.repaymentDate : null;
        if (textView2 != null) {
            // getNewEmiDate() goes through String.valueOf, so a null date reaches formatDate as
            // the text "null". The result is rewritten from the yyyy-MM-dd pattern to dd MMM yyyy
            // and placed into R.string.repayment_date.
            textView2.setText(getString(R.string.repayment_date, DateUtils.INSTANCE.formatDate("yyyy-MM-dd", "dd MMM yyyy", String.valueOf(snoozeDetails.getNewEmiDate()))));
        }
        String snoozeExtendedBy = snoozeDetails.getSnoozeExtendedBy();
        // The description is set only when the extension length is present.
        if (snoozeExtendedBy != null) {
            showPostPayDescription(snoozeExtendedBy);
        }
        PostPayBinding binding3 = getBinding();
        TextView textView3 = binding3 != null ? binding3.postPayCharges : null;
        if (textView3 != null) {
            CollectionCampaignDTO.SnoozeDetails.Bifurcation snoozeBifurcation = snoozeDetails.getSnoozeBifurcation();
            // A missing bifurcation or a missing amount leaves the charge text null.
            Number chargeAmount = snoozeBifurcation != null ? snoozeBifurcation.getAmount() : null;
            textView3.setText(chargeAmount != null ? CurrencyUtils.INSTANCE.format(chargeAmount.doubleValue()) : null);
        }
        if (!(snoozeDetails.getRepayments() == null || snoozeDetails.getRepayments().isEmpty())) {
            boolean isSingleRepayment = false;
            if (snoozeDetails.getRepayments() != null && snoozeDetails.getRepayments().size() == 1) {
                isSingleRepayment = true;
            }
            if (isSingleRepayment) {
                CollectionCampaignDTO.SnoozeDetails.Repayment repayment = snoozeDetails.getRepayments().get(0);
            }
        }
        // Together with the else branch, any non-empty repayment list shows the card and a table;
        // a null or empty list shows neither.
        if (snoozeDetails.getRepayments() == null || snoozeDetails.getRepayments().size() != 1) {
            int repaymentCount = 0;
            if (snoozeDetails.getRepayments() != null) {
                repaymentCount = snoozeDetails.getRepayments().size();
            }
            // With more than one repayment, the table gets a header row at index 0 followed by
            // every repayment, so the adapter sees size + 1 items; for example, three repayments
            // give four rows.
            if (repaymentCount > 1) {
                PostPayBinding binding4 = getBinding();
                View view = binding4 != null ? binding4.multiEmiDetailsCard : null;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                List arrayList = new ArrayList();
                arrayList.add(new CollectionCampaignDTO.SnoozeDetails.Repayment("Installment", "Current Due Date", "Extended Due Date"));
                arrayList.addAll(snoozeDetails.getRepayments());
                PostPayBinding binding5 = getBinding();
                RecyclerView recyclerView = binding5 != null ? binding5.repaymentList : null;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                }
                PostPayBinding binding6 = getBinding();
                RecyclerView recyclerView2 = binding6 != null ? binding6.repaymentList : null;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(new SnoozeRepaymentAdapter(arrayList, this));
                }
            }
        } else {
            // Reached with exactly one repayment; that entry is shown the same way, as a header
            // plus one row.
            PostPayBinding binding7 = getBinding();
            View view2 = binding7 != null ? binding7.multiEmiDetailsCard : null;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            List arrayList2 = new ArrayList();
            arrayList2.add(new CollectionCampaignDTO.SnoozeDetails.Repayment("Installment", "Current Due Date", "Extended Due Date"));
            arrayList2.addAll(snoozeDetails.getRepayments());
            PostPayBinding binding8 = getBinding();
            RecyclerView recyclerView3 = binding8 != null ? binding8.repaymentList : null;
            if (recyclerView3 != null) {
                recyclerView3.setLayoutManager(new LinearLayoutManager(this));
            }
            PostPayBinding binding9 = getBinding();
            RecyclerView recyclerView4 = binding9 != null ? binding9.repaymentList : null;
            if (recyclerView4 != null) {
                recyclerView4.setAdapter(new SnoozeRepaymentAdapter(arrayList2, this));
            }
        }
        PostPayBinding binding10 = getBinding();
        MaterialButton materialButton = binding10 != null ? binding10.continueButton : null;
        if (materialButton != null) {
            // The listener captures snoozeDetails, so the payment screen receives the same object
            // that was bound here.
            ViewUtils3.setClickListenerSafe(materialButton, clickedView -> navigateToPayment(this, snoozeDetails, clickedView));
        }
    }

    public static final void navigateToPayment(PostPayActivity postPayActivity, CollectionCampaignDTO.SnoozeDetails snoozeDetails, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "post_pay");
        // PaymentActivity gets the source tag "post_pay", the details and the extension length.
        // This activity then finishes, so back navigation does not return to the offer.
        bundle.putParcelable("data", snoozeDetails);
        bundle.putString("post_pay_days", snoozeDetails.getSnoozeExtendedBy());
        AppUtils.helpers.startActivityWithExtras(postPayActivity, bundle, PaymentActivity.class, null);
        postPayActivity.finish();
    }

    public final void showPostPayDescription(String str) {
        TextView textView;
        PostPayBinding binding = getBinding();
        if (binding != null) {
            textView = binding.explanation1;
        } else {
            textView = null;
        }
        if (textView != null) {
            // The extension length is inserted into HTML, with the product name and the number of
            // days in bold through HtmlCompat compact mode.
            textView.setText(HtmlCompat.fromHtml("PostPay is a facility enabled exclusively for you using which you can postpone your <b>QuickCash</b> repayment date by <b>" + str + " days</b> with a minimal one-time payment.", HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
    }

    @Override
    public PostPayBinding getViewBinding() {
        return PostPayBinding.inflate(getLayoutInflater());
    }
}
