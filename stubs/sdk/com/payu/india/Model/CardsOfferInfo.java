// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the card part of an offer.
package com.payu.india.Model;

public class CardsOfferInfo {
    private BankOfferInfoCards bankOfferInfoCards;
    private NetworkOfferInfoCards networkOfferInfoCards;

    public void setBankOfferInfoCards(BankOfferInfoCards bankOfferInfoCards) {
        this.bankOfferInfoCards = bankOfferInfoCards;
    }

    public void setNetworkOfferInfoCards(NetworkOfferInfoCards networkOfferInfoCards) {
        this.networkOfferInfoCards = networkOfferInfoCards;
    }
}
