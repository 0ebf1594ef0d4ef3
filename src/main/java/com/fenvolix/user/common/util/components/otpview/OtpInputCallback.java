/*
 * Declares two callbacks: one receiving the current text, one signalling completion.
 */
package com.fenvolix.user.common.util.components.otpview;

public interface OtpInputCallback {
    void onTextChanged(String text);

    void onCompleted();

}
