// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): one offer as ValidateOfferTask
// reads it.
package com.payu.india.Model;

public class ValidateOfferInfo {
    private String offerKey;
    private String offerType;
    private String title;
    private String description;
    private String validFrom;
    private String validTo;
    private String tnc;
    private String tncLink;
    private String discountType;
    private String offerPercentage;
    private double maxDiscountPerTxn;
    private double maxTxnAmount;
    private double minTxnAmount;
    private String status;
    private boolean nce;
    private boolean valid;
    private String offerCategory;
    private boolean skuOffer;
    private boolean disallowTransactionInvalidOffer;
    private double amount;
    private double discount;
    private double discountedAmount;
    private DiscountDetailsofOffers discountDetails;

    public void setOfferKey(String offerKey) {
        this.offerKey = offerKey;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    public void setTncLink(String tncLink) {
        this.tncLink = tncLink;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setOfferPercentage(String offerPercentage) {
        this.offerPercentage = offerPercentage;
    }

    public void setMaxDiscountPerTxn(double maxDiscountPerTxn) {
        this.maxDiscountPerTxn = maxDiscountPerTxn;
    }

    public void setMaxTxnAmount(double maxTxnAmount) {
        this.maxTxnAmount = maxTxnAmount;
    }

    public void setMinTxnAmount(double minTxnAmount) {
        this.minTxnAmount = minTxnAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNce(boolean nce) {
        this.nce = nce;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setOfferCategory(String offerCategory) {
        this.offerCategory = offerCategory;
    }

    public void setSkuOffer(boolean skuOffer) {
        this.skuOffer = skuOffer;
    }

    public void setDisallowTransactionInvalidOffer(boolean disallowTransactionInvalidOffer) {
        this.disallowTransactionInvalidOffer = disallowTransactionInvalidOffer;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public void setDiscountDetails(DiscountDetailsofOffers discountDetails) {
        this.discountDetails = discountDetails;
    }
}
