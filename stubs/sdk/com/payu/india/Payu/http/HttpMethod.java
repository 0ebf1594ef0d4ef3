// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the HTTP
// methods the Tasks send with.
package com.payu.india.Payu.http;

public enum HttpMethod {
    POST,
    PUT
}
