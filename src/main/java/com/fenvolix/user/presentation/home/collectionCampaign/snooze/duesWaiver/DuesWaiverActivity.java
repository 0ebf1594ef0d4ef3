/*
 * Shows a dues-waiver offer and hands it on to payment. initialize sets the toolbar and then calls
 * loadWaiverFromIntent. That method reads the CollectionCampaignDTO.DuesWaiver parcelable stored
 * under the "data" extra and passes it to bindWaiver only when one is found. bindWaiver writes the
 * offer text and the amounts into the bound views, then wires the pay button, whose click sends
 * the same waiver object to PaymentActivity tagged as DUES_WAIVER and closes this screen. Without
 * a valid extra nothing is bound, so the layout keeps its own defaults and the pay button gets no
 * listener.
 */
package com.fenvolix.user.presentation.home.collectionCampaign.snooze.duesWaiver;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.android.material.button.MaterialButton;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.common.util.CurrencyUtils;
import com.fenvolix.user.common.util.DateUtils;
import com.fenvolix.user.common.util.ViewUtils3;
import com.fenvolix.user.data.remote.model.CollectionCampaignDTO;
import com.fenvolix.user.databinding.ActivityDuesWaiverBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;
import com.fenvolix.user.presentation.payment.PaymentActivity;

public final class DuesWaiverActivity extends BaseActivityViewBinding<ActivityDuesWaiverBinding> {
   @Override
   public void initialize() {
      this.setupToolbar(this.getString(R.string.offer), R.drawable.ic_back);
      this.loadWaiverFromIntent();
   }

