// Stand-in for PayU OTP Assist (in.payu:native-otp-assist, not served by Maven Central): hands the
// outcome of a status poll request to CheckSecureTxnApi.
package com.payu.otpassist.apis;

public class StatusCallback {
    /** The code of a request that could not be made. */
    public static final int NETWORK_ERROR = 1004;

    private final CheckSecureTxnApi api;

    public StatusCallback(CheckSecureTxnApi api) {
        this.api = api;
    }

    public void onFailure(String message) {
        api.onError(NETWORK_ERROR, message);
    }
}
