// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the EMI
// calculation request.
package com.payu.india.Model;

public class EmiRequest {
    private final String data;

    public EmiRequest(String data) {
        this.data = data;
    }

    /** The request body the Task posts. */
    public String getData() {
        return data;
    }
}
