// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the Tasks'
// connection and JSON helpers. No PayU host is reached from this project: every connection method
// returns null, which each Task takes as "no connection" and answers with an empty PayuResponse.
package com.payu.india.Payu;

import com.payu.india.Payu.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static HttpsURLConnection getConnection(HttpRequest request) {
        return null;
    }

    public static HttpsURLConnection openConnection(HttpRequest request) {
        return null;
    }

    public static HttpsURLConnection getHttpsConnection(String url) {
        return null;
    }

    public static HttpsURLConnection getPostConnection(String url, String postData) {
        return null;
    }

    public static StringBuffer readResponse(HttpsURLConnection connection) throws IOException {
        InputStream in = connection.getInputStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new StringBuffer(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            closeStream(in);
        }
    }

    public static void closeStream(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing left to release
            }
        }
    }

    /** The strings of the array under key; an empty list when there is none. */
    public static ArrayList<String> getStringList(JSONObject json, String key) {
        ArrayList<String> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** An amount, given as a number or numeric text; 0 when absent or not a number. */
    public static double parseAmount(JSONObject json, String key) {
        return getDoubleValue(json, key);
    }

    public static double getDoubleValue(JSONObject json, String key) {
        if (json == null) {
            return 0;
        }
        double value = json.optDouble(key, 0);
        return Double.isNaN(value) ? 0 : value;
    }

    /** The text under key; null when the key is absent or JSON null. */
    public static String getStringValue(JSONObject json, String key) {
        return json == null || json.isNull(key) ? null : json.optString(key);
    }

    /** The payment mode of a lower-case tile code ("cc", "nb", "upi"...), upper-cased. */
    public static String toPaymentMode(String code) {
        return code == null ? null : code.toUpperCase(Locale.ROOT);
    }
}
