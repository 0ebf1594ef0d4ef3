// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): one saved payment option.
package com.payu.india.Model.QuickPay;

public class QuickPaySavedOption {
    private String pgId;
    private String pgTitle;
    private String pgDetails;
    private String ibiboCode;
    private String userCredentials;
    private boolean pgDisplay;
    private boolean pgUP;
    private boolean tokenTxn;
    private String paymentType;

    public void setPgId(String pgId) {
        this.pgId = pgId;
    }

    public void setPgTitle(String pgTitle) {
        this.pgTitle = pgTitle;
    }

    public void setPgDetails(String pgDetails) {
        this.pgDetails = pgDetails;
    }

    public void setIbiboCode(String ibiboCode) {
        this.ibiboCode = ibiboCode;
    }

    public void setUserCredentials(String userCredentials) {
        this.userCredentials = userCredentials;
    }

    public void setPgDisplay(boolean pgDisplay) {
        this.pgDisplay = pgDisplay;
    }

    public void setPgUP(boolean pgUP) {
        this.pgUP = pgUP;
    }

    public void setTokenTxn(boolean tokenTxn) {
        this.tokenTxn = tokenTxn;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
