// Stand-in for PayU OTP Assist (in.payu:native-otp-assist, not served by Maven Central): runs a
// request. No PayU host is reached from this project, so every request fails with "no connection".
package com.payu.otpassist.network;

import com.payu.otpassist.apis.StatusCallback;

public class PayUNetworkHandler {
    public void executeApi(PayUNetworkData data, StatusCallback callback) {
        callback.onFailure("No connection to " + data.getUrl());
    }
}
