// Stand-in for PayU OTP Assist (in.payu:native-otp-assist, not served by Maven Central): the APIs
// OTP assist calls and their paths.
package com.payu.otpassist.models;

public enum ApiEndpoint {
    CHECK_SECURE_TXN("merchant/postservice.php?form=2");

    public final String path;

    ApiEndpoint(String path) {
        this.path = path;
    }
}
