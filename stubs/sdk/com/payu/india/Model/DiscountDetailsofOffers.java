// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the discount of an offer.
package com.payu.india.Model;

public class DiscountDetailsofOffers {
    private double maxDiscount;
    private String discountPercentage;
    private double discount;
    private String discountType;
    private double discountedAmount;
    private String offerType;

    public void setMaxDiscount(double maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }
}
