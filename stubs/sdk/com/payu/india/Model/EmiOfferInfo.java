// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the EMI part of an offer.
package com.payu.india.Model;

import java.util.ArrayList;

public class EmiOfferInfo {
    private ArrayList<EMIOptionInOffers> debitCardEmi;
    private ArrayList<EMIOptionInOffers> creditCardEmi;

    public void setDebitCardEmi(ArrayList<EMIOptionInOffers> debitCardEmi) {
        this.debitCardEmi = debitCardEmi;
    }

    public void setCreditCardEmi(ArrayList<EMIOptionInOffers> creditCardEmi) {
        this.creditCardEmi = creditCardEmi;
    }
}
