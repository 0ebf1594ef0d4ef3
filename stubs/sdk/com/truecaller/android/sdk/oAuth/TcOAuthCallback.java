// Stand-in for the Truecaller OAuth SDK (com.truecaller.android:truecaller-sdk, not served by Maven
// Central): the callback the SDK reports the user's consent to.
package com.truecaller.android.sdk.oAuth;

public interface TcOAuthCallback {
    void onSuccess(TcOAuthData tcOAuthData);

    void onFailure(TcOAuthError tcOAuthError);

    void onVerificationRequired(TcOAuthError tcOAuthError);
}
