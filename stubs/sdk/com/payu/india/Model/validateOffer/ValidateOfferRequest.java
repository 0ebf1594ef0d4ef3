// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the
// validate-offer request.
package com.payu.india.Model.validateOffer;

public class ValidateOfferRequest {
    private final String data;

    public ValidateOfferRequest(String data) {
        this.data = data;
    }

    /** The request body the Task posts. */
    public String getData() {
        return data;
    }
}
