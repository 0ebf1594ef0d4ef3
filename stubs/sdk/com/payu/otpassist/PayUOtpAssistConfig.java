// Stand-in for PayU OTP Assist (in.payu:native-otp-assist, not served by Maven Central): the
// payment OTP assist runs for: the transaction's post data ("key=..&txnid=..") and the environment.
package com.payu.otpassist;

public class PayUOtpAssistConfig {
    private final String postData;
    private final boolean production;

    public PayUOtpAssistConfig(String postData, boolean production) {
        this.postData = postData;
        this.production = production;
    }

    public String getPostData() {
        return postData;
    }

    public boolean isProduction() {
        return production;
    }
}
