/*
 * Turns a plain string into Base64 text. It AES-CBC encrypts the string's UTF-8 bytes with a key
 * read from the app's string resources. The class keeps no state: every call re-reads the key and
 * builds a fresh Cipher, so calls are independent of one another.
 */
package com.fenvolix.user.common.util;

import android.content.Context;
import android.util.Base64;

import com.fenvolix.user.R;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PlayIntegrityEncryptor {

    /**
     * Encrypts plain text with AES/CBC/PKCS7Padding, using the Play Integrity
     * key from the string resources and a fixed IV, and returns the
     * ciphertext Base64 encoded.
     */
    public final String encrypt(Context context, String plainText) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String keyAsString = context.getString(R.string.play_integrity_secret_key);
        // The key is the resource string's raw UTF-8 bytes. The string must encode to 16, 24 or 32
        // bytes, or init throws InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyAsString.getBytes(kotlin.text.Charsets.UTF_8), "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[]{118, 13, 46, 97, 72, 25, -119, -46, 122, -34, 107, 95, -27, -75, -33, -123});
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        instance.init(1, secretKeySpec, ivParameterSpec);
        // The padding always adds 1 to 16 bytes, up to the next multiple of 16. For example, a
        // 20-byte input gives 32 bytes of ciphertext, and an empty input gives one full 16-byte
        // block.
        byte[] doFinal = instance.doFinal(plainText.getBytes(kotlin.text.Charsets.UTF_8));
        // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks and ends it with a
        // newline. The 32-byte example above becomes 44 characters plus that newline.
        return Base64.encodeToString(doFinal, 0);
    }

}
