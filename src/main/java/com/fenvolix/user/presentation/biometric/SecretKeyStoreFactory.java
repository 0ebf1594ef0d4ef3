/*
 * Exposes one static factory method that returns the SecretKeyStore implementation.
 */
package com.fenvolix.user.presentation.biometric;

import java.security.KeyStoreException;

public abstract class SecretKeyStoreFactory {
    public static final SecretKeyStore create()
            throws KeyStoreException {

        // Each call builds a new BiometricCipherManager; no instance is cached.
        return new BiometricCipherManager();


    }
}
