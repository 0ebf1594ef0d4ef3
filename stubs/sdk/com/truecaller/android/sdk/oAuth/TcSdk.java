// Stand-in for the Truecaller OAuth SDK (com.truecaller.android:truecaller-sdk, not served by Maven
// Central): there is no Truecaller app here, so asking for an
// authorization code ends with the user's cancel (onFailure), unless a test sets testAuthorizationCode,
// which is then granted with the state the app set.
package com.truecaller.android.sdk.oAuth;

import androidx.fragment.app.FragmentActivity;

public class TcSdk {
    /** Set by a test: the code the user's consent gives. */
    public static String testAuthorizationCode;

    private static TcSdk instance;
    private final TcSdkOptions options;
    private String state;

    private TcSdk(TcSdkOptions options) {
        this.options = options;
    }

    public static void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    public static TcSdk getInstance() {
        return instance;
    }

    public boolean isOAuthFlowUsable() {
        return true;
    }

    public void setOAuthState(String state) {
        this.state = state;
    }

    public void setOAuthScopes(String[] scopes) {
    }

    public void setCodeChallenge(String codeChallenge) {
    }

    public void getAuthorizationCode(FragmentActivity activity) {
        if (testAuthorizationCode != null) {
            options.callback.onSuccess(new TcOAuthData(testAuthorizationCode, state));
        } else {
            options.callback.onFailure(new TcOAuthError(14, "User cancelled"));
        }
    }
}
