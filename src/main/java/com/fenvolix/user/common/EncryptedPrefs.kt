/*
 * Stores the app's settings, tokens and flags in three encrypted preference files: one for general
 * settings, one for biometric data and one for CKYC data, all protected by one shared master key.
 * Each file opens on first use. The first write goes through a cached editor whose initializer
 * opens the file and stores it in the matching field. Each read opens the file itself if that
 * field is still null. Typed getters and setters sit on generic string, int and boolean helpers
 * for the general file. A migration moves the old plain preference files into the encrypted ones
 * and empties the old files, so later calls return early.
 */
package com.fenvolix.user.common

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.data.remote.model.LocationDTO
import com.fenvolix.user.data.remote.model.LoginUserDataDTO

object EncryptedPrefs {
    /**
     * Holds the opened general file once a read or the editor initializer has opened it; it is
     * null until then, so every read checks it first.
     */
    private var globalPrefs: SharedPreferences? = null
    private var biometricPrefs: SharedPreferences? = null
    private var ckycPrefs: SharedPreferences? = null

    /**
     * Built as soon as this object is first used, so FenvolixApp.context must already be set by
     * then. One AES-256-GCM master key protects all three files.
     */
    val masterKey: MasterKey = MasterKey.Builder(FenvolixApp.context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Public, unlike the other two openers, and called again whenever biometricPrefs is still null
     * at read or first-write time.
     */
    fun createBiometricPrefs(): SharedPreferences {
        return EncryptedSharedPreferences.create(
            FenvolixApp.context,
            "enc_biometric_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun openGlobalPrefs(): SharedPreferences {
        return EncryptedSharedPreferences.create(
            FenvolixApp.context,
            "enc_global_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun openCkycPrefs(): SharedPreferences {
        return EncryptedSharedPreferences.create(
            FenvolixApp.context,
            "enc_ckyc_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    // ---------- getters ----------
    fun getGlobalDeviceId(): String? = getStringPref("global_device_id", "")

    /**
     * One editor is kept for the life of the object and reused for every write to the general
     * file; its initializer also fills globalPrefs, so reads after the first write skip reopening
     * the file.
     */
    private val globalEditor: SharedPreferences.Editor? by lazy {
        globalPrefs = openGlobalPrefs()
        globalPrefs?.edit()
    }
    private val biometricEditor: SharedPreferences.Editor? by lazy {
        biometricPrefs = createBiometricPrefs()
        biometricPrefs?.edit()
    }
    private val ckycEditor: SharedPreferences.Editor? by lazy {
        ckycPrefs = openCkycPrefs()
        ckycPrefs?.edit()
    }

    // -------- Global Prefs ----------
    fun setImei(imei: String) {
        try {
            // An exception while opening the file through the editor or while writing is reported
            // and swallowed instead of reaching the caller.
            globalEditor?.putString("imei", imei)?.apply()
        } catch (e: Exception) {
            AppUtils.recordException(e)
        }
    }

    fun getImei(): String {
        return getStringPref("imei") ?: ""
    }

    fun setAndroidId(androidId: String) {
        try {
            globalEditor?.putString("android_id", androidId)?.apply()
        } catch (e: Exception) {
            AppUtils.recordException(e)
        }
    }

    fun getAndroidId(): String {
        return getStringPref("android_id") ?: ""
    }

    fun setSecretKey(secretKey: String) {
        biometricEditor?.putString("secret_key", secretKey)?.apply()
    }

    fun getSecretKey(): String {
        // Opens the biometric file on first read if no write has opened it yet; a missing key
        // yields an empty string.
        return if (biometricPrefs != null) {
            biometricPrefs?.getString("secret_key", "").toString()
        } else {
            biometricPrefs = createBiometricPrefs()
            biometricPrefs?.getString("secret_key", "").toString()
        }
    }

    fun setMinAndroidVersion(minAndroidVersion: String?) {
        globalEditor?.putString("min_android_version", minAndroidVersion)?.apply()
    }

    fun getMinAndroidVersion(): String {
        // An unset limit reads back as the string "1".
        return getStringPref("min_android_version", "1") ?: "1"
    }

    fun setMaxAndroidVersion(maxAndroidVersion: String?) {
        globalEditor?.putString("max_android_version", maxAndroidVersion)?.apply()
    }

    fun getMaxAndroidVersion(): String {
        return getStringPref("max_android_version", "1") ?: "1"
    }

    fun setMessagesUploaded(flag: Boolean) {
        globalEditor?.putBoolean("messages_uploaded", flag)?.apply()
    }

    fun setMessageLastUpdated(messageLastUpdatedTime: String?) {
        globalEditor?.putString("message_last_updated_datetime", messageLastUpdatedTime)?.apply()
    }

    fun getMessageLastUpdated(): String? {
        return getStringPref("message_last_updated_datetime", "")
    }

    fun setUserRegistered(isRegistered: Boolean) {
        globalEditor?.putBoolean("is_user_reg", isRegistered)?.apply()
    }

    fun isUserRegistered(): Boolean {
        return try {
            // Opening the encrypted file can throw, so any failure here is reported and treated as
            // not registered.
            getBooleanPref("is_user_reg") ?: false
        } catch (e: Exception) {
            AppUtils.recordAndReportException(e)
            false
        }
    }

    fun setCkycHitCount(count: Int) {
        ckycEditor?.putInt("ckyc_hit_count", count)?.apply()
    }

    fun getCkycHitCount(): Int? {
        // Reads straight from the CKYC field, opening the file on first use; an unset count reads
        // as 0.
        return if (ckycPrefs != null) {
            ckycPrefs?.getInt("ckyc_hit_count", 0)
        } else {
            ckycPrefs = openCkycPrefs()
            ckycPrefs?.getInt("ckyc_hit_count", 0)
        }
    }

    // To get TransactionBearerToken
    fun getTransactionBearerToken(): String {
        // The token is read with an empty default, so with no token saved the result is "Bearer "
        // followed by nothing.
        return "Bearer ${getStringPref("transaction_token")}"
    }

    // To get UserBearerToken
    fun getUserBearerToken(): String {
        return "Bearer ${getStringPref("user_token")}"
    }

    fun getTokenParam(): String {
        return "token=${getStringPref("user_token")}"
    }

    fun getUserToken(): String {
        // An unset token gives an empty string, which getLoginUserData treats as logged out.
        return getStringPref("user_token").toString()
    }

    fun getUserTokenExpiry(): String {
        return getStringPref("user_token_expiry").toString()
    }

    fun setUserToken(token: String): String {
        return putString("user_token", token).toString()
    }

    fun setUserTokenExpiry(expiry: String): String {
        return putString("user_token_expiry", expiry).toString()
    }

    // To get the Login User Data
    fun getLoginUserData(): LoginUserDataDTO? {
        return try {
            // Login data is parsed only while a non-blank user token exists; otherwise null is
            // returned without reading the stored JSON.
            if (getUserToken().isNotBlank()) {
                val loginJson = getStringPref("login_data", "")
                // Every occurrence of user_data in the stored text is renamed to data before
                // parsing, so {"user_data":{...}} is read as {"data":{...}} by the DTO.
                val jsonStr = loginJson?.replace("user_data", "data")
                Gson().fromJson(jsonStr, LoginUserDataDTO::class.java)
            } else null
        } catch (e: Exception) {
            // Malformed JSON or a file error is reported and turns into null rather than an
            // exception.
            AppUtils.recordAndReportException(e)
            null
        }
    }

    fun setLocation(data: LocationDTO?) {
        // A null location is stored as an empty string, which getLocation reads back as null, so
        // clearing and then reading round-trips.
        if (data == null)
            putString("location", "")
        else
            putString("location", Gson().toJson(data))
    }

    fun getLocation(): LocationDTO? {
        val location = getStringPref("location")

        // Blank or missing text yields null without calling Gson.
        return if (location.isNullOrBlank()) null else Gson().fromJson(
            location,
            LocationDTO::class.java
        )
    }

    fun setLocationLastUpdated(data: String) {
        try {
            putString("location_last_updated_datetime", data)
        } catch (e: Exception) {
            AppUtils.recordException(e)
        }
    }

    fun getLocationLastUpdated(): String? {
        return getStringPref("location_last_updated_datetime", "")
    }

    fun setLocationBigdataUpdated(isBigDataUpdated: Boolean) {
        try {
            setBooleanPref("is_loc_update_bigdata", isBigDataUpdated)
        } catch (e: Exception) {
            AppUtils.recordException(e)
        }
    }

    fun isLocationBigdataUpdated(): Boolean {
        return try {
            getBooleanPref("is_loc_update_bigdata", false) ?: false
        } catch (e: Exception) {
            AppUtils.recordException(e)
            false
        }
    }

    fun setDocsLastUpdated(data: String) {
        try {
            putString("docs_last_updated_datetime", data)
        } catch (e: Exception) {
            AppUtils.recordException(e)
        }
    }

    fun getDocsLastUpdated(): String? {
        return getStringPref("docs_last_updated_datetime", "")
    }

    /**
     * Removes every key from the general file except IS_FA and userRefNo, opening the file first
     * if needed; each removal is committed synchronously, so the file is cleared before the method
     * returns.
     */
    fun clearGlobalPrefsExceptKeep() {
        (globalPrefs ?: openGlobalPrefs().also { globalPrefs = it }).all?.keys?.forEach { key ->
            if (key != null && key != "IS_FA" && key != "userRefNo") {
                globalEditor?.remove(key)?.commit()
            }
        }
    }

    // ---------- generic setters and getters ----------
    fun putString(key: String, value: String) {
        globalEditor?.putString(key, value)?.apply()
    }

    fun setIntPref(key: String, value: Int) {
        globalEditor?.putInt(key, value)?.apply()
    }

    fun setBooleanPref(key: String, value: Boolean) {
        globalEditor?.putBoolean(key, value)?.apply()
    }

    /**
     * Both branches read the same key; the else branch first opens the file and caches it so later
     * reads reuse it. The default is an empty string unless the caller passes another.
     */
    fun getStringPref(key: String, default: String? = ""): String? {
        return if (globalPrefs != null) {
            globalPrefs?.getString(key, default)
        } else {
            globalPrefs = openGlobalPrefs()
            globalPrefs?.getString(key, default)
        }
    }

    fun getIntPref(key: String, default: Int = 0): Int? {
        // When globalPrefs is set, getInt returns a non-null Int, so the elvis branch runs only
        // when the file has not been opened yet.
        return globalPrefs?.getInt(key, default) ?: openGlobalPrefs().also {
            globalPrefs = it
        }.getInt(key, default)
    }

    fun getBooleanPref(key: String, default: Boolean = false): Boolean? {
        return globalPrefs?.getBoolean(key, default) ?: openGlobalPrefs().also {
            globalPrefs = it
        }.getBoolean(key, default)
    }

    fun removePref(key: String) {
        globalEditor?.remove(key)?.apply()
    }

    fun clearCkycPrefs() {
        // Clears every key in the CKYC file, including the hit count, which then reads as 0.
        ckycEditor?.clear()?.apply()
    }

    // --- Migration of the legacy unencrypted preferences ---
    @Suppress("SpellCheckingInspection")
    fun migrateLegacyPrefs(context: Context) {
        val globalOld = context.getSharedPreferences("PreferenceFenvolix", Context.MODE_PRIVATE)
        val ckycOld = context.getSharedPreferences("shared_pref_ckyc", Context.MODE_PRIVATE)
        val biometricOld = context.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE)

        // If all three old files are empty, the migration has already run or there is nothing to
        // move, and the method returns at once.
        val globalEmpty = globalOld?.all?.isEmpty() == true
        val ckycEmpty = ckycOld?.all?.isEmpty() == true
        val biometricEmpty = biometricOld?.all?.isEmpty() == true

        if (globalEmpty && ckycEmpty && biometricEmpty) return

        // Copies each entry by its stored type, committing each put synchronously, so the
        // encrypted file holds the value before the old key is dropped.
        fun copyPrefs(oldPrefs: SharedPreferences, newPrefs: SharedPreferences.Editor?) {
            oldPrefs.all.forEach { (key, value) ->
                when (value) {
                    is Int -> newPrefs?.putInt(key, value)?.commit()
                    is Boolean -> newPrefs?.putBoolean(key, value)?.commit()
                    is Long -> newPrefs?.putLong(key, value)?.commit()
                    is Float -> newPrefs?.putFloat(key, value)?.commit()
                    else -> newPrefs?.putString(key, value as String?)?.commit()
                }
                // The key is removed from the old file only after its copy call, so a run that
                // stops midway leaves the remaining keys for the next call.
                oldPrefs.edit().remove(key).apply()
            }
        }

        // Copy global preferences
        context.getSharedPreferences("PreferenceFenvolix", Context.MODE_PRIVATE)?.let { prefs ->
            if (!prefs.all.isEmpty()) {
                // Going through globalEditor opens the encrypted general file as a side effect if
                // it was not open yet.
                copyPrefs(prefs, globalEditor)
            }
        }

        // Copy ckyc preferences
        context.getSharedPreferences("shared_pref_ckyc", Context.MODE_PRIVATE)?.let { prefs ->
            if (!prefs.all.isEmpty()) {
                copyPrefs(prefs, ckycEditor)
            }
        }

        // Copy biometric preferences
        context.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE)?.let { prefs ->
            if (!prefs.all.isEmpty()) {
                // The flag is written after copyPrefs, so it overrides any value carried over from
                // the old file.
                copyPrefs(prefs, biometricEditor)
                // Reset the cipher text encryption flag
                biometricEditor?.putBoolean("is_cipher_text_encrypted", false)?.apply()
            }
        }
    }

    fun setDisplayReview(isDisplayed: Boolean) {
        setBooleanPref("display_review", isDisplayed)
    }

    fun isDisplayReview(): Boolean {
        return getBooleanPref("display_review", false) ?: false
    }

    fun setShouldSetLocationWorkManager(shouldSet: Boolean) {
        try {
            setBooleanPref("should_set_location_work_manager", shouldSet)
        } catch (e: Exception) {
            AppUtils.recordException(e)
        }
    }

    fun shouldSetLocationWorkManager(): Boolean {
        // An unset key reads as true, so the work manager keeps being set up until false is
        // stored.
        return getBooleanPref("should_set_location_work_manager", true) ?: false
    }

    // Location flags the re-KYC screen checks before it queues the location upload.
    fun setLocationWorkerPending(isPending: Boolean) {
        setBooleanPref("location_worker_pending", isPending)
    }

    fun isLocationTrackingAlways(): Boolean = getBooleanPref("location_tracking_always", false) ?: false

    // What the phone has granted: the coarse location the re-KYC fix is taken with.
    fun isLocationPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
        FenvolixApp.context, Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    fun isLocationAllowAlways(): Boolean = getBooleanPref("location_allow_always", false) ?: false

    /**
     * An unset count reads as 0.
     */
    fun getPurpleClosedCount(): Int {
        return getIntPref("purple_closed_count") ?: 0
    }

}
