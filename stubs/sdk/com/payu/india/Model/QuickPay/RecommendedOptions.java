// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): one recommended payment tile.
package com.payu.india.Model.QuickPay;

public class RecommendedOptions {
    private String paymentMode;
    private String ibiboCode;
    private String action;
    private String tag;
    private String userInfo;
    private String paymentInfo;
    private boolean eligibilityCheck;
    private String eligibleAmount;
    private String title;
    private String msg;

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setIbiboCode(String ibiboCode) {
        this.ibiboCode = ibiboCode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setEligibilityCheck(boolean eligibilityCheck) {
        this.eligibilityCheck = eligibilityCheck;
    }

    public void setEligibleAmount(String eligibleAmount) {
        this.eligibleAmount = eligibleAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
