// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the names
// under which most Tasks reach the request builder and the HTTP methods of the http package.
package com.payu.india.Payu;

import com.payu.india.Payu.http.HttpRequestBuilder;

public final class HttpRequestTypes {
    private HttpRequestTypes() {
    }

    public static final class HttpMethod {
        public static final com.payu.india.Payu.http.HttpMethod POST = com.payu.india.Payu.http.HttpMethod.POST;
        public static final com.payu.india.Payu.http.HttpMethod PUT = com.payu.india.Payu.http.HttpMethod.PUT;

        private HttpMethod() {
        }
    }

    public static final class RequestBuilder extends HttpRequestBuilder {
        /** The OTP, device and ads Tasks set the method by this name. */
        public HttpRequestBuilder setHttpMethod(com.payu.india.Payu.http.HttpMethod method) {
            return setMethod(method);
        }
    }
}
