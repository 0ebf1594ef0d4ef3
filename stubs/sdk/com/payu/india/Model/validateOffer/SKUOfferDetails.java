// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the validated offers of one SKU.
package com.payu.india.Model.validateOffer;

import com.payu.india.Model.ValidateOfferInfo;
import com.payu.paymentparamhelper.Sku;
import com.payu.paymentparamhelper.SkuDiscountDetails;

import java.util.List;

public class SKUOfferDetails {
    private SkuDiscountDetails skuDiscountDetails;
    private Sku sku;
    private boolean valid;
    private List<ValidateOfferInfo> offers;

    public void setSkuDiscountDetails(SkuDiscountDetails skuDiscountDetails) {
        this.skuDiscountDetails = skuDiscountDetails;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setOffers(List<ValidateOfferInfo> offers) {
        this.offers = offers;
    }
}
