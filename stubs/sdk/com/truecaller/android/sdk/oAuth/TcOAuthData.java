// Stand-in for the Truecaller OAuth SDK (com.truecaller.android:truecaller-sdk, not served by Maven
// Central): the authorization code and state a granted consent carries.
package com.truecaller.android.sdk.oAuth;

public class TcOAuthData {
    private final String authorizationCode;
    private final String state;

    public TcOAuthData(String authorizationCode, String state) {
        this.authorizationCode = authorizationCode;
        this.state = state;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getState() {
        return state;
    }
}
