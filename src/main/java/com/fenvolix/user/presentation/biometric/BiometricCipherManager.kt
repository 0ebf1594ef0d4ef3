/*
 * Produces Android Keystore AES ciphers for biometric login and saves the resulting ciphertext and
 * IV as JSON in encrypted shared preferences. To encrypt, a caller gets a cipher from
 * createCipher(keyName), passes it through the biometric prompt, then calls encryptData and
 * storeData. To decrypt, it gets the wrapper from loadData, builds a cipher with initCipher and
 * the stored IV, then calls decryptString. A stored boolean flag picks between CBC and GCM, both
 * for the transformation and for the IV spec, so encrypting and decrypting only match while the
 * flag holds the same value.
 */
package com.fenvolix.user.presentation.biometric

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec

class BiometricCipherManager: SecretKeyStore {
    /**
     * Master key behind every encrypted preferences file opened here, except in clearData, which
     * opens its file with EncryptedPrefs.masterKey.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private val masterKey = MasterKey.Builder(FenvolixApp.app)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

    private var keyStore: KeyStore? = KeyStore.getInstance("AndroidKeyStore")
    /**
     * Holds only the cipher-mode flag; handleKeyInvalidated later passes this same file name to
     * clearData.
     */
    private val encryptedPrefs: SharedPreferences = EncryptedSharedPreferences.create(
        FenvolixApp.app,
        "enc_biometric_prefs",
        masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

    /**
     * Writes the Gson JSON of the wrapper under dataKey in the preferences file named by
     * secretKey, then sets the flag to true so later ciphers use CBC; both writes go through
     * apply(), so they reach disk asynchronously.
     */
    override fun storeData(data: CiphertextWrapper, context: Context, secretKey: String, dataKey: String) {
        val jsonData = Gson().toJson(data)

        val sharedPreferences = EncryptedSharedPreferences.create(
            context, secretKey, masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

        sharedPreferences.edit().putString(dataKey, jsonData).apply()

        encryptedPrefs.edit().putBoolean(IS_CIPHER_TEXT_ENCRYPTED, true).apply()
    }

    override fun clearData(context: Context, secretKey: String) {
        val sharedPreferences = EncryptedSharedPreferences.create(
            context, secretKey, EncryptedPrefs.masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

        sharedPreferences.edit().clear().apply()
    }

    /**
     * Returns null when nothing is stored under dataKey, because Gson.fromJson returns null for a
     * null string.
     */
    override fun loadData(context: Context, secretKey: String, dataKey: String): CiphertextWrapper? {
        val sharedPreferences = EncryptedSharedPreferences.create(
            context, secretKey, masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

        val jsonData = sharedPreferences.getString(dataKey, null)
        return Gson().fromJson(jsonData, CiphertextWrapper::class.java)
    }

    /**
     * Sets the flag to true before building, so the private createCipher() below always picks CBC
     * here; on failure it retries once with a freshly generated key name, and the cipher is
     * returned uninitialised if both tries throw.
     */
    override fun createCipher(keyName: String): Cipher {
        encryptedPrefs.edit().putBoolean(IS_CIPHER_TEXT_ENCRYPTED, true).apply()
        val cipher = createCipher()

        try {
            val secretKey = getOrCreateSecretKey(keyName)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        } catch (ex: Exception) {
            // Handle the exception, e.g. try with a different key name
            val newKeyName = BiometricHelper.instance.generateSecretKeyName(FenvolixApp.app.applicationContext)
            try {
                val secretKey = getOrCreateSecretKey(newKeyName)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                // The new key name is saved only after init succeeds with it.
                EncryptedPrefs.setSecretKey(newKeyName)
            } catch (ex: Exception) {
                // If that fails too, treat the key as invalidated
                handleKeyInvalidated()
            }
            // Reports the first failure whether or not the retry worked; the retry's own exception
            // is not reported.
            AppUtils.helpers.recordAndReportException(ex)
        }

        return cipher
    }

    override fun decryptString(dataToDecrypt: ByteArray, cipher: Cipher): String {
        val decodedData = cipher.doFinal(dataToDecrypt)
        return String(decodedData, Charset.forName("UTF-8"))
    }

    override fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper {
        val encryptedData = cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8")))
        // cipher.iv holds the IV the cipher made at ENCRYPT_MODE init, and initCipher needs it
        // back to decrypt.
        return CiphertextWrapper(encryptedData, cipher.iv)
    }

    override fun initCipher(keyName: String, initializationVector: ByteArray): Cipher {
        val cipher = createCipher()
        val secretKey = getOrCreateSecretKey(keyName)

        // The flag defaults to true when unset: true wraps the IV in an IvParameterSpec for CBC,
        // false in a GCMParameterSpec with a 128-bit tag, matching what createCipher() chose from
        // the same flag.
        val isEncrypted = encryptedPrefs.getBoolean(IS_CIPHER_TEXT_ENCRYPTED, true)
        val iv = if (isEncrypted) IvParameterSpec(initializationVector) else GCMParameterSpec(128, initializationVector)

        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
        return cipher
    }

    private fun createCipher(): Cipher {
        // Flag true or unset gives AES/CBC/PKCS7Padding; false gives AES/GCM/NoPadding, built from
        // KeyProperties constants.
        val isEncrypted = encryptedPrefs.getBoolean(IS_CIPHER_TEXT_ENCRYPTED, true)
        val transformation = if (isEncrypted) "AES/CBC/PKCS7Padding" else KeyProperties.KEY_ALGORITHM_AES+"/"+KeyProperties.BLOCK_MODE_GCM+"/"+KeyProperties.ENCRYPTION_PADDING_NONE
        return Cipher.getInstance(transformation)
    }

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        // If Secretkey was previously created for that keyName, then grab and return it.
        if (keyStore == null) {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        }
        // An AndroidKeyStore must be loaded before it can be queried; if reading the existing key
        // throws, the error is reported and a key is generated under the same name.
        keyStore?.load(null)
        try{
            keyStore?.getKey(keyName, null)?.let { return it as SecretKey }
        }catch (ex:Exception){
            AppUtils.helpers.recordAndReportException(ex)
        }

        // Otherwise generate a new secret key in the Android Key Store and return it.

        // Build a KeyGenParameterSpec to be passed into the KeyGenerator.
        val builder = KeyGenParameterSpec.Builder(keyName,
            KeyProperties.PURPOSE_ENCRYPT or
                    KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setKeySize(256)
            // Require user authentication to use the key.
            .setUserAuthenticationRequired(true)


        // On Android 7.0 or later, invalidate the key when a new biometric is enrolled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(true)
        }

        // The key is 256-bit, restricted to CBC with PKCS7 padding and usable only after user
        // authentication; from Android 7.0, enrolling a new biometric invalidates it, so
        // cipher.init then throws in createCipher(keyName).
        val secretKeySpec = builder.build()
        // Use KeyGenerator and KeyGenParameterSpec to create a key in the Android Key Store.
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )
        try {
            keyGenerator.init(secretKeySpec, SecureRandom())
        }catch (ex:Exception){
            AppUtils.helpers.recordAndReportException(ex)
            // Rethrown after reporting, so createCipher(keyName) can fall back to a new key name.
            throw ex
        }
        return keyGenerator.generateKey()

    }
    /**
     * Tells the user with a toast, then clears the preferences file named enc_biometric_prefs
     * through clearData.
     */
    private fun handleKeyInvalidated() {
        // Notify the user that their biometric authentication has been invalidated
        MessageUtils.messenger.showToast(FenvolixApp.app.applicationContext, "Your device Biometric login was updated. Please register your fingerprint again to use Fingerprint Login.")
        // Clear the stored biometric data
        clearData(FenvolixApp.app.applicationContext, "enc_biometric_prefs")
    }
    companion object{
        /**
         * Preference key for the flag that selects CBC (true or missing) or GCM (false).
         */
        private const val IS_CIPHER_TEXT_ENCRYPTED = "is_cipher_text_encrypted"
    }
}
