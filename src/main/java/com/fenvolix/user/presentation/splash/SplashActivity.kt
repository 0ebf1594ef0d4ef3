/*
 * Runs the app's launch screen: it fetches Firebase Remote Config, plays a two-second logo
 * animation while OnLoad data loads on an IO coroutine, and then opens the maintenance, auth,
 * dashboard, permission, retry or no-internet screen. Remote config writes pin lists, flags and
 * maintenance state into AppSettings and into this activity's fields. The load waits until the
 * primary pin list is filled or the fetch has finished. The OnLoad result then leads through root
 * detection and the stored token's expiry to a new sign-in, a session refresh through
 * SplashViewModel, or straight onward. Each forward route checks a forced-update code from OnLoad
 * first and may start a Play immediate update instead.
 */
package com.fenvolix.user.presentation.splash

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.fenvolix.user.R
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.AppSettings
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.PermissionHelper
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.TrafficMonitor
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.common.util.ViewUtils2
import com.fenvolix.user.data.remote.model.OnLoadDTO
import com.fenvolix.user.data.remote.model.OnLoadData
import com.fenvolix.user.data.remote.model.RefreshTokenDTO
import com.fenvolix.user.data.repository.GetCurrentLocationWorker
import com.fenvolix.user.databinding.SplashBinding
import com.fenvolix.user.presentation.MaintenanceActivity
import com.fenvolix.user.presentation.auth.AuthActivity
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import com.fenvolix.user.presentation.noInternet.NoInternetActivity
import com.fenvolix.user.presentation.permissions.PermissionsRequiredActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Hilt injects this during super.onCreate, so it is ready when fetchRemoteConfig runs later in
     * onCreate and when applyRemoteConfig reads values from it.
     */
    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Supplies both the OnLoad result through awaitSplashResult and the token refresh through
     * loadSplash and the splash LiveData.
     */
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Set in onCreate before anything else uses it; all view access goes through ?. because the
     * type is nullable.
     */
    private var binding: SplashBinding? = null
    private lateinit var animation: Animation

    /**
     * Minimum version code required by OnLoad. It stays 0 until handleOnLoadData sets it, so
     * isForceUpdateRequired is false before then.
     */
    private var forceUpdateVersionCode = 0
    /**
     * Holds the IO job's return value. It is null when there was no connection and the no-internet
     * screen has already been opened.
     */
    private var onLoadResult: Resource<*>? = null
    /**
     * Set by applyRemoteConfig from the under_maintenance JSON and checked first in navigateNext.
     */
    private var underMaintenance = false
    /**
     * Copied from OnLoad and forwarded as the isPlayIntegrityEnabled extra, with null sent as
     * false.
     */
    private var playIntegrityEnabled: Boolean? = false
    /**
     * Stays an empty object unless remote config supplies maintenance JSON, and is handed to
     * MaintenanceActivity as a string.
     */
    private var maintenanceData = JSONObject()
    // Set once the remote config fetch has completed, whether or not it gave any pins.
    @Volatile private var remoteConfigDone = false

    // region update launcher
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) {
            // Any result other than RESULT_OK, such as the user backing out of the update screen,
            // asks for the immediate update again, so a forced update can't simply be dismissed.
            checkImmediateUpdate()
        }
    }
    //endregion

    // region  lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        EncryptedPrefs.setLocation(null)
        // The fetch starts before loadInitialData so waitForPrimaryList has a completion to wait
        // on. Without it, remoteConfigDone would never be set and the loop would keep polling
        // while the pin list is empty.
        fetchRemoteConfig()
        loadInitialData()

        binding?.tvCopyright?.text =
                getString(R.string.copyright_desc, Calendar.getInstance().get(Calendar.YEAR).toString())
    }

    override fun onResume() {
        super.onResume()
        // Creates a fresh manager on each resume. Only an update this app started and left
        // unfinished is resumed here, for example when the user leaves during an immediate update
        // and comes back.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        updateLauncher,
                        com.google.android.play.core.appupdate.AppUpdateOptions.newBuilder(
                            AppUpdateType.IMMEDIATE
                        ).build()
                    )
                }
            }
            .addOnFailureListener { e -> DebugLog.logger.warning(e.message.toString()) }

        // The slow-connection check runs only while the seen flag is false. checkSlowInternet sets
        // it to true after reporting, so later resumes skip the check.
        if (AppUtils.helpers.getHasSeenReview() == false) {
            checkSlowInternet()
        }
    }
    // endregion

    // region init / flow
    private fun fetchRemoteConfig() {
        try {
            // The completion listener runs whether the fetch succeeded or failed, so
            // applyRemoteConfig reads whatever values are active. remoteConfigDone is set in
            // finally even when parsing throws.
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                try { applyRemoteConfig(this, task) } catch (e: JSONException) {
                    AppUtils.helpers.recordAndReportException(e)
                } finally { remoteConfigDone = true }
            }
        } catch (e: Exception) {
            // If fetchAndActivate itself throws, no listener will ever run, so the flag is set
            // here to release waitForPrimaryList.
            remoteConfigDone = true
            AppUtils.helpers.recordAndReportException(e)
        }
    }

    private fun loadInitialData() {
        // The splash animation and the OnLoad call run in parallel; once both
        // are done, branch to the right screen.
        lifecycleScope.launch {
            // Runs on Main because it touches views. The 2000 ms delay is the minimum time the
            // splash stays on screen.
            val splashAnimJob = async(Dispatchers.Main) { runSplashDelay() }
            val initJob = async(Dispatchers.IO) {
                waitForPrimaryList()
                checkInternetAndLoad()
            }
            // Navigation waits for both jobs, so a fast OnLoad still shows the full two seconds
            // and a slow one keeps the splash up longer.
            onLoadResult = initJob.await()
            splashAnimJob.await()
            navigateNext()
        }
    }

    private suspend fun runSplashDelay() {
        animation = ViewUtils2.loadSplashAnimation(this@SplashActivity)
        binding?.tvLogoSplash?.startAnimation(animation)
        delay(2000)
    }

    private suspend fun waitForPrimaryList() {
        // Polls every 100 ms until applyRemoteConfig fills the primary pin list, so the OnLoad
        // request never starts before the pins from remote config are set; a config without pins
        // ends the wait once the fetch has completed.
        while (AppSettings.accessor.primaryList.isEmpty() && !remoteConfigDone) {
            // For example, if the pins arrive 350 ms after launch, the checks at 0, 100, 200 and
            // 300 ms find the list empty, so OnLoad starts after four sleeps (400 ms).
            delay(100)
        }
    }
    // endregion

    // region navigation
    private fun navigateNext() {
        try {
            // Maintenance takes priority over any OnLoad outcome. The task is cleared so that back
            // can't return to the splash.
            if (underMaintenance) {
                val bundle = Bundle()
                bundle.putString("maintenance_data", maintenanceData.toString())
                AppUtils.helpers.startActivityWithExtras(
                    this@SplashActivity, bundle,
                    MaintenanceActivity::class.java,
                    FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                )

            } else {
                // Exceptions thrown while routing are reported, not left to crash the splash.
                handleOnLoadResult(onLoadResult)
            }
        } catch (e: Exception) {
            AppUtils.helpers.recordAndReportException(e)
        }
    }

    private fun handleOnLoadResult(resource: Resource<*>?) {
        // Null means checkInternetAndLoad has already opened the no-internet screen, so nothing
        // more is done.
        if (resource == null) return
        when (resource.status) {
            LoadState.SUCCESS -> handleOnLoadData(resource.data as OnLoadDTO?)
            // Only SUCCESS and ERROR act. An error shows a toast and leaves the user on the
            // splash, as any other status does.
            LoadState.ERROR   -> MessageUtils.messenger.showToast(
                this@SplashActivity, resource.message
            )
            else -> {}
        }
    }

    private fun handleOnLoadData(onLoad: OnLoadDTO?) {
        if (onLoad?.success == true) {
            // A successful response with no data returns without navigating anywhere.
            val data = onLoad.data ?: return
            EncryptedPrefs.setBooleanPref(
                "is_biometric_login_mode_enabled",
                data.loginModes?.biometric ?: false
            )

            // A null or empty URL leaves any earlier stored value in place.
            if (data.digilockerURL != null && data.digilockerURL != "") {
                EncryptedPrefs.putString("digilocker_url", data.digilockerURL ?: "")
            }

            // Stored via toString, so a null amount is saved as the text "null".
            EncryptedPrefs.putString("HOME_BANNER_AMOUNT", data.homeBannerAmount.toString())
            data.androidForceUpdate?.let { EncryptedPrefs.setMaxAndroidVersion(it) }
            data.androidSoftUpdate?.let  { EncryptedPrefs.setMinAndroidVersion(it) }
            data.userType?.let           { EncryptedPrefs.putString("USER_TYPE", it) }
            // Read by the Account tab to show the Rewards row.
            data.isReferAndEarnEnabled?.let { EncryptedPrefs.putString("is_refer_earn_enabled", it) }

            playIntegrityEnabled      = data.isPlayIntegrityEnabled
            // For example, an androidForceUpdate of 250 becomes 250, which is above 247, so every
            // later navigation starts the immediate update instead.
            forceUpdateVersionCode    = data.androidForceUpdate?.toInt() ?: 0

            // A rooted device stops here with a non-cancelable alert; no session check or
            // navigation follows.
            val isRooted = AppUtils.helpers.isDeviceRooted()
            if (!isRooted) {
                // The user counts as signed in only with both a non-blank token and stored login
                // data. Otherwise the auth screen opens.
                if (
                    EncryptedPrefs.getUserToken().isNotBlank() &&
                            EncryptedPrefs.getLoginUserData() != null
                ) {
                    if (EncryptedPrefs.getUserTokenExpiry().isNotEmpty()) {
                        // 172800000 ms is 2 × 24 × 60 × 60 × 1000. With 36 hours left, diff is
                        // 129600000, which is under the limit, so the session is refreshed. Three
                        // days left goes to the dashboard, and an expired token goes to auth.
                        val diff = DateUtils.millisUntil(EncryptedPrefs.getUserTokenExpiry())
                        when {
                            diff <= 0   -> navigateToAuth(data.loginModes, data.isPlayIntegrityEnabled)
                            diff < 172800000 -> refreshSession() // < 2 days
                            else        -> navigateToDashboard(playIntegrityEnabled)
                        }
                    } else {
                        // With no stored expiry, the token is refreshed before the dashboard
                        // opens.
                        refreshSession()
                    }
                } else {
                    navigateToAuth(data.loginModes, data.isPlayIntegrityEnabled)
                }
            } else {
                showRootedAlert(getString(R.string.rooted_alert_text))
            }

        } else {
            // An unsuccessful or null OnLoad response goes to the retry screen.
            navigateToRetry()
        }
    }

    private fun refreshSession() {
        // The observer is attached before loadSplash starts the request, so the LiveData result
        // reaches this activity.
        observeRefreshToken()
        viewModel.loadSplash()
    }

    private fun observeRefreshToken() {
        viewModel.splash.observe(this) { resource ->
            if (resource == null) return@observe
            when (resource.status) {
                LoadState.SUCCESS -> {
                    // Token and expiry are saved before moving on, so later launches compare
                    // against the new expiry. A null field keeps the old stored value.
                    val dto = resource.data as RefreshTokenDTO?
                    dto?.data?.token?.let { EncryptedPrefs.setUserToken(it) }
                    dto?.data?.expireTime?.let { EncryptedPrefs.setUserTokenExpiry(it) }
                    navigateToDashboard(playIntegrityEnabled)
                }
                LoadState.ERROR -> {
                    // A failed refresh shows the message and then the retry screen.
                    MessageUtils.messenger.showToast(this@SplashActivity, resource.message)
                    navigateToRetry()
                }
                else -> {}
            }
        }
    }

    private fun navigateToAuth(loginModes: OnLoadData.LoginModes?, playIntegrity: Boolean?) {
        // A forced update blocks the auth route, and the splash stays open while the Play update
        // flow runs.
        if (isForceUpdateRequired()) {
            checkImmediateUpdate()
        } else {
            val bundle = Bundle()
            // Passes OnLoad's login modes under AppPrefs.loginModesKey for the auth screen.
            bundle.putParcelable(AppPrefs.loginModesKey, loginModes)
            bundle.putBoolean("isPlayIntegrityEnabled", playIntegrity ?: false)
            AppUtils.helpers.startActivityWithExtras(this@SplashActivity, bundle, AuthActivity::class.java, null)
            // No task flags are set; finish removes the splash from the back stack.
            finish()
        }
    }

    private fun navigateToDashboard(playIntegrity: Boolean?) {
        if (isForceUpdateRequired()) {
            checkImmediateUpdate()
        } else {
            val bundle = Bundle()
            bundle.putBoolean("isPlayIntegrityEnabled", playIntegrity ?: false)

            val missing = PermissionHelper.getMissingPermissions(this@SplashActivity)

            // The dashboard gets "login" = true, the permission screen "from_login" = true (the key
            // it reads). With permissions missing, the task is cleared so the permission screen
            // becomes the root.
            if (missing.isEmpty()) {
                bundle.putBoolean("login", true)
                AppUtils.helpers.startActivityWithExtras(this@SplashActivity, bundle, DashboardActivity::class.java, null)
                // RESULT_OK is set only on this route, before finish delivers it to any caller.
                setResult(RESULT_OK)
            } else {
                bundle.putBoolean("from_login", true)
                AppUtils.helpers.startActivityWithExtras(this@SplashActivity, bundle, PermissionsRequiredActivity::class.java, FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_CLEAR_TASK)
            }

            finish()
        }
    }

    private fun navigateToNoInternet(bundle: Bundle) {
        // 0 means no extra intent flags. The caller's bundle supplies the TITLE shown on that
        // screen.
        AppUtils.helpers.startActivityWithExtras(this@SplashActivity, bundle, NoInternetActivity::class.java, 0)
        finish()
    }

    /**
     * Reuses the no-internet screen with a generic retry title.
     */
    private fun navigateToRetry() = navigateToNoInternet(
        Bundle().apply { putString("TITLE", getString(R.string.something_went_wrong_please_try_again)) }
    )
    // endregion

    // region network & session
    private suspend fun checkInternetAndLoad(): Resource<*>? {
        // Runs on the IO dispatcher. When offline, it opens the no-internet screen itself and
        // returns null, which handleOnLoadResult ignores.
        if (!NetworkUtils.connectivity.isConnected(this)) {
            val bundle = Bundle()
            bundle.putString("TITLE", getString(R.string.no_internet_connection))
            navigateToNoInternet(bundle)
            return null
        }

        // Suspends until the view model's OnLoad call finishes; the launching intent's deep link
        // is read only after that.
        val splashData = viewModel.awaitSplashResult()
        handleDeepLink(intent)

        // The location worker is queued only while deviceId is blank and coarse location is
        // already granted. A verify-email link handled just above can fill deviceId and so skip
        // the worker.
        if (AppPrefs.deviceId.isBlank() &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            WorkManager.getInstance(this).enqueue(
                OneTimeWorkRequestBuilder<GetCurrentLocationWorker>().addTag("LOCATION_SYNC").build()
            )
        }
        return splashData
    }

    private fun handleDeepLink(intent: Intent) {
        // Only https links are handled; any other scheme leaves the prefs and the route untouched.
        if (intent.data == null || intent.data!!.scheme != "https") return
        val uri = intent.data ?: return
        // Missing UTM parameters are stored as empty strings, overwriting earlier values.
        EncryptedPrefs.putString(KEY_UTM_SOURCE, uri.getQueryParameter(KEY_UTM_SOURCE) ?: "")
        EncryptedPrefs.putString(KEY_UTM_CAMPAIGN, uri.getQueryParameter(KEY_UTM_CAMPAIGN) ?: "")

        when (uri.host) {
            "pay.lender.example", "pay.test.lender.example" -> {
                // Matches by substring of the whole URI, and the first match in this order wins. A
                // URI with none of them leaves deepLinkRoute unchanged.
                when {
                    uri.toString().contains("postpay-payment") ->
                        AppPrefs.deepLinkRoute = DEEPLINK_POSTPAY
                    uri.toString().contains("user-payment") ->
                        AppPrefs.deepLinkRoute = DEEPLINK_USER_PAYMENT
                    uri.toString().contains("eazy-repay-payment") ->
                        AppPrefs.deepLinkRoute = DEEPLINK_EAZY_REPAY
                    uri.toString().contains("settlement-payment") ->
                        AppPrefs.deepLinkRoute = DEEPLINK_SETTLEMENT
                    uri.toString().contains("moratorium-payment") ->
                        AppPrefs.deepLinkRoute = DEEPLINK_MORATORIUM
                }
            }
            "lender.example", "test.lender.example" -> {
                // Needs an exact path match, so a trailing slash or any other path sets no route.
                when (uri.path) {
                    "/uploadaadhaar" -> AppPrefs.deepLinkRoute = DEEPLINK_AADHAAR
                    "/uploadbank"    -> AppPrefs.deepLinkRoute = DEEPLINK_BANK
                }
            }
            "myaccount.lender.example", "myaccount.test.lender.example" -> {
                // encodedPath keeps percent-escapes, so the segment taken from it is stored
                // undecoded.
                val urlString = uri.encodedPath.orEmpty()
                when {
                    uri.path?.contains("/transaction-documents/") == true -> {
                        AppPrefs.deepLinkRoute = DEEPLINK_DOWNLOAD_DOCS
                        // Takes everything after the last '/' of the path. For example,
                        // ".../transaction-documents/abc123" gives "abc123".
                        val start = urlString.lastIndexOf('/')
                        AppPrefs.fullName = urlString.substring(start + 1)
                    }
                    uri.path?.contains("/verify-email/") == true -> {
                        // Uses the same last-segment rule, so a path ending in '/' stores an empty
                        // string. No route is set for this link.
                        val start = urlString.lastIndexOf('/')
                        AppPrefs.deviceId = urlString.substring(start + 1)
                    }
                }
            }
        }
    }
    // endregion

    // region maintenance / remote
    private fun applyRemoteConfig(activity: SplashActivity, task: Task<Boolean>) {
        // A JSONException in any read below stops the remaining assignments, and fields set before
        // it keep their new values.
        val settings =   AppSettings.accessor

        // Each pin key holds a JSON string array such as ["a","b"]. The primary list is assigned
        // first, and it is the list waitForPrimaryList watches.
        settings.primaryList = (
            activity.parseSslPins(activity.remoteConfig, "ssl_pins_tradofina")
        )
        settings.tertiaryList = (
            activity.parseSslPins(activity.remoteConfig, "ssl_pins_fenvolix")
        )
        settings.secondaryList = (
                activity.parseSslPins(activity.remoteConfig, "ssl_pins_tradofina_pay"))

        // active_domain holds a JSON object, and its field of the same name becomes label.
        settings.label = (
            org.json.JSONObject(
                activity.remoteConfig.getString("active_domain")
            ).getString("active_domain")
        )

        settings.enabledFlag = (
            activity.remoteConfig.getBoolean("messages_api_failed")
        )

        settings.enabled = (
            activity.remoteConfig.getBoolean("enable_gzip")
        )

        // Keep the whole maintenance object for MaintenanceActivity, not just the flag.
        activity.underMaintenance = org.json.JSONObject(
            activity.remoteConfig.getString("under_maintenance")
        ).also { activity.maintenanceData = it }.getBoolean("is_maintenance")

        // ssl_pin_fail_alert is stored as a parsed JSONObject, not as text.
        settings.config = (
            org.json.JSONObject(
                activity.remoteConfig.getString("ssl_pin_fail_alert")
            )
        )

        DebugLog.logger.debug("afjafgsaf", settings.config.toString())
    }

    private fun parseSslPins(remoteConfig: FirebaseRemoteConfig, key: String): Array<String> =
        Gson().fromJson(remoteConfig.getString(key), Array<String>::class.java)
    // endregion

    // region update
    private fun checkSlowInternet() {
        lifecycleScope.launch(Dispatchers.Main) {
            val speed = TrafficMonitor.measureSpeed()
            // The threshold 131072 is 128 × 1024, in whatever unit measureSpeed returns.
            if (speed < 131072) {
                AnalyticsTracker.instance.logEvent2(
                    this@SplashActivity,
                    "app_splash_slow_internet_connection",
                    null
                )
                // PARAM_USER_REF_NO in the U62 template becomes the user reference number, or an
                // empty string when none is stored. For reference R1, the text is "ErrorCode - U62
                // : UserRefNo : R1 : SplashScreen".
                if (EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber.isNullOrBlank()) {
                    AppUtils.helpers.recordAndReportException(
                        Throwable(ERROR_CODE_U62_EMPTY_RESPONSE.replace("PARAM_USER_REF_NO", ""))
                    )
                } else {
                    val userRefNo = EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber
                    AppUtils.helpers.recordAndReportException(
                        Throwable(ERROR_CODE_U62_EMPTY_RESPONSE.replace("PARAM_USER_REF_NO", userRefNo.toString()))
                    )
                }
                // The snackbar stays for 5000 ms.
                MessageUtils.messenger.makeSnackbar(
                    binding?.root,
                    getString(R.string.slow_internet_text),
                    5000
                )
                // Set only when the connection was slow, so a fast measurement lets the check run
                // again on the next resume.
                AppUtils.helpers.setHasSeenReview(true)
            }
        }
    }

    private fun checkImmediateUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        // Unlike onResume, this starts a new immediate update only when one is available and that
        // type is allowed. Otherwise nothing happens and the splash stays.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        updateLauncher,
                        com.google.android.play.core.appupdate.AppUpdateOptions.newBuilder(
                            AppUpdateType.IMMEDIATE
                        ).build()
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // If the update intent can't be sent, only a toast is shown and the splash
                    // stays.
                    MessageUtils.messenger.showToast(
                        this@SplashActivity,
                        "Something went wrong!"
                    )
                }
            }
        }
    }

    // 247 is this build's version code; a higher required code forces an update.
    private fun isForceUpdateRequired(): Boolean = 247 < forceUpdateVersionCode
    // endregion

    // region small helpers
    private fun showRootedAlert(message: String) {
        // The dialog can't be cancelled, so the only way out is OK, which finishes the activity.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.ok)) { _, _ -> finish() }
        builder.create().show()
    }
    // endregion

    // region statics
    companion object {
        // Error codes
        const val ERROR_CODE_U62_EMPTY_RESPONSE =
            "ErrorCode - U62 : UserRefNo : PARAM_USER_REF_NO : SplashScreen"

        // Deep link target keys
        const val DEEPLINK_POSTPAY        = "postpay-payment"
        /**
         * Each payment route value equals the substring that selects it in handleDeepLink.
         */
        const val DEEPLINK_USER_PAYMENT   = "user-payment"
        const val DEEPLINK_EAZY_REPAY     = "eazy-repay-payment"
        const val DEEPLINK_SETTLEMENT     = "settlement-payment"
        const val DEEPLINK_MORATORIUM     = "moratorium-payment"
        /**
         * These two equal the paths matched in handleDeepLink, without the leading slash.
         */
        const val DEEPLINK_AADHAAR        = "uploadaadhaar"
        const val DEEPLINK_BANK           = "uploadbank"
        /**
         * Set for transaction-documents links; its value differs from the path that selects it.
         */
        const val DEEPLINK_DOWNLOAD_DOCS  = "download-documents"

        // UTM query parameters, also used as preference keys
        const val KEY_UTM_SOURCE   = "utm_source"
        /**
         * Used both to read the link's query parameter and as the EncryptedPrefs key the value is
         * saved under.
         */
        const val KEY_UTM_CAMPAIGN = "utm_campaign"
    }
    // endregion
}
