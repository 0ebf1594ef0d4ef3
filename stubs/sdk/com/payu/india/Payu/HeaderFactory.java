// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): builds the
// HMAC headers of the signed offer and quick-pay calls. getSigningString fixes the request date and
// returns "<body>|<date>|", which the merchant's server signs with its salt; setHash stores that
// signature, and getHeaders sends it with the same date, as OTP assist's status poll does.
package com.payu.india.Payu;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class HeaderFactory {
    private static final HeaderFactory INSTANCE = new HeaderFactory();

    private String date;
    private String hash;
    private String key;

    private HeaderFactory() {
    }

    public static HeaderFactory getInstance() {
        return INSTANCE;
    }

    public String getSigningString(String data) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        date = format.format(new Date());
        return data + "|" + date + "|";
    }

    public void setHash(String hash, String key) {
        this.hash = hash;
        this.key = key;
    }

    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("date", date != null ? date : "");
        headers.put("authorization", "hmac username=\"" + key + "\", algorithm=\"sha512\", headers=\"date\", signature=\"" + hash + "\"");
        return headers;
    }
}
