// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): network-wise card offers.
package com.payu.india.Model;

import java.util.ArrayList;

public class NetworkOfferInfoCards {
    private ArrayList<PaymentOptionOfferinfo> creditCard;
    private ArrayList<PaymentOptionOfferinfo> debitCard;

    public void setCreditCard(ArrayList<PaymentOptionOfferinfo> creditCard) {
        this.creditCard = creditCard;
    }

    public void setDebitCard(ArrayList<PaymentOptionOfferinfo> debitCard) {
        this.debitCard = debitCard;
    }
}
