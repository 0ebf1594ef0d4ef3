/*
 * Static offer-details screen: it only inflates its layout and sets the offer_detail toolbar title
 * with a back icon, reading no extras and wiring no listeners.
 */
package com.fenvolix.user.presentation.home.collectionCampaign.snooze.easyRepay;

import com.fenvolix.user.R;
import com.fenvolix.user.databinding.EasyPayOfferDetailsBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

public final class EasyPayOfferDetailsActivity extends BaseActivityViewBinding<EasyPayOfferDetailsBinding> {
   @Override
   public void initialize() {
      this.setupToolbar(this.getString(R.string.offer_detail), R.drawable.ic_back);
   }

   @Override
   public EasyPayOfferDetailsBinding getViewBinding() {
      return EasyPayOfferDetailsBinding.inflate(this.getLayoutInflater());
   }
}
