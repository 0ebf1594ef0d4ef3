// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): builds an
// HttpRequest from the method, URL, body, headers and content type a Task gives.
package com.payu.india.Payu.http;

import java.util.Map;

public class HttpRequestBuilder {
    private HttpMethod method;
    private String url;
    private String postData;
    private Map<String, String> headers;
    private String contentType;

    public HttpRequestBuilder setMethod(HttpMethod method) {
        this.method = method;
        return this;
    }

    public HttpRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequestBuilder setPostData(String postData) {
        this.postData = postData;
        return this;
    }

    public HttpRequestBuilder setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public HttpRequestBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(method, url, postData, headers, contentType);
    }
}
