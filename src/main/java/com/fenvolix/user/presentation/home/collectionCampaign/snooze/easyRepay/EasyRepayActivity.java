package com.fenvolix.user.presentation.home.collectionCampaign.snooze.easyRepay;

import android.view.View;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.databinding.EasyRepayBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

/**
 * Offer screen whose only action opens the details screen.
 */
public final class EasyRepayActivity extends BaseActivityViewBinding<EasyRepayBinding> {
   @Override
   public void initialize() {
      this.setupToolbar(this.getString(R.string.offer), R.drawable.ic_back);
      EasyRepayBinding binding = (EasyRepayBinding)this.getBinding();
      if (binding != null) {
         View detailButton = binding.viewDetailButton;
         if (detailButton != null) {
            EasyRepayActivity activity = this;
            // Opens EasyPayOfferDetailsActivity with no extras. This screen is not finished, so
            // back from the details returns here.
            detailButton.setOnClickListener(view -> onViewDetailsClick(activity, view));
         }
      }

   }

   @Override
   public EasyRepayBinding getViewBinding() {
      return EasyRepayBinding.inflate(this.getLayoutInflater());
   }

   public static final void onViewDetailsClick(EasyRepayActivity activity, View view) {
      AppUtils.helpers.startActivityWithExtras(activity, null, EasyPayOfferDetailsActivity.class, null);
   }
}
