/*
 * Holds process-wide state and shared helpers in one companion object: values passed between
 * screens (pending reference, token, stage and its title, subtitle and message), session flags,
 * and the one shared progress dialog and update bottom sheet. The helpers cover screen launches
 * with extras, message, rating and update dialogs, device checks (root signs, IMEI, advertising
 * and Android ids, fingerprint), SMS sender filtering, and text and number formatting. Flags and
 * pending values are plain fields, so a value stays until the next setter call or until the
 * process ends. Most failures are caught and sent to Crashlytics through recordException, so
 * callers get a fallback value instead of an exception.
 */
package com.fenvolix.user.common.util

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.work.WorkManager

import com.bugsnag.android.Bugsnag
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenvolix.user.R
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.LoadingDialog
import com.fenvolix.user.data.receiver.MySMSBroadcastReceiver
import com.fenvolix.user.data.remote.model.Address
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.databinding.BottomSheetRatingBinding
import com.fenvolix.user.databinding.BottomSheetUpdateBinding
import com.fenvolix.user.databinding.DialogMessageBinding
import com.fenvolix.user.presentation.basicDetails.BasicDetailsActivity
import com.fenvolix.user.presentation.common.WebViewCommonActivity
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity
import com.fenvolix.user.presentation.kyc.rekyc.ReKycActivity
import com.fenvolix.user.presentation.splash.SplashActivity
import com.webengage.sdk.android.User
import com.webengage.sdk.android.WebEngage

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Abstract, so it cannot be instantiated directly; every member is reached through the companion.
 */
abstract class AppUtils {

