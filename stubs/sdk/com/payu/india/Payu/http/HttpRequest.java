// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): one request
// as HttpRequestBuilder builds it for NetworkUtils.
package com.payu.india.Payu.http;

import java.util.Map;

public final class HttpRequest {
    public final HttpMethod method;
    public final String url;
    public final String postData;
    public final Map<String, String> headers;
    public final String contentType;

    HttpRequest(HttpMethod method, String url, String postData, Map<String, String> headers, String contentType) {
        this.method = method;
        this.url = url;
        this.postData = postData;
        this.headers = headers;
        this.contentType = contentType;
    }
}
