// Stand-in for PayU OTP Assist (in.payu:native-otp-assist, not served by Maven Central): the PayU
// host families.
package com.payu.otpassist.models;

public enum UrlType {
    INFO
}
