// Stand-in for the PayU CheckoutPro SDK (in.payu:payu-checkout-pro; the one version Maven Central
// serves, 1.8.0, has no merchantLogo setting and would bring payu-sdk 5.4.0, whose com.payu.india
// classes clash with the stand-ins the copies in src/main/java/com/payu need): an error
// the checkout reports through onError.
package com.payu.base.models;

public class ErrorResponse {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
