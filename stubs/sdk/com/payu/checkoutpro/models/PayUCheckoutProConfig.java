// Stand-in for the PayU CheckoutPro SDK (in.payu:payu-checkout-pro; the one version Maven Central
// serves, 1.8.0, has no merchantLogo setting and would bring payu-sdk 5.4.0, whose com.payu.india
// classes clash with the stand-ins the copies in src/main/java/com/payu need): how the
// checkout looks and how long it waits.
package com.payu.checkoutpro.models;

public class PayUCheckoutProConfig {
    private int merchantLogo;
    private int waitingTime;
    private int merchantResponseTimeout;

    public int getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(int merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public int getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    public int getMerchantResponseTimeout() {
        return merchantResponseTimeout;
    }

    public void setMerchantResponseTimeout(int merchantResponseTimeout) {
        this.merchantResponseTimeout = merchantResponseTimeout;
    }
}
