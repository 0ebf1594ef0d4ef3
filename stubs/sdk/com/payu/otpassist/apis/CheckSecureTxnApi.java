// Stand-in for PayU OTP Assist (in.payu:native-otp-assist, not served by Maven Central): the state
// of the secure-transaction status poll that OtpStatusPollTask runs on a Timer: the poll and hash
// retry counts, the signed request (body, date, merchant key as username, hash) and where errors and
// hash refreshes go.
package com.payu.otpassist.apis;

import java.util.Timer;

public class CheckSecureTxnApi {
    /** Sees each status request before it is sent. */
    public interface ApiCallObserver {
        void onApiCall(String url, String request, String requestType);
    }

    public static CheckSecureTxnApi instance;
    public static int pollCount;
    public static int hashRetryCount;
    public static String hash;
    public static String requestBody;
    public static String date;
    public static String username;
    public static ApiCallObserver viewModel;

    private final Timer timer;
    private int errorCode;
    private String errorMessage;

    public CheckSecureTxnApi(Timer timer) {
        this.timer = timer;
    }

    /** Ends the poll with this error. */
    public void onError(int code, String message) {
        errorCode = code;
        errorMessage = message;
        timer.cancel();
    }

    /** Asks for a new hash of requestBody; polls skip until one is set. */
    public void refreshHash(String requestBody) {
        CheckSecureTxnApi.requestBody = requestBody;
        hash = null;
    }
}
