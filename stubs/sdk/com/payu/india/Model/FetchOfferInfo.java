// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): one offer as FetchOffersTask reads
// it.
package com.payu.india.Model;

import java.util.ArrayList;

public class FetchOfferInfo {
    private String type;
    private String offerKey;
    private String title;
    private String description;
    private String tnc;
    private String tncLink;
    private double minTxnAmount;
    private double maxTxnAmount;
    private String offerType;
    private String validFrom;
    private String validTo;
    private boolean skuOffer;
    private boolean allPaymentMethodsAvailable;
    private ArrayList<String> offerCategory;
    private double amount;
    private double discount;
    private double discountedAmount;
    private DiscountDetailsofOffers discountDetails;
    private boolean noCostEmi;
    private ArrayList<PaymentOptionOfferinfo> netBanking;
    private ArrayList<PaymentOptionOfferinfo> wallet;
    private ArrayList<PaymentOptionOfferinfo> upi;
    private ArrayList<PaymentOptionOfferinfo> bnpl;
    private ArrayList<PaymentOptionOfferinfo> clw;
    private EmiOfferInfo emiOfferInfo;
    private CardsOfferInfo cardsOfferInfo;

    public void setType(String type) {
        this.type = type;
    }

    public void setOfferKey(String offerKey) {
        this.offerKey = offerKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    public void setTncLink(String tncLink) {
        this.tncLink = tncLink;
    }

    public void setMinTxnAmount(double minTxnAmount) {
        this.minTxnAmount = minTxnAmount;
    }

    public void setMaxTxnAmount(double maxTxnAmount) {
        this.maxTxnAmount = maxTxnAmount;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public void setSkuOffer(boolean skuOffer) {
        this.skuOffer = skuOffer;
    }

    public void setAllPaymentMethodsAvailable(boolean allPaymentMethodsAvailable) {
        this.allPaymentMethodsAvailable = allPaymentMethodsAvailable;
    }

    public void setOfferCategory(ArrayList<String> offerCategory) {
        this.offerCategory = offerCategory;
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

    public void setNoCostEmi(boolean noCostEmi) {
        this.noCostEmi = noCostEmi;
    }

    public void setNetBanking(ArrayList<PaymentOptionOfferinfo> netBanking) {
        this.netBanking = netBanking;
    }

    public void setWallet(ArrayList<PaymentOptionOfferinfo> wallet) {
        this.wallet = wallet;
    }

    public void setUpi(ArrayList<PaymentOptionOfferinfo> upi) {
        this.upi = upi;
    }

    public void setBnpl(ArrayList<PaymentOptionOfferinfo> bnpl) {
        this.bnpl = bnpl;
    }

    public void setClw(ArrayList<PaymentOptionOfferinfo> clw) {
        this.clw = clw;
    }

    public void setEmiOfferInfo(EmiOfferInfo emiOfferInfo) {
        this.emiOfferInfo = emiOfferInfo;
    }

    public void setCardsOfferInfo(CardsOfferInfo cardsOfferInfo) {
        this.cardsOfferInfo = cardsOfferInfo;
    }
}
