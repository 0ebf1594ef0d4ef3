// Stand-in for the Truecaller OAuth SDK (com.truecaller.android:truecaller-sdk, not served by Maven
// Central): the PKCE code verifier and its S256 challenge.
package com.truecaller.android.sdk.oAuth;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

public class CodeVerifierUtil {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public static String generateRandomCodeVerifier() {
        byte[] bytes = new byte[64];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, FLAGS);
    }

    public static String getCodeChallenge(String codeVerifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes("US-ASCII"));
            return Base64.encodeToString(hash, FLAGS);
        } catch (Exception e) {
            return null;
        }
    }
}
