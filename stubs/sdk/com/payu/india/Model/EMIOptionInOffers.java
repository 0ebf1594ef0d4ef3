// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): one bank's EMI tenures in an
// offer.
package com.payu.india.Model;

import java.util.ArrayList;

public class EMIOptionInOffers {
    private String emiType;
    private String bankCode;
    private ArrayList<PaymentOptionOfferinfo> tenureOptions;

    public void setEmiType(String emiType) {
        this.emiType = emiType;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setTenureOptions(ArrayList<PaymentOptionOfferinfo> tenureOptions) {
        this.tenureOptions = tenureOptions;
    }
}
