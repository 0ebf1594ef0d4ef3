// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the request
// that updates the PayU id of an ad.
package com.payu.india.Model.adsinformation;

public class UpdatePayuIdRequest {
    private final String data;

    public UpdatePayuIdRequest(String data) {
        this.data = data;
    }

    /** The request body the Task posts. */
    public String getData() {
        return data;
    }
}
