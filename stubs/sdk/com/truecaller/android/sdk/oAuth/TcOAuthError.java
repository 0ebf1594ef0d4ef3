// Stand-in for the Truecaller OAuth SDK (com.truecaller.android:truecaller-sdk, not served by Maven
// Central): why no code was given.
package com.truecaller.android.sdk.oAuth;

public class TcOAuthError {
    private final int errorCode;
    private final String errorMessage;

    public TcOAuthError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
