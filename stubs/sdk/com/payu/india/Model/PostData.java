// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the status of one request
// (code, SUCCESS/ERROR, result text) as the Tasks set it.
package com.payu.india.Model;

public class PostData {
    private int code;
    private String status;
    private String result;

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