    /**
     * Fields here are static for the whole process, so every screen sees the same values until a
     * setter changes them or the process is killed.
     */
    companion object Helpers {
        // Callers reach the companion as AppUtils.helpers (a static field for Java).
        @JvmField
        val helpers = this


        /**
         * Pending values start as empty strings; a getter returns "" until its setter has run.
         */
        private var pendingTitle: String = ""
        private var pendingRefNo: String = ""
        private var pendingToken: String = ""
        private var pendingStage: String = ""
        private var stageTitle: String = ""
        private var stageMessage: String = ""
        private var stageSubtitle: String = ""
        private var isSplashShown: Boolean = false
        private var isUpdateRequired: Boolean = false
        private var isInForeground: Boolean = false
        /**
         * Null until setLoginStatus is called, so callers can tell "not yet known" apart from
         * false.
         */
        private var loginStatus: Boolean? = null
        /**
         * These nullable flags start as false, but their setters also accept null, so readers must
         * handle three states.
         */
        private var hasSeenReview: Boolean? = false
        private var isReviewRequested: Boolean? = false
        private var isOtpVerified: Boolean? = false
        private var isEmandateSkipped: Boolean = false
        private var isTransactionInProgress: Boolean = false
        private var isAddressEdited: Boolean = false
        private var isFromNewUserBank: Boolean = false
        /**
         * One loading dialog is shared by all screens; toggleProgressDialog creates it on demand
         * and drops it on hide.
         */
        private var progressDialog: LoadingDialog? = null
        /**
         * Keeps the info from the last successful review request; requestReview overwrites it on
         * each success.
         */
        private var reviewInfo: ReviewInfo? = null
        /**
         * The update sheet most recently built by showUpdateBottomSheet, kept so
         * dismissBottomSheet can close it from anywhere.
         */
        private var bottomSheetDialog: BottomSheetDialog? = null

        fun getLoginStatus(): Boolean? = loginStatus

        fun setPendingTitle(value: String) { pendingTitle = value }
        fun setPendingRefNo(value: String) { pendingRefNo = value }
        fun setPendingToken(value: String) { pendingToken = value }
        fun getPendingToken() : String = pendingToken
        fun setPendingStage(value: String) { pendingStage = value }
        fun setStageTitle(value: String) { stageTitle = value }
        fun getStageTitle() : String = stageTitle
        fun getStageSubtitle() : String = stageSubtitle
        fun getStageMessage() : String = stageMessage
        fun setStageSubtitle(value: String) { stageSubtitle = value }
        fun setStageMessage(value: String) { stageMessage = value }
        fun setIsSplashShown(value: Boolean) { isSplashShown = value }
        fun isSplashShown(): Boolean = isSplashShown
        fun setIsUpdateRequired(value: Boolean) { isUpdateRequired = value }
        fun isUpdateRequired(): Boolean = isUpdateRequired
        fun setIsInForeground(value: Boolean) { isInForeground = value }
        fun getPendingRefNo() : String = pendingRefNo
        fun isInForeground(): Boolean = isInForeground
        fun setLoginStatus(value: Boolean?) { loginStatus = value }
        fun setHasSeenReview(value: Boolean?) { hasSeenReview = value }
        fun getHasSeenReview(): Boolean? = hasSeenReview
        fun setIsReviewRequested(value: Boolean?) { isReviewRequested = value }
        fun getIsReviewRequested(): Boolean? = isReviewRequested
        fun setIsOtpVerified(value: Boolean?) { isOtpVerified = value }
        fun getIsOtpVerified(): Boolean? = isOtpVerified
        fun isEmandateSkipped(): Boolean = isEmandateSkipped
        fun setTransactionInProgress(value: Boolean) { isTransactionInProgress = value }
        fun setAddressEditFlag(value: Boolean) { isAddressEdited = value }
        fun setFlagFromNewUserBank(value: Boolean) { isFromNewUserBank = value }
        // Milliseconds since the epoch, used to name downloaded files uniquely.
        fun getTimestamp(): String = System.currentTimeMillis().toString()
        /**
         * Does nothing when no update sheet has been built yet.
         */
        fun dismissBottomSheet() { bottomSheetDialog?.dismiss() }
        /**
         * getApplicationInfo throws when the package is not found, so a missing app ends in the
         * catch and is also recorded to Crashlytics. On Android 11 and later, packages this app
         * cannot see take the same path.
         */
        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            return try {
                context.packageManager.getApplicationInfo(packageName, 0)
                true
            } catch (e: Exception) { recordException(e); false }
        }
        /**
         * Reads the "don't keep activities" developer setting; it is true only when the stored
         * value is 1. An absent setting reads as the default 0, which gives false.
         */
        fun isAlwaysFinishActivitiesEnabled(): Boolean {
            return try {
                val app = FenvolixApp.app
                if (app.applicationContext?.contentResolver != null) {
                    Settings.System.getInt(
                        app.contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0
                    ) == 1
                } else false
            } catch (e: Exception) { recordException(e); false }
        }
        /**
         * The lookup blocks, so call it off the main thread, as startWithAdvertisingId does. The
         * default set on the next line is returned when the lookup fails or when the id it gets
         * does not match the expected form.
         */
        fun getAdvertisingId(context: Context): String {
            var adId = "00000000-0000-0000-0000-000000000000"
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                val id = adInfo.id.toString()
                // Accepted only when shaped like a UUID: groups of 8, 4, 4, 4 and 12 hex digits in
                // either case, for example 38400000-8cf0-11bd-b23e-10b96e40000d.
                if (Pattern.matches("[a-fA-F\\d]{8}-[a-fA-F\\d]{4}-[a-fA-F\\d]{4}-[a-fA-F\\d]{4}-[a-fA-F\\d]{12}", id)) {
                    adId = id
                }
            } catch (e: Exception) {
                DebugLog.info("AdvertisingId", e.printStackTrace().toString()); recordAndReportException(e)
            }
            return adId
        }

        /** Starts [screen] from [fragment] once the advertising id is in [extras]: the lookup throws on the main thread, so it is read on IO. */
        fun startWithAdvertisingId(fragment: Fragment, extras: Bundle, screen: Class<*>) {
            // Only the application context reaches the IO block, so the lookup does not hold on to
            // the fragment.
            val context = fragment.requireContext().applicationContext
            // Runs in the fragment's lifecycle scope, so if the fragment is destroyed before the
            // lookup ends, the coroutine is cancelled and no screen is started.
            fragment.lifecycleScope.launch {
                extras.putString("advertising_id", withContext(Dispatchers.IO) { getAdvertisingId(context) })
                // Runs back on the main thread after the IO switch. If the fragment has lost its
                // activity by then, startActivityWithExtras starts nothing.
                startActivityWithExtras(fragment.activity, extras, screen, null)
            }
        }
        /**
         * Returns whatever the secure setting holds, which may be null. Only a thrown exception
         * gives "".
         */
        fun getAndroidId(context: Context): String? {
            return try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) { recordException(e); "" }
        }
        /**
         * Case-insensitive match on the stored value; when nothing is stored the default "0" gives
         * false.
         */
        fun isEmploymentMandatory(): Boolean {
            return EncryptedPrefs.getStringPref("fastcash_employment", "0").equals("MANDATORY", true)
        }
        /**
         * True only when fingerprint hardware exists and at least one fingerprint is enrolled; a
         * null context gives false.
         */
        fun isFingerprintAvailable(context: Context?): Boolean = context?.let {
            FingerprintManagerCompat.from(it).let { fp -> fp.isHardwareDetected && fp.hasEnrolledFingerprints() }
        } ?: false
        /**
         * Builds a rating sheet with three panels. The first-time or repeat rating panel shows at
         * start, a "later" button swaps it for the feedback panel, and a "rate" button closes the
         * sheet and starts the Play in-app review. Every analytics event carries isRepeat as a
         * string.
         */
        fun showRatingBottomSheet(activity: Activity, isRepeat: Boolean) {
            val bundle = Bundle().apply { putString("isRepeat", isRepeat.toString()) }
            AnalyticsTracker.instance.logEvent2(activity, "experience_card_display", bundle)
            val dialog = BottomSheetDialog(activity, R.style.bottomSheetDialogTheme)
            val binding = BottomSheetRatingBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            binding.layoutFeedback.visibility = View.GONE; binding.layoutRepeatRating.visibility = View.GONE
            binding.btnLater.setOnClickListener {
                binding.layoutFeedback.visibility = View.VISIBLE; binding.layoutRating.visibility = View.GONE
                AnalyticsTracker.instance.logEvent2(activity, "experience_card_later", bundle)
            }
            binding.btnRate.setOnClickListener {
                dialog.dismiss(); requestReview(activity)
                AnalyticsTracker.instance.logEvent2(activity, "ratings_card_submit", bundle)
            }
            binding.btnRepeatLater.setOnClickListener {
                binding.layoutFeedback.visibility = View.VISIBLE; binding.layoutRating.visibility = View.GONE
                binding.layoutRepeatRating.visibility = View.GONE
                AnalyticsTracker.instance.logEvent2(activity, "experience_card_later", bundle)
            }
            binding.btnRepeatRate.setOnClickListener {
                dialog.dismiss(); requestReview(activity)
                AnalyticsTracker.instance.logEvent2(activity, "ratings_card_submit", bundle)
            }
            if (isRepeat) { binding.layoutRepeatRating.visibility = View.VISIBLE; binding.layoutRating.visibility = View.GONE }
            binding.tvFeedback.text = HtmlCompat.fromHtml("Please share your feedback on <font color='#1977F3'>care@company.example</font>. We really value your inputs.", HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Tapping the feedback text opens an email chooser for the review address. If no app
            // can handle it, nothing happens; a thrown exception shows the "email not set up"
            // toast.
            binding.tvFeedback.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", activity.resources.getString(R.string.review_email), null))
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(Intent.createChooser(intent, activity.resources.getString(R.string.label_get_in_touch_email_chooser)))
                    }
                } catch (e: Exception) {
                    Toast.makeText(activity, R.string.email_not_setup, Toast.LENGTH_LONG).show()
                    recordException(e)
                }
            }
            dialog.show()
        }
        /**
         * Two-step Play in-app review: requestReviewFlow gets a ReviewInfo, then launchReviewFlow
         * shows the prompt. A failed request is ignored, and the empty completion listener means
         * the result is not used, since the API does not report whether the user rated.
         */
        fun requestReview(activity: Activity) {
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewInfo = task.result
                    reviewInfo?.let { info ->
                        manager.launchReviewFlow(activity, info).addOnCompleteListener { }
                    }
                }
            }
        }
        // Reports a non-fatal message to Crashlytics
        fun logError(message: String) {
            // Wrapping the text in a RuntimeException gives Crashlytics a non-fatal entry whose
            // stack trace points here.
            try { recordException(RuntimeException(message)) }
            catch (e: Exception) { DebugLog.error("Exception", e) }
        }
        /**
         * Starts the SMS Retriever listener. Once it has started, it sends an explicit broadcast
         * to MySMSBroadcastReceiver. A null context does nothing, and a failure is only logged.
         */
        fun startSmsRetriever2(context: Context?) {
            context?.let { ctx ->
                SmsRetriever.getClient(ctx).startSmsRetriever()
                    .addOnSuccessListener {
                        val intent = Intent(ctx, MySMSBroadcastReceiver::class.java)
                        ctx.sendBroadcast(intent)
                    }
                    .addOnFailureListener { DebugLog.debug("SMSReceiverError", "Failed to start SMS retrieval") }
            }
        }
        /**
         * Acts only when a user token exists; with a blank token nothing is cleared and no
         * navigation happens. The order matters: analytics logout, then saving the reference
         * number from login data before the prefs are cleared, then dropping the connection flag
         * and location workers, and last a restart at the splash screen.
         */
        fun logoutUser(context: Context) {
            val userToken = EncryptedPrefs.getUserToken()
            if (userToken.isNotBlank()) {
                try {
                    WebEngage.get().user().logout()
                } catch (e: Exception) { recordException(e) }
                // Read from the stored login data, so it must run before
                // clearGlobalPrefsExceptKeep below.
                EncryptedPrefs.putString(
                    "userRefNo",
                    EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber ?: ""
                )
                EncryptedPrefs.clearGlobalPrefsExceptKeep()
                FenvolixApp.app.isConnected = false
                // Cancels every worker tagged LOCATION_SYNC, and the flag set next is raised right
                // after that cancel.
                WorkManager.getInstance(context).cancelAllWorkByTag("LOCATION_SYNC")
                EncryptedPrefs.setShouldSetLocationWorkManager(true)
                navigateToSplash(context)
            }
        }
        /**
         * Sends the profile to WebEngage at most once, guarded by a stored boolean. The flag is
         * set even when no login data is present, so in that case nothing is pushed until the flag
         * is cleared.
         */
        fun pushWebEngageUserData() {
            try {
                if (EncryptedPrefs.getBooleanPref("isWebEngageUserDataPushed", false) == false) {
                    val user: User = WebEngage.get().user()
                    EncryptedPrefs.getLoginUserData()?.userData?.let { userData ->
                        user.login(userData.userReferenceNumber ?: "")
                        user.setPhoneNumber("+91" + userData.mobileNumber)
                        user.setEmail(userData.email ?: "")
                        user.setFirstName(userData.firstName ?: "")
                        user.setLastName(userData.lastName ?: "")
                    }
                    EncryptedPrefs.setBooleanPref("isWebEngageUserDataPushed", true)
                }
            } catch (e: Exception) { recordException(e) }
        }
        /**
         * Uses its own encrypted prefs file, separate from EncryptedPrefs, and opens it on every
         * call. It returns "" when no value has been saved.
         */
        fun getUserReferenceNumber(context: Context): String? {
            val prefs = EncryptedSharedPreferences.create(context, "enc_biometric_prefs", EncryptedPrefs.masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
            return prefs.getString("user_reference_number", "")
        }
        /**
         * Writes to the same file and key that getUserReferenceNumber reads; apply() saves
         * asynchronously.
         */
        fun saveUserReferenceNumber(context: Context, value: String) {
            val prefs = EncryptedSharedPreferences.create(context, "enc_biometric_prefs", EncryptedPrefs.masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
            prefs.edit().putString("user_reference_number", value).apply()
        }
        /**
         * ORs three root checks, cheapest first, so the file scan and the process spawn run only
         * when the earlier checks are false.
         */
        fun isDeviceRooted(): Boolean {
            return hasTestKeys() || hasSuBinary() || hasSuShell()
        }
        /**
         * Build.TAGS holds "test-keys" on builds signed with test keys rather than release keys; a
         * null tag string gives false.
         */
        fun hasTestKeys(): Boolean {
            val buildTags = Build.TAGS
            return buildTags != null && buildTags.contains("test-keys")
        }
        fun hasSuBinary(): Boolean {
            val paths = arrayOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"
            )
            // Stops at the first path that exists.
            for (path in paths) {
                if (File(path).exists()) return true
            }
            return false
        }
        /**
         * Runs which for su; any line of output means su was found. If the which binary is
         * missing, exec throws and the result is false. The finally block always destroys the
         * child process.
         */
        fun hasSuShell(): Boolean {
            var process: Process? = null
            return try {
                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                reader.readLine() != null
            } catch (t: Throwable) {
                false
            } finally {
                process?.destroy()
            }
        }
        /**
         * Asks the package manager to clear this app's own data. On success the system also stops
         * the app, so code after this call may never run. Failures are only printed.
         */
        fun clearAppData(context: Context) {
            try {
                val packageName = context.packageName
                Runtime.getRuntime().exec("pm clear $packageName")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Sender ids look like "XX-SENDER"; only the part after the dash is matched
        fun matchesAnyKeyword(message: String, upperCaseMessage: String, exactKeywords: Array<String>, containsKeywords: Array<String>): Boolean {
            // For example "XY-ALERTS" gives "ALERTS". Text with no dash is used whole, and with
            // more than one dash only the second piece is kept.
            val senderId = message.split("-").let { if (it.size > 1) it[1] else it[0] }
            return matchesKeywords(senderId, upperCaseMessage, exactKeywords, containsKeywords)
        }

        /**
         * Returns false as soon as any keyword is found, compared case-insensitively as a
         * substring: first the first array against the sender, then the second array against the
         * message. It returns true only when nothing matches. A null sender or message matches
         * nothing in its loop.
         */
        fun matchesKeywords(senderId: String?, upperCaseMessage: String?, exactKeywords: Array<String>, containsKeywords: Array<String>): Boolean {
            for (keyword in exactKeywords) {
                if (senderId?.lowercase()?.contains(keyword.lowercase()) == true) return false
            }
            for (keyword in containsKeywords) {
                if (upperCaseMessage?.lowercase()?.contains(keyword.lowercase()) == true) return false
            }
            return true
        }
        /**
         * Null when either argument is null, otherwise a case-insensitive contains check; an empty
         * search string gives true.
         */
        fun containsIgnoreCase(str: String?, searchStr: String?): Boolean? {
            return searchStr?.lowercase()?.let { search -> str?.lowercase()?.contains(search) }
        }
        /**
         * getExternalFilesDir may create the directory on disk, so it runs on the IO dispatcher; a
         * null context gives null.
         */
        suspend fun getExternalFilesDirSuspend(context: Context?, type: String?): File? {
            return withContext(Dispatchers.IO) { context?.getExternalFilesDir(type) }
        }
        /**
         * Can be called from any thread, because it posts to Main through GlobalScope. It needs a
         * current activity; without one nothing is shown. The dialog cannot be cancelled, and OK
         * restarts the app at the splash screen with a cleared task. message is a string resource
         * id.
         */
        fun showAppKillDialog(message: Int) {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val context = FenvolixApp.app.currentActivity
                    context?.let {
                        val dialog = Dialog(it)
                        val binding = DialogMessageBinding.inflate(LayoutInflater.from(it))
                        dialog.setContentView(binding.root)
                        dialog.setCancelable(false)
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        binding.tvMessage.text = it.getString(message)
                        binding.btnOk.setOnClickListener {
                            navigateToSplash(context)
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                } catch (e: Exception) {
                    DebugLog.debug("Util", "app kill failed -> ${e.message}")
                    recordException(e)
                }
            }
        }
        /**
         * Null, blank and the literal text "null" all parse as 0.0, and "12.5" gives 12.5. Any
         * other non-numeric text throws NumberFormatException to the caller.
         */
        fun parseAmountOrZero(data: String?): Double {
            val value = data?.takeIf { it != "null" && it.isNotBlank() } ?: "0"
            val amount = java.lang.Double.parseDouble(value)
            DebugLog.debug("djkhfjhdfd", value)
            return amount
        }
        /**
         * Joins the non-empty parts in a fixed order, each followed by a comma, with the pincode
         * last and no comma after it. For example room "4B", city "Pune" and pincode 411001 give
         * "4B,Pune,411001"; without a pincode the result ends in a comma, and a null address gives
         * "".
         */
        fun formatAddress(address: Address?): CharSequence {
            var addressString = ""
            if (!address?.roomNumber.isNullOrEmpty()) addressString = "${address?.roomNumber},"
            if (!address?.line1.isNullOrEmpty()) addressString += "${address?.line1},"
            if (!address?.line2.isNullOrEmpty()) addressString += "${address?.line2},"
            if (!address?.landmark.isNullOrEmpty()) addressString += "${address?.landmark},"
            if (!address?.city.isNullOrEmpty()) addressString += "${address?.city},"
            if (address?.pincode?.toString()?.isNotEmpty() == true) addressString += "${address.pincode}"
            return addressString
        }
        /**
         * NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK removes the old
         * back stack so Back cannot return to it.
         */
        private fun navigateToSplash(context: Context?) {
            context?.startActivity(Intent(context, SplashActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) })
        }
        /**
         * take(10) returns the whole string when it is shorter than ten characters.
         */
        fun truncateToTenChars(value: String) = try {
            value.take(10)
        } catch (e: Exception) {
            recordException(e); ""
        }
        /**
         * Returns "" on Android 10 and later, where ordinary apps cannot read device ids, and ""
         * without READ_PHONE_STATE. On Android 8 and 9 it picks the IMEI for GSM phones and the
         * MEID for CDMA phones; older versions use deviceId. Blank results and exceptions also
         * give "".
         */
        fun getImei(context: Context): String {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.Q) return ""
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                logError("IMEI empty : Read phone state permission not granted")
                return ""
            }
            return try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val imei = if (sdkInt >= Build.VERSION_CODES.O) {
                    val phoneType = telephonyManager.phoneType
                    val phoneImei = when (phoneType) {
                        TelephonyManager.PHONE_TYPE_GSM -> telephonyManager.imei
                        TelephonyManager.PHONE_TYPE_CDMA -> telephonyManager.meid
                        else -> ""
                    }
                    logError("Phone Type: $telephonyManager.phoneType : IMEI: $phoneImei")
                    phoneImei
                } else {
                    telephonyManager.deviceId
                }
                if (imei.isBlank()) {
                    logError("IMEI empty: Phone Type ${telephonyManager.phoneType}")
                    ""
                } else imei
            } catch (e: Exception) {
                recordException(e); ""
            }
        }
        /**
         * Shows "-" for null, blank or the literal "null". Otherwise it formats through the
         * R.string.text resource with the value as its argument. A null context sets the text to
         * null.
         */
        fun setTextOrDash(context: Context?, view: MaterialTextView?, text: String?) {
            view?.text = if (text.isNullOrBlank() || text == "null") "-" else context?.getString(R.string.text, text)
        }

        /**
         * setFlags replaces the intent's flags instead of adding to them. The screen transition is
         * applied even when the activity is null, and any exception is recorded rather than
         * thrown.
         */
        fun startActivityWithExtras(activity: Activity?, extras: Bundle?, dashboardClass: Class<*>, activityFlags: Int?) {
            try {
                activity?.let {
                    Intent(it, dashboardClass).apply {
                        extras?.let { e -> putExtras(e) }
                        activityFlags?.let { setFlags(it) }
                        it.startActivity(this)
                    }
                }
                ViewUtils2.applyScreenTransition(activity)
            } catch (e: Exception) { recordException(e) }
        }
        /**
         * Same as startActivityWithExtras, but launches through the registered launcher so the
         * result reaches its callback. With a null launcher nothing starts, but the transition
         * call still runs.
         */
        fun launchActivityForResult(launcher: ActivityResultLauncher<Intent>?, activity: Activity, bundle: Bundle?, dashboardClass: Class<*>, activityFlags: Int?) {
            try {
                launcher?.let {
                    Intent(activity, dashboardClass).apply {
                        bundle?.let { b -> putExtras(b) }
                        activityFlags?.let { f -> setFlags(f) }
                        it.launch(this)
                    }
                }
                ViewUtils2.applyScreenTransition(activity)
            } catch (e: Exception) { recordException(e) }
        }
        /**
         * Counts the characters after the dot in Double.toString: 1.234 gives 3 and so true, while
         * 1.5 and 2.0 give 1 and so false.
         */
        fun hasMoreThanTwoDecimals(value: Double): Boolean {
            val valueString = value.toString(); val dotIndex = valueString.indexOf('.')
            return valueString.length - dotIndex - 1 > 2
        }
        /**
         * Copies characters until the integer or decimal digit count goes over its limit, then
         * stops. For example "12.345" with limits 4 and 2 gives "12.34", and "12345.6" with limit
         * 4 gives "1234". A leading dot becomes "0.". The input must not be empty, because the
         * first character is read without a check.
         */
        fun limitDecimalInput(input: String, maxInteger: Int, maxDecimal: Int): String {
            var data = input
            if (data[0] == '.') data = "0$data"
            var formattedData = ""; var isDecimalAllowed = false; var hasDecimalAllowedCount = 0; var hasIntegerAllowedCount = 0
            for (i in data.indices) {
                val ch = data[i]
                if (ch != '.' && !isDecimalAllowed) { hasIntegerAllowedCount++; if (hasIntegerAllowedCount > maxInteger) break }
                else if (ch == '.') isDecimalAllowed = true
                else { hasDecimalAllowedCount++; if (hasDecimalAllowedCount > maxDecimal) break }
                formattedData += ch
            }
            return formattedData
        }
        /**
         * Shows reuse the one shared dialog, which is bound to the context of the show that
         * created it. Hiding dismisses it and clears the field, so the next show builds a new
         * dialog with the new context. Any exception also clears the field.
         */
        fun toggleProgressDialog(context: Context, shouldShow: Boolean) {
            try {
                if (shouldShow) { if (progressDialog == null) progressDialog = LoadingDialog(context); progressDialog?.show() }
                else { progressDialog?.dismiss(); progressDialog = null }
            } catch (e: Exception) { progressDialog = null; recordException(e) }
        }
        /**
         * "Know More" opens the web view screen titled with the FAQ string, but only when link is
         * non-empty; both buttons close the dialog. A null context shows nothing.
         */
        fun showKnowMoreDialog(context: Context?, title: String, message: String, link: String){
            context?.let {
                MaterialAlertDialogBuilder(it, R.style.AlertDialogTheme).setTitle(title).setMessage(message)
                    .setPositiveButton("Know More") { dialog, _ ->
                        if (!TextUtils.isEmpty(link)) {
                            val bundle = Bundle()
                            bundle.putString("TITLE", it.getString(R.string.faqs))
                            bundle.putString("WEB_VIEW_LOAD_URL", link)
                            startActivityWithExtras(it as Activity, bundle, WebViewCommonActivity::class.java, null)
                        }
                        dialog.dismiss()
                    }
                    .setNegativeButton("Close") { dialog, _ -> dialog.dismiss() }.show()
            }
        }
        /**
         * The link and bold spans both cover the final 14 characters. LinkMovementMethod is needed
         * for a ClickableSpan to receive taps; the click opens the privacy page in the web view
         * screen.
         */
        fun setPrivacyPolicyText(context: Context, view: MaterialTextView?) {
            val builder = SpannableStringBuilder("Your data is 100% secure. We do not sell or misuse your personal data, Data is accessed stored and shared as per our Privacy Policy")
            // The last 14 characters are "Privacy Policy"
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString("TITLE", context.getString(R.string.privacy_and_security_policy))
                    bundle.putString("WEB_VIEW_LOAD_URL", "https://company.example/mob-privacy-policy.html")
                    startActivityWithExtras(context as Activity, bundle, WebViewCommonActivity::class.java, null)
                }
            }, builder.length - 14, builder.length, 8)
            builder.setSpan(StyleSpan(Typeface.BOLD), builder.length - 14, builder.length, 0)
            view?.movementMethod = LinkMovementMethod.getInstance()
            view?.setText(builder, TextView.BufferType.SPANNABLE)
        }
        /**
         * Doubles the power-of-two sample size while both halved sides are still larger than the
         * request, then keeps doubling while the pixel count stays above twice the requested area.
         * For a 4000x3000 image and a 1000x750 request, the first loop gives 2 and the cap of
         * 1,500,000 then raises it to 8.
         */
        fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            val height: Int = options.outHeight; val width: Int = options.outWidth; var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {
                val halfHeight: Int = height / 2; val halfWidth: Int = width / 2
                while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) { inSampleSize *= 2 }
                var totalPixels = (width * height).toLong() / inSampleSize; val totalReqPixelsCap = reqWidth * reqHeight * 2L
                while (totalPixels > totalReqPixelsCap) { totalPixels /= 2; inSampleSize *= 2 } }
            return inSampleSize
        }
        /**
         * Clearing the translucent flag and adding the system-bar-background flag lets the window
         * draw the status bar colour; statusBarColor is a colour resource id. A null activity is
         * ignored.
         */
        fun setStatusBarColor(activity: Activity?, statusBarColor: Int) {
            activity ?: return
            try {
                activity.window?.let { window ->
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = ContextCompat.getColor(activity, statusBarColor)
                }
            } catch (e: Exception) { recordException(e) }
        }
        /**
         * Toggles the soft keyboard: it opens when hidden and closes when shown.
         */
        fun toggleKeyboard(context: Context?) {
            try {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } catch (e: Exception) { recordException(e) }
        }
        /**
         * Uses the focused view's window token, or a new View when nothing has focus, so the call
         * is never given a null view.
         */
        fun hideKeyboard(activity: Activity) {
            try {
                activity.getSystemService(Context.INPUT_METHOD_SERVICE).let { inputMethodManager ->
                    (inputMethodManager as InputMethodManager).hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
                }
            } catch (e: Exception) { recordException(e) }
        }
        /**
         * The update button dismisses the sheet and then routes the user. With isGateway it calls
         * onClick. From BasicDetailsActivity it opens the KYC documents screen in re-KYC mode and
         * finishes. From DashboardActivity it calls onClick. Anywhere else it opens ReKycActivity
         * as a gateway user. A force update makes the sheet non-cancelable.
         */
        fun showUpdateBottomSheet(activity: Activity, title: String, message: String, stage: String = "", isForceUpdate: Boolean = false, transactionRefNo: String = "", token: String = "", documentsDTO: KycDocumentsDTO? = null, isGateway: Boolean = false, onClick: () -> Unit) {
            // Stored in the shared field so dismissBottomSheet can close this sheet later.
            bottomSheetDialog = BottomSheetDialog(activity, R.style.bottomSheetDialogTheme)
            val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = BottomSheetUpdateBinding.inflate(layoutInflater)
            binding. tvTitle.text=title; binding.tvMessage.text=message; binding.layoutInfo.show(); binding.ivIcon.setImageResource(R.drawable.ic_aadhar_front)
            binding. btnLater.hide(); binding.btnUpdate.text = ContextCompat.getString(activity, R.string.update_now)
            binding.btnUpdate.setOnClickListener {
                bottomSheetDialog?.dismiss()
                if (isGateway) onClick()
                else if(activity is BasicDetailsActivity) {
                    MessageUtils.showToast(activity,"bottomsheet method stage $stage")
                    DebugLog.debug("Asldnskjns", "$stage 1")
                    val bundle = Bundle().apply {
                        putString("transaction_reference_number", transactionRefNo); putString("token", token); putString("stage", stage)
                        putBoolean(
                            "is_user_gateway",
                            false
                        ); putBoolean("is_re_kyc", true)
                    }
                    startActivityWithExtras(
                        activity,
                        bundle,
                        KYCDocumentsNewActivity::class.java,
                        null
                    )
                    activity.finish()
                } else if(activity is DashboardActivity){
                    onClick()
                } else {
                    val bundle = Bundle().apply {
                        putString("transaction_reference_number", transactionRefNo)
                        putBoolean("is_user_gateway", true)
                        putString("token", token)
                    }
                    startActivityWithExtras(
                        activity,
                        bundle,
                        ReKycActivity::class.java,
                        null
                    )

                }
            }
            // The sheet was just created and is not yet showing, so this branch runs on every
            // call; content is set before show.
            if (bottomSheetDialog?.isShowing == false) {
                bottomSheetDialog?.setContentView(binding.root); bottomSheetDialog?.show(); bottomSheetDialog?.setCancelable(!isForceUpdate) }
        }
        /**
         * A null context returns at once. Otherwise it hides the keyboard first, then shows a
         * dialog whose only button, "Yes", just dismisses it.
         */
        fun showConfirmDialog(context: Context?, title: String, message: String) {
            context.let { context1 ->
                if (context1 == null) return
                hideKeyboard(context1 as Activity)
                context1.let { context2 ->
                    MaterialAlertDialogBuilder(context2, R.style.AlertDialogTheme).setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(context2.getString(R.string.yes)) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
        }
        /**
         * Non-cancelable, so the user must press OK. For an error message, OK also finishes the
         * hosting activity when the context is an Activity.
         */
        fun showMessageDialog(context: Context, message: String, isErrorMessage: Boolean) {
            try {
                val dialog = Dialog(context)
                val binding = DialogMessageBinding.inflate(LayoutInflater.from(context))
                dialog.setContentView(binding.root)
                dialog.setCancelable(false); binding.tvMessage.text = message
                binding.btnOk.setOnClickListener {
                    dialog.dismiss(); if (isErrorMessage) (context as? Activity)?.finish()
                }
                dialog.show()
            } catch (e: Exception) { recordException(e) }
        }
        /**
         * The teens are checked first so 11, 12 and 13 get "th". Other numbers go by their last
         * digit: 21st, 22nd, 23rd, 31st, 24th.
         */
        fun ordinalSuffix(date: Int) = when {
            date in 11..19 -> "${date}th"
            date % 10 == 1 -> "${date}st"
            date % 10 == 2 -> "${date}nd"
            date % 10 == 3 -> "${date}rd"
            else -> "${date}th"
        }
        /**
         * Replaces every Unicode decimal digit with its ASCII form and leaves other characters as
         * they are. For example "१२३-45" gives "123-45". Whitespace-only input returns "".
         */
        fun normalizeDigits(input: String): String {
            if (input.isBlank()) return ""

            val sb = StringBuilder()
            for (c in input) {
                if (Character.isDigit(c)) {
                    // Works for ٠-٩ ۰-۹ १-९ ০-৯ etc...
                    val value = c.digitToInt()
                    // Locale.US is fixed so the output digit is ASCII whatever the device locale.
                    sb.append(String.format(Locale.US, "%d", value))
                } else {
                    sb.append(c)
                }
            }
            return sb.toString()
        }

        /**
         * Records a non-fatal exception in Crashlytics; almost every catch block in this file ends
         * here.
         */
        fun recordException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)
        /**
         * Records the exception to Crashlytics and also sends it to Bugsnag.
         */
        fun recordAndReportException(e: Throwable) { recordException(e); Bugsnag.notify(e) }
    }
}
