/*
 * Adapts BiometricPrompt's callbacks to two Function1 handlers. Success passes the
 * AuthenticationResult on, any error passes one fixed message, and a single unrecognised attempt
 * calls neither handler.
 */
package com.fenvolix.user.presentation.biometric;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function1;

public final class BiometricPromptCallback extends BiometricPrompt.AuthenticationCallback {

    public final Function1 onError;
    public final Function1 onSuccess;

    @Override
    public void onAuthenticationError(int errCode, CharSequence errString) {
        // Every error code, including a press of the negative button, reaches onError as the same
        // fixed string; errCode and errString are not passed on.
        super.onAuthenticationError(errCode, errString);
        // Handle error

        onError.invoke("User biometric rejected.");

    }

    /**
     * No handler is called here, so callers hear about a rejected attempt only when the prompt
     * later ends in an error or a success.
     */
    @Override
    public void onAuthenticationFailed() {
        // On failure
        super.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // On Success
        super.onAuthenticationSucceeded(result);
        this.onSuccess.invoke(result);
    }

    /**
     * onError comes before onSuccess, which BiometricHelper.createPrompt matches.
     */
    public BiometricPromptCallback(Function1 onError, Function1 onSuccess) {
        super();
        this.onError = onError;
        this.onSuccess = onSuccess;
    }
}
