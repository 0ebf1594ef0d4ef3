/*
 * Builds the pieces of a biometric prompt through one shared instance. Prompt text comes from
 * string resources, the BiometricPrompt delivers its callbacks on the activity's main executor,
 * and each key name gets a random suffix.
 */
package com.fenvolix.user.presentation.biometric;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.fenvolix.user.R;

import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class BiometricHelper {

    public static final BiometricHelper instance = new BiometricHelper();

    public final BiometricPrompt.PromptInfo createPromptInfo(AppCompatActivity activity) {
        BiometricPrompt.PromptInfo.Builder buider = new BiometricPrompt.PromptInfo.Builder();
        buider.setTitle(activity.getString(R.string.prompt_info_title));
        buider.setSubtitle(activity.getString(R.string.prompt_info_subtitle));
        // The negative button text is needed because the builder's build() throws without it when
        // device credentials are not allowed, and nothing here allows them.
        buider.setDescription("Unlock " + activity.getString(R.string.app_name)).setNegativeButtonText("Cancel");
        return buider.build();
    }

    public final BiometricPrompt createPrompt(AppCompatActivity activity,
                                               Function1 onSuccess,
                                               Function1 onError) {
        Executor executor = ContextCompat.getMainExecutor(activity);
        // The callback constructor takes onError first, the reverse of this method's parameters,
        // so the two handlers are swapped in order here to match.
        BiometricPrompt.AuthenticationCallback callback = new BiometricPromptCallback(onError, onSuccess);
        return new BiometricPrompt(activity,
                executor,
                callback);
    }

    public final String generateSecretKeyName(Context context) {
        // The random UUID makes every call return a different name, so a caller must keep the name
        // to find the same key again.
        return context.getString(R.string.secret_key_name) + UUID.randomUUID();
    }

}