   /**
    * Needs the waiver under the "data" extra; if the extra is missing or holds another type, the
    * method returns without binding anything.
    */
   public final void loadWaiverFromIntent() {
      if (this.getIntent().hasExtra("data")) {
         Intent intent = this.getIntent();
         Parcelable extra;
         // API 33 and up use the typed lookup, which gives null on a type mismatch. Older versions
         // use the untyped call, and the instanceof check below turns a wrong type into the same
         // null.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extra = intent.getParcelableExtra("data", CollectionCampaignDTO.DuesWaiver.class);
         } else {
            extra = intent.getParcelableExtra("data");
            if (!(extra instanceof CollectionCampaignDTO.DuesWaiver)) {
               extra = null;
            }
         }

         CollectionCampaignDTO.DuesWaiver waiver = (CollectionCampaignDTO.DuesWaiver) extra;
         if (waiver != null) {
            this.bindWaiver(waiver);
         }
      }

   }

   @Override
   public ActivityDuesWaiverBinding getViewBinding() {
      return ActivityDuesWaiverBinding.inflate(this.getLayoutInflater());
   }

   /**
    * Every view write fetches the binding again and is skipped when the binding or the view is
    * null, so a partial binding fills only the views that exist. Amounts reach
    * CurrencyUtils.format as the nullable Doubles taken from the DTO.
    */
   public final void bindWaiver(final CollectionCampaignDTO.DuesWaiver data) {
      final Double waiverPercentage = data.getDuesWaiverPercentage();
      final String nextExpiryDate = DateUtils.INSTANCE.formatDate(data.getDuesWaiverExpiryDate());
      TextView payButton = null;
      // The percentage is concatenated as a Double, so 10.0 appears as "10.0% off". The bold tags
      // are rendered by the HtmlCompat call below rather than shown as text.
      final String bodyText = "Get <b>" + waiverPercentage
            + "% off </b>on your QuickCash late payment\ncharges and avail the benefit of Improved credit\nscore. Offer ends on <b>"
            + nextExpiryDate + "</b>";
      ActivityDuesWaiverBinding binding = this.getBinding();
      TextView textView;
      if (binding != null) {
         textView = binding.tvBodyPenaltyCharge;
      } else {
         textView = null;
      }

      if (textView != null) {
         textView.setText(HtmlCompat.fromHtml(bodyText, HtmlCompat.FROM_HTML_MODE_COMPACT));
      }

      binding = this.getBinding();
      if (binding != null) {
         textView = binding.tvLblLateFeesDiscount;
      } else {
         textView = null;
      }

      if (textView != null) {
         // The same percentage appears in the label inside a red font span, for example "(10.0%
         // Waiver)", rendered through HtmlCompat.
         textView.setText(HtmlCompat.fromHtml("Dues after Discount <br><font color=#E42D2D>(" + waiverPercentage + "% Waiver)</font>", HtmlCompat.FROM_HTML_MODE_COMPACT));
      }

      Double pendingEmiAmount = data.getPendingEmiAmount();
      binding = this.getBinding();
      if (binding != null) {
         textView = binding.tvPrincipalAmt;
      } else {
         textView = null;
      }

      if (textView != null) {
         textView.setText(CurrencyUtils.INSTANCE.format(pendingEmiAmount));
      }

      Double pendingDuesAmount = data.getPendingDuesAmount();
      binding = this.getBinding();
      if (binding != null) {
         textView = binding.tvCurrentLateFees;
      } else {
         textView = null;
      }

      if (textView != null) {
         textView.setText(CurrencyUtils.INSTANCE.format(pendingDuesAmount));
      }

      // The amount payable before the waiver is pending EMI plus pending dues, with missing dues
      // counted as 0. EMI 1000.0 and dues 250.0 give 1250.0, and EMI 1000.0 with no dues gives
      // 1000.0. A missing EMI makes the whole value null, whatever the dues are.
      Double payableAmount;
      Double temp = data.getPendingEmiAmount();
      if (temp != null) {
         double emiAmount = temp;
         temp = data.getPendingDuesAmount();
         double duesAmount = 0.0;
         if (temp != null) {
            duesAmount = temp;
         }

         payableAmount = emiAmount + duesAmount;
      } else {
         payableAmount = null;
      }

      binding = this.getBinding();
      if (binding != null) {
         textView = binding.tvPayableAmt;
      } else {
         textView = null;
      }

      if (textView != null) {
         textView.setText(CurrencyUtils.INSTANCE.format(payableAmount));
      }

      pendingDuesAmount = data.getPendingDuesAmount();
      binding = this.getBinding();
      if (binding != null) {
         textView = binding.tvCurrentLateFees;
      } else {
         textView = null;
      }

      if (textView != null) {
         textView.setText(CurrencyUtils.INSTANCE.format(pendingDuesAmount));
      }

      // The after-waiver section repeats the pending EMI as principal and pairs it with the
      // after-waiver dues and total read from the DTO; neither figure is computed here.
      pendingEmiAmount = data.getPendingEmiAmount();
      binding = this.getBinding();
      if (binding != null) {
         textView = binding.tvWaivedPrinciple;
      } else {
         textView = null;
      }

      if (textView != null) {
         textView.setText(CurrencyUtils.INSTANCE.format(pendingEmiAmount));
      }

      pendingDuesAmount = data.getAfterWaiveOffDuesAmount();
      binding = this.getBinding();
      if (binding != null) {
         textView = binding.tvLateFeesDiscount;
      } else {
         textView = null;
      }

      if (textView != null) {
         textView.setText(CurrencyUtils.INSTANCE.format(pendingDuesAmount));
      }

      pendingEmiAmount = data.getAfterWaiveOffTotalPayment();
      binding = this.getBinding();
      if (binding != null) {
         textView = binding.tvRevisedPayableAmt;
      } else {
         textView = null;
      }

      if (textView != null) {
         textView.setText(CurrencyUtils.INSTANCE.format(pendingEmiAmount));
      }

      // The pay button label puts the formatted after-waiver total into the pay_ string resource,
      // so the button shows the same figure as tvRevisedPayableAmt.
      pendingEmiAmount = data.getAfterWaiveOffTotalPayment();
      binding = this.getBinding();
      if (binding != null) {
         payButton = binding.btnPayDueWaiver;
      }

      if (payButton != null) {
         payButton.setText(this.getResources().getString(R.string.pay_, CurrencyUtils.INSTANCE.format(pendingEmiAmount)));
      }

      binding = this.getBinding();
      if (binding != null) {
         MaterialButton button = binding.btnPayDueWaiver;
         if (button != null) {
            // The listener captures this waiver, so the payment screen receives the exact object
            // bound here.
            ViewUtils3.setClickListenerSafe(button, view -> onPayClick(this, data, view));
         }
      }

   }

   /**
    * Sends the waiver under the same "data" key, with "from" set to DUES_WAIVER. finish runs after
    * the start, so this offer screen leaves the back stack.
    */
   public static final void onPayClick(DuesWaiverActivity activity, CollectionCampaignDTO.DuesWaiver waiver, View view) {
      Bundle bundle = new Bundle();
      bundle.putString("from", "DUES_WAIVER");
      bundle.putParcelable("data", waiver);
      AppUtils.helpers.startActivityWithExtras(activity, bundle, PaymentActivity.class, null);
      activity.finish();
   }
}
