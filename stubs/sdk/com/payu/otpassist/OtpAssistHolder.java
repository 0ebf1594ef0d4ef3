// Stand-in for PayU OTP Assist (in.payu:native-otp-assist, not served by Maven Central): holds the
// config of the OTP assist session in progress.
package com.payu.otpassist;

public final class OtpAssistHolder {
    public static PayUOtpAssistConfig otpAssistConfig;

    private OtpAssistHolder() {
    }
}
