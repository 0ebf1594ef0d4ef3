/*
 * Shows a loan settlement offer and sends it on to payment. initialize sets the toolbar and binds
 * any LoanRestructureDetailsDTO.Data found under the "data" extra, through
 * loadSettlementFromIntent and bindSettlement. It then sets the HTML description whether or not
 * data was found. bindSettlement fills in the outstanding amount, the dues, the pending EMI count
 * and the minimum settlement amount, strikes through the cancelled outstanding amount, and wires
 * the avail button. A click forwards the same data object to PaymentActivity tagged as SETTLEMENT
 * and finishes this screen. Without valid data the button has no listener.
 */
package com.fenvolix.user.presentation.home.collectionCampaign.snooze.settlement;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.android.material.button.MaterialButton;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.common.util.ViewUtils3;
import com.fenvolix.user.data.remote.model.LoanRestructureDetailsDTO;
import com.fenvolix.user.databinding.SettlementBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;
import com.fenvolix.user.presentation.payment.PaymentActivity;

public final class SettlementActivity extends BaseActivityViewBinding<SettlementBinding> {
   @Override
   public void initialize() {
      this.setupToolbar(this.getString(R.string.offer), R.drawable.ic_back);
      this.loadSettlementFromIntent();
      SettlementBinding binding = this.getBinding();
      TextView description;
      if (binding != null) {
         description = binding.description;
      } else {
         description = null;
      }

      if (description != null) {
         // The bold span marks the waiver; HtmlCompat renders the tags as styling instead of
         // showing them as text.
         description.setText(HtmlCompat.fromHtml("Close your QuickCash Loan by paying minimal amount & avail the benefit of <b>100% waiver on penalty charges</b>, improved credit score", HtmlCompat.FROM_HTML_MODE_COMPACT));
      }

   }

   public final void loadSettlementFromIntent() {
      if (this.getIntent().hasExtra("data")) {
         Intent intent = this.getIntent();
         Parcelable extra;
         // API 33 and up use the typed lookup; older versions rely on the instanceof check, so
         // either way a wrong type becomes null and nothing is bound.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extra = intent.getParcelableExtra("data", LoanRestructureDetailsDTO.Data.class);
         } else {
            extra = intent.getParcelableExtra("data");
            if (!(extra instanceof LoanRestructureDetailsDTO.Data)) {
               extra = null;
            }
         }

         LoanRestructureDetailsDTO.Data data = (LoanRestructureDetailsDTO.Data)extra;
         if (data != null) {
            this.bindSettlement(data);
         }
      }

   }

   @Override
   public SettlementBinding getViewBinding() {
      return SettlementBinding.inflate(this.getLayoutInflater());
   }

   /**
    * Each view write fetches the binding again and is skipped if the binding or the view is null.
    * Values are turned into text only by String.valueOf, so 5000.0 goes into the single slot of
    * the settle_amt resource as "5000.0". When the loan or settlement is absent, that field gets
    * the text "null".
    */
   public final void bindSettlement(final LoanRestructureDetailsDTO.Data data) {
      if (data != null) {
         SettlementBinding binding = this.getBinding();
         TextView textView;
         if (binding != null) {
            textView = binding.loanAmount;
         } else {
            textView = null;
         }

         if (textView != null) {
            Object[] args = new Object[1];
            LoanRestructureDetailsDTO.Data.Loan loan = data.getLoan();
            args[0] = String.valueOf(loan != null ? loan.getTotalOutstandingAmount() : null);
            textView.setText(this.getString(R.string.settle_amt, args));
         }

         binding = this.getBinding();
         if (binding != null) {
            textView = binding.duesAmount;
         } else {
            textView = null;
         }

         if (textView != null) {
            Object[] args = new Object[1];
            LoanRestructureDetailsDTO.Data.Loan loan = data.getLoan();
            args[0] = String.valueOf(loan != null ? loan.getPendingDues() : null);
            textView.setText(this.getString(R.string.settle_amt, args));
         }

         binding = this.getBinding();
         if (binding != null) {
            textView = binding.pendingEmi;
         } else {
            textView = null;
         }

         if (textView != null) {
            LoanRestructureDetailsDTO.Data.Loan loan = data.getLoan();
            // The pending EMI count is shown as plain text, without the settle_amt wrapper used
            // for the amounts.
            textView.setText(String.valueOf(loan != null ? loan.getNoOfEmiPending() : null));
         }

         binding = this.getBinding();
         if (binding != null) {
            textView = binding.totalCancelledOutstanding;
         } else {
            textView = null;
         }

         if (textView != null) {
            Object[] args = new Object[1];
            LoanRestructureDetailsDTO.Data.Loan loan = data.getLoan();
            // The cancelled total repeats the outstanding amount shown in loanAmount; the next
            // step crosses it out to set it against the minimum settlement amount in totalPayable.
            args[0] = String.valueOf(loan != null ? loan.getTotalOutstandingAmount() : null);
            textView.setText(this.getString(R.string.settle_amt, args));
         }

         binding = this.getBinding();
         if (binding != null) {
            textView = binding.totalCancelledOutstanding;
         } else {
            textView = null;
         }

         if (textView != null) {
            // strike through the original outstanding amount
            // OR-ing the flag in keeps any flags the view already has.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
         }

         binding = this.getBinding();
         if (binding != null) {
            textView = binding.totalPayable;
         } else {
            textView = null;
         }

         if (textView != null) {
            Object[] args = new Object[1];
            LoanRestructureDetailsDTO.Data.Settlement settlement = data.getSettlement();
            args[0] = String.valueOf(settlement != null ? settlement.getMinimumSettlementAmount() : null);
            textView.setText(this.getString(R.string.settle_amt, args));
         }

         binding = this.getBinding();
         if (binding != null) {
            MaterialButton availButton = binding.availButton;
            if (availButton != null) {
               // The listener captures data, so the payment screen receives the object bound here.
               ViewUtils3.setClickListenerSafe(availButton, view -> onAvailClick(this, data, view));
            }
         }
      }

   }

   /**
    * Sends the data under "data" with "from" set to SETTLEMENT, then finishes, so this screen
    * leaves the back stack.
    */
   public static final void onAvailClick(SettlementActivity activity, LoanRestructureDetailsDTO.Data data, View view) {
      Bundle bundle = new Bundle();
      bundle.putString("from", "SETTLEMENT");
      bundle.putParcelable("data", data);
      AppUtils.helpers.startActivityWithExtras(activity, bundle, PaymentActivity.class, null);
      activity.finish();
   }
}
