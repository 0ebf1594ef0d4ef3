// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the reply of the validate-offer
// call.
package com.payu.india.Model.validateOffer;

import com.payu.india.Model.ValidateOfferInfo;

import java.util.List;

public class ValidateOfferDetails {
    private double amount;
    private boolean valid;
    private double totalCashbackDiscount;
    private double totalInstantDiscount;
    private double totalDiscountedAmount;
    private List<ValidateOfferInfo> offers;
    private String failureReason;
    private List<SKUOfferDetails> skuOfferDetails;
    private boolean autoApply;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setTotalCashbackDiscount(double totalCashbackDiscount) {
        this.totalCashbackDiscount = totalCashbackDiscount;
    }

    public void setTotalInstantDiscount(double totalInstantDiscount) {
        this.totalInstantDiscount = totalInstantDiscount;
    }

    public void setTotalDiscountedAmount(double totalDiscountedAmount) {
        this.totalDiscountedAmount = totalDiscountedAmount;
    }

    public void setOffers(List<ValidateOfferInfo> offers) {
        this.offers = offers;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setSkuOfferDetails(List<SKUOfferDetails> skuOfferDetails) {
        this.skuOfferDetails = skuOfferDetails;
    }

    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }
}
