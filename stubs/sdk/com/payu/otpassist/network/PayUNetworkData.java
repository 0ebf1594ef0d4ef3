// Stand-in for PayU OTP Assist (in.payu:native-otp-assist, not served by Maven Central): one
// request: URL, body, method, content type, headers and time-out.
package com.payu.otpassist.network;

import java.util.HashMap;

public class PayUNetworkData {
    private String url;
    private String request;
    private String requestType;
    private String contentType;
    private long timeOut;
    private HashMap<String, String> headers;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /** In seconds. */
    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }
}
