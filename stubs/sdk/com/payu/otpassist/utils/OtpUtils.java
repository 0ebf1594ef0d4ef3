// Stand-in for PayU OTP Assist (in.payu:native-otp-assist, not served by Maven Central): parses
// post data and builds API URLs (a Kotlin object in the SDK, hence INSTANCE).
package com.payu.otpassist.utils;

import com.payu.otpassist.models.ApiEndpoint;
import com.payu.otpassist.models.UrlType;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public final class OtpUtils {
    public static final OtpUtils INSTANCE = new OtpUtils();

    private OtpUtils() {
    }

    /** "a=1&b=2" to {a=1, b=2}, values URL-decoded. */
    public HashMap<String, String> parsePostData(String postData) {
        HashMap<String, String> map = new HashMap<>();
        for (String pair : postData.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    map.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return map;
    }

    /** The info host (production or test, as MerchantPostServiceTask names them) plus the API's path. */
    public String getUrl(boolean isProduction, UrlType type, ApiEndpoint endpoint) {
        return (isProduction ? "https://info.payu.in/" : "https://test.payu.in/") + endpoint.path;
    }
}
