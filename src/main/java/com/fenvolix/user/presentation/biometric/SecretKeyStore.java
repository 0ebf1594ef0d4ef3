/*
 * Declares the operations for data encrypted under a named key: building and initialising ciphers
 * by key name, turning a string into a CiphertextWrapper and decrypting bytes back to a string,
 * and saving, loading or clearing wrappers in named preferences. DefaultImpls adds a static helper
 * that fills in a preference name before it delegates to clearData.
 */
package com.fenvolix.user.presentation.biometric;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface SecretKeyStore {
    void clearData(Context context, String prefsName);

    void storeData(CiphertextWrapper data,
                          Context context,
                          String prefsName,
                          String keyName);

    /**
     * Takes the same prefsName and keyName pair as storeData.
     */
    CiphertextWrapper loadData(Context context, String prefsName,
                                      String keyName);

    Cipher createCipher(String keyName) throws NoSuchAlgorithmException, NoSuchPaddingException;

    /**
     * Takes bare ciphertext bytes, not a CiphertextWrapper, so the bytes must be taken out of a
     * loaded wrapper before this call.
     */
    String decryptString(byte[] ciphertext, Cipher cipher)
            throws BadPaddingException, IllegalBlockSizeException;

    /**
     * Returns the type that storeData accepts.
     */
    CiphertextWrapper encryptData(String plaintext, Cipher cipher)
            throws BadPaddingException, IllegalBlockSizeException;

    Cipher initCipher(String keyName, byte[] iv)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            CertificateException, NoSuchPaddingException;

    abstract class DefaultImpls {
        // Uses the default preference name when bit 2 of the mask is set.
        public static void clearBiometricData$default(SecretKeyStore store, Context context, String prefsName, int mask, Object superCall) {
            // Any non-null superCall throws, so callers always pass null.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clearBiometricData");
            } else {
                // Only the bit with value 2 is tested: a mask of 2 or 3 swaps in
                // "enc_biometric_prefs", while 0 or 1 keeps the caller's prefsName unchanged, even
                // null.
                if ((mask & 2) != 0) {
                    prefsName = "enc_biometric_prefs";
                }

                store.clearData(context, prefsName);
            }
        }
    }
}
