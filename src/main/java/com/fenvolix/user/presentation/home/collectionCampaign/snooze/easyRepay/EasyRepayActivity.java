/*
 * Offer screen with two actions, both wired in initialize once the binding exists. The details
 * button opens EasyPayOfferDetailsActivity with no extras and leaves this screen open underneath.
 * The repay button gets a listener only when the "data" extra is a LoanRestructureDetailsDTO.Data.
 * Its click forwards that same object and finishes this screen; otherwise the button has no
 * listener and taps do nothing.
 */
package com.fenvolix.user.presentation.home.collectionCampaign.snooze.easyRepay;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.data.remote.model.LoanRestructureDetailsDTO;
import com.fenvolix.user.databinding.EasyRepayBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;
import com.fenvolix.user.presentation.payment.PaymentActivity;

/**
 * Restructure offer screen: opens the details screen, and pays the offer given as "data".
 */
public final class EasyRepayActivity extends BaseActivityViewBinding<EasyRepayBinding> {
   @Override
   public void initialize() {
      this.setupToolbar(this.getString(R.string.offer), R.drawable.ic_back);
      EasyRepayBinding binding = this.getBinding();
      if (binding != null) {
         View detailButton = binding.viewDetailButton;
         if (detailButton != null) {
            detailButton.setOnClickListener(view -> onViewDetailsClick(this, view));
         }
         // The restructure offer (extra "data", as for the other campaign screens) is paid through
         // PaymentActivity's EASY_PAY card.
         Parcelable data = this.getIntent().getParcelableExtra("data");
         // A missing extra also fails this check, since null is never an instance of any type.
         if (data instanceof LoanRestructureDetailsDTO.Data) {
            // The lambda captures the checked object, so the payment screen receives the one read
            // from the intent.
            binding.eazyRepayButton.setOnClickListener(view -> onEasyRepayClick(this, (LoanRestructureDetailsDTO.Data) data));
         }
      }

   }

   @Override
   public EasyRepayBinding getViewBinding() {
      return EasyRepayBinding.inflate(this.getLayoutInflater());
   }

   /**
    * Tags the bundle with "from" set to EASY_PAY and starts payment before calling finish, so this
    * screen leaves the back stack.
    */
   public static final void onEasyRepayClick(EasyRepayActivity activity, LoanRestructureDetailsDTO.Data data) {
      Bundle bundle = new Bundle();
      bundle.putString("from", "EASY_PAY");
      bundle.putParcelable("data", data);
      AppUtils.helpers.startActivityWithExtras(activity, bundle, PaymentActivity.class, null);
      activity.finish();
   }

   public static final void onViewDetailsClick(EasyRepayActivity activity, View view) {
      // Passes a null bundle because the details screen reads nothing from its intent, and this
      // screen is not finished.
      AppUtils.helpers.startActivityWithExtras(activity, null, EasyPayOfferDetailsActivity.class, null);
   }
}
