// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): one payment option an offer
// applies to.
package com.payu.india.Model;

public class PaymentOptionOfferinfo {
    private String paymentType;
    private String title;
    private String paymentCode;

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }
}
