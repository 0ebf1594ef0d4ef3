// Stand-in for PayU OTP Assist (in.payu:native-otp-assist, not served by Maven Central): an error
// code and message.
package com.payu.otpassist.models;

public class ErrorResponse2 {
    public int code;
    public String message;
}
