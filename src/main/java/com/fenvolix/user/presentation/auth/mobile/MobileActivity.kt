/*
 * Collects a 10-digit mobile number, typed or picked from the Play Services phone number hint, and
 * starts OTP login with it. Each accepted number is put into a JSON payload with device details,
 * which goes to the repository's integrity verdict request on an IO coroutine, with the activity
 * passed as the EventLogger. recordEvent either retries with growing delays or shows a message,
 * while recordError calls the view model's requestOtp when the device is online. The state
 * observer then opens OtpActivity on a zero response code, and that screen's result decides
 * whether this one finishes.
 */
package com.fenvolix.user.presentation.auth.mobile

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.gson.Gson
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.common.util.PlayIntegrityEncryptor
import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.showError
import com.fenvolix.user.data.remote.model.ErrorBody
import com.fenvolix.user.data.remote.model.OnLoadData
import com.fenvolix.user.data.remote.model.SendOTPDTO
import com.fenvolix.user.data.repository.EventLogger
import com.fenvolix.user.data.repository.PlayIntegrityRepository
import com.fenvolix.user.databinding.ActivityMobileBinding
import com.fenvolix.user.presentation.auth.otp.OtpActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * MobileActivity is the login screen where the user provides their 10‑digit mobile number
 * to request an OTP from the backend server.
 * This includes device metadata and integrity checks before initiating the authentication process.
 */
@AndroidEntryPoint
class MobileActivity : Hilt_MobileActivity<ActivityMobileBinding>(), EventLogger {

    /**
     * Supplies userRepository for the verdict calls, requestOtp for sending the OTP, and the state
     * LiveData that observeState reacts to.
     */
    private val viewModel: MobileViewModel by viewModels()
    /**
     * Set when Continue is clicked or a valid hint is picked; navigateToOtp later puts it into the
     * OTP screen's bundle.
     */
    private var mobileNumber: String? = null
    /**
     * Never null after initialize, which falls back to an empty Bundle; navigateToOtp adds keys to
     * this same object and passes it on.
     */
    private var extras: Bundle? = null
    /**
     * Zero means no retry has been scheduled yet; recordEvent turns it into 5000 ms and then
     * doubles it on each later retry.
     */
    private var retryDelayMillis = 0L
    /**
     * Counts scheduled retries; recordEvent stops retrying once it reaches 3.
     */
    private var retryCount = 0
    /**
     * Once set to true it is never cleared, because resetRetryState only clears the delay and the
     * count.
     */
    private var retryScheduled = false
    /**
     * Nullable because Bundle.getBoolean is assigned to it; getBoolean returns false when the key
     * is absent.
     */
    private var playIntegrityEnabled: Boolean? = false

    /**
     * Both launchers are fields because registerForActivityResult has to be called before the
     * activity reaches STARTED.
     */
    private val otpLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onOtpResult(result)
        }
    private val phoneHintLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onPhoneHintResult(result)
        }

    /**
     * Handles the result from the OTP screen.
     * - On RESULT_OK or result code 2, propagate the result code and finish the flow.
     * - Otherwise, stay on the mobile screen.
     */
    private fun onOtpResult(result: ActivityResult) {
        // A RESULT_CANCELED (0) or any other code leaves this screen open, so the user can edit
        // the number and continue again.
        if (
            result.resultCode == Activity.RESULT_OK ||
            result.resultCode == 2
        ) {
            // Passes the OTP screen's code, including the custom 2, back to whatever launched this
            // activity.
            setResult(result.resultCode)
            finish()
        }
    }

    //region User Actions Handlers

    /**
     * Handles the "Continue" button click.
     * - Validates mobile number input.
     * - If valid, collects device metadata and performs integrity check.
     * - Shows loading indicator / error message as per input state.
     */
    private val onContinueClicked: (View) -> Unit = {
        mobileNumber = binding?.etMobNo?.text.toString()
        if (!TextUtils.isDigitsOnly(mobileNumber)) {
            // TextUtils.isDigitsOnly returns true for an empty string, so empty input is caught by
            // the length check below instead.
            binding?.tilMobNo?.let { showError(it, getString(R.string.mobile_number_invalid_error)) }
            binding?.btContinue?.hideLoading(binding?.root)
        } else if (mobileNumber.isNullOrEmpty() || mobileNumber!!.length != 10) {
            binding?.tilMobNo?.setErrorIconDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.error_icon
                )
            )
            binding?.tilMobNo?.let { showError(it, getString(R.string.mobile_number_length_error)) }
            binding?.btContinue?.hideLoading(binding?.root)
        } else {
            // The loading state is turned off later by the state observer, or by recordEvent when
            // the verdict request fails.
            binding?.btContinue?.showLoading(binding?.root)
            AppUtils.helpers.hideKeyboard(this)
            AnalyticsTracker.instance.logEvent2(
                this,
                "app_mobile_auth_init",
                null
            )
            // Keys are sent as they are; for the number 9876543210 the payload becomes a JSON
            // object with source_app, mobile_number=9876543210 and the OS and device fields.
            val deviceInfo = ArrayMap<String, String?>().apply {
                put("source_app", "ACMEAPP")
                put("mobile_number", mobileNumber)
                put("os_info", android.os.Build.VERSION.RELEASE) // OS version
                put("device_model", android.os.Build.MODEL) // Device model
                put("device_brand", android.os.Build.MANUFACTURER) // Manufacturer
            }
            val jwtPayload = JSONObject(deviceInfo).toString()
            // Runs off the main thread. The activity is passed in as the EventLogger, and its
            // recordEvent and recordError below handle the outcome; "request_hint" is the request
            // type that recordError accepts.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.userRepository.requestIntegrityVerdict(
                    jwtPayload,
                    this@MobileActivity,
                    binding?.btContinue,
                    "request_hint",
                    mobileNumber,
                    playIntegrityEnabled = playIntegrityEnabled
                )
            }
        }
    }

    /**
     * Handles clearing the mobile number input field when the clear icon is tapped.
     */
    private val onClearClicked: (View) -> Unit = {
        binding?.etMobNo?.text?.clear()
    }

    /** Handles the number picked from the Play Services phone number hint dialog. */
    private fun onPhoneHintResult(result: ActivityResult) {
        // Any exception from reading the intent or handling the number is caught below and dropped
        // without showing anything.
        try {
            val phone = Identity.getSignInClient(this)
                .getPhoneNumberFromIntent(result.data)

            if (!phone.isNullOrBlank()) {
                // The hint gives the number with its country code (+91...): its last 10 characters
                // are checked with the same digits-only and 10-character rules used for manual entry.
                val cleanPhone = AppUtils.helpers.truncateToTenChars(phone.takeLast(10))
                // Clearing and then appending leaves the cursor at the end and fires the text
                // watcher, which enables Continue for a 10-character number.
                binding?.etMobNo?.apply {
                    text = null
                    append(cleanPhone)
                }
                // A hint whose last ten characters include a non-digit, such as a shorter number
                // with a "+" or a space, is rejected here and logged with error code S05.
                if (!TextUtils.isDigitsOnly(cleanPhone)) {
                    binding?.tilMobNo?.setErrorIconDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.error_icon
                        )
                    )
                    binding?.tilMobNo?.let { showError(it, getString(R.string.mobile_number_invalid_error)) }
                    AppUtils.helpers.recordException(RuntimeException("Error Code - S05 - Invalid mobile number: $cleanPhone"))
                } else if (cleanPhone.isEmpty() || cleanPhone.length != 10) {
                    binding?.tilMobNo?.let { showError(it, getString(R.string.mobile_number_length_error)) }
                    AppUtils.helpers.recordException(RuntimeException("Error Code - S05 - Invalid mobile number: $cleanPhone"))
                } else {
                    // Unlike the manual path, this starts the verdict request at once without a
                    // Continue tap, and logs the analytics event with the screen's extras.
                    mobileNumber = cleanPhone
                    AnalyticsTracker.instance.logEvent2(
                        this@MobileActivity,
                        "app_mobile_auth_init",
                        extras
                    )

                    binding?.btContinue?.showLoading(binding?.root)

                    val deviceInfo = ArrayMap<String, String?>().apply {
                        put("source_app", "ACMEAPP")
                        put("mobile_number", mobileNumber)
                        put("os_info", android.os.Build.VERSION.RELEASE) // OS version
                        put("device_model", android.os.Build.MODEL) // Device model
                        put("device_brand", android.os.Build.MANUFACTURER) // Manufacturer
                    }
                    val jwtPayload = JSONObject(deviceInfo).toString()
                    lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.userRepository.requestIntegrityVerdict(
                            jwtPayload,
                            this@MobileActivity,
                            binding?.btContinue,
                            "request_hint",
                            mobileNumber,
                            playIntegrityEnabled = playIntegrityEnabled
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    //endregion

    //region EventLogger Callbacks & Retry Logic

    override fun recordEvent(token: String, requestType: String, userIdentifier: String, error: String){
        // The "no_internet" and "unique_value_null_or_blank" values each show their own message
        // and never retry.
        if (error == "no_internet") {
            // ✅ No internet → inform user
            lifecycleScope.launch(Dispatchers.Main) {
                binding?.btContinue?.hideLoading(binding?.root)
                MessageUtils.messenger.makeSnackbar(
                    binding?.root,
                    getString(R.string.no_internet_title)
                )
            }
            if (retryScheduled) resetRetryState()
        } else if (error == "unique_value_null_or_blank") {
            lifecycleScope.launch(Dispatchers.Main) {
                binding?.btContinue?.hideLoading(binding?.root)
                MessageUtils.messenger.makeSnackbar(
                    binding?.root,
                    getString(R.string.something_went_wrong_please_try_again)
                )
            }
            if (retryScheduled) resetRetryState()
        } else {
            // Check if current retry count is less than max allowed
            if (retryCount < 3 && PlayIntegrityRepository.retryableErrorCodes.any { error?.contains(it) == true }) {
                // Double the last delay or fallback to initial delay
                retryDelayMillis = if (retryDelayMillis == 0L) 5000L
                else (retryDelayMillis * 2.0).toLong()

                // Launch retry in background after delay
                lifecycleScope.launch(Dispatchers.IO) {
                    // Retries pass the same token, requestType and userIdentifier this callback
                    // received, but pass the root view where the first call passed the button.
                    delay(retryDelayMillis)
                    viewModel.userRepository.requestIntegrityVerdict(
                        token,
                        this@MobileActivity,
                        binding?.root,
                        requestType,
                        userIdentifier,
                        playIntegrityEnabled = playIntegrityEnabled
                    )
                }

                // Counted before the delayed retry runs, so updateButtonProgress receives 1, 2 or
                // 3.
                retryCount++
                retryScheduled = true
                viewModel.userRepository.updateButtonProgress(retryCount, binding?.btContinue)

            } else {
                // ❌ Max retry exceeded or non-retryable error → notify user & stop retry
                lifecycleScope.launch(Dispatchers.Main) {
                    binding?.btContinue?.hideLoading(binding?.root)
                    MessageUtils.messenger.makeSnackbar(
                        binding?.root,
                        getString(R.string.something_went_wrong_please_try_after_sometime)
                    )
                }
                // After any scheduled retry, the delay and the count go back to 0, so a later
                // Continue tap starts again at 5 s.
                if (retryScheduled) resetRetryState()
                // Log failure to crash analytics including the encrypted user identifier
                try {

                    // The user identifier is encrypted before it goes into the crash log; if
                    // encryption throws, the log has the exception message in its place.
                    AppUtils.helpers.recordException(RuntimeException("MobileActivity onIntegrityFailure requestType=$requestType userIdentifier=${PlayIntegrityEncryptor().encrypt(this, userIdentifier)} error=$error"))
                } catch (ex: Exception) {

                    AppUtils.helpers.recordException(RuntimeException("MobileActivity onIntegrityFailure requestType=$requestType userIdentifier=Encryption failed ${ex.message} error=$error"))
                }
            }
        }
    }

    /*------Error Handling Functions-----*/
    override fun recordError(
        token: String,
        requestType: String,
        userIdentifier: String
    ) {
        // When the device is online, only the "request_hint" type sends an OTP request, with the
        // token and userIdentifier as a JSON-typed request body; other types do nothing here.
        if (NetworkUtils.connectivity.checkInternetAndWarn(this, binding?.root)) {
            if (requestType == "request_hint") {
                viewModel.requestOtp(
                    token,
                    userIdentifier!!.toRequestBody(AppPrefs.jsonMediaType)
                )
            }
        } else {
            MessageUtils.messenger.makeSnackbar(
                binding?.root,
                getString(R.string.no_internet_title)
            )
            AnalyticsTracker.instance.logEvent2(
                this,
                "app_mobile_auth_Failed",
                null
            )
        }
        // Runs whether or not the OTP request was made, so that a later failure starts its retries
        // again at the first delay.
        if (retryScheduled) resetRetryState()
    }

    override fun getViewBinding() = ActivityMobileBinding.inflate(layoutInflater)

    /**
     * Initialize UI, defaults, and event listeners.
     */
    override fun initialize() {
        setupToolbar(getString(R.string.lbl_mobile_number), R.drawable.ic_back)
        // Falling back to an empty Bundle keeps navigateToOtp's apply block non-null when the
        // screen starts with no extras.
        extras = intent.extras ?: Bundle()
        playIntegrityEnabled = extras?.getBoolean("isPlayIntegrityEnabled")

        // The observer is registered before any request can be made, so no OTP response arrives
        // before it is listening.
        observeState()

        // Setup input & buttons
        setupListeners()

        // Try auto-detect phone number using Play Services Phone Number Hint if splash not shown
        if (!AppUtils.helpers.isSplashShown()) {
            requestPhoneHint()
        }

        // Default disabled state
        binding?.btContinue?.setDisabledState()
    }

    /** Sets up listeners for number input, clear icon, and continue button. */
    private fun setupListeners() {
        // Every edit clears the field error; an empty field gets the gray clear icon, and any
        // other length gets the enabled icon, with the button enabled only at exactly 10
        // characters.
        binding?.etMobNo?.addTextChangedAction {
            binding?.tilMobNo?.setError(null)
            binding?.etMobNo?.text?.length?.let {
                when {
                    it == 0 -> {
                        binding?.tilMobNo?.setEndIconDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_close_gray
                            )
                        )
                        binding?.btContinue?.setDisabledState()
                    }

                    else -> {
                        binding?.tilMobNo?.setEndIconDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_close_enabled
                            )
                        )
                        if (it == 10) {
                            binding?.btContinue?.restoreEnabledState()
                        } else binding?.btContinue?.setDisabledState()
                    }
                }
            }
        }

        binding?.btContinue?.setOnClickListener(onContinueClicked)
        binding?.tilMobNo?.setEndIconOnClickListener(onClearClicked)
    }

    /** Navigate to OTP verification screen (after OTP sent successfully). */
    private fun navigateToOtp() {
        // CLEAR_TOP is set on the OTP launch, and its result comes back through otpLauncher to
        // onOtpResult.
        AppUtils.helpers.launchActivityForResult(
            launcher = otpLauncher,
            activity = this,
            bundle = extras?.apply {
                this.putString("mobile_number", mobileNumber)
                this.putParcelable(
                    AppPrefs.loginModesKey,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            AppPrefs.loginModesKey,
                            OnLoadData.LoginModes::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>(AppPrefs.loginModesKey) as? OnLoadData.LoginModes
                    }
                )
                // Compared with true because the field is nullable, so a null value is stored as
                // false.
                this.putBoolean("isPlayIntegrityEnabled", playIntegrityEnabled == true)
            },
            OtpActivity::class.java,
            activityFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }

    /**
     * Handles OTP sending success/failure from backend.
     * - On success: starts the SMS retriever, shows toast + moves to Otp screen.
     * - On failure: shows error message.
     */
    private fun onOtpSent(otpdto: SendOTPDTO?) {
        // Only response code 0 counts as sent; a null DTO or any other code shows the DTO's
        // message in a toast.
        if (otpdto?.responseCode == 0) {
            // Started before moving to the OTP screen, so the OTP SMS can be picked up there.
            AppUtils.helpers.startSmsRetriever2(this)
            MessageUtils.messenger.showShortToast(
                this,
                getString(R.string.otp_sent_successfully)
            )
            navigateToOtp()
        } else {
            MessageUtils.messenger.showToast(this, otpdto?.message)
        }
    }

    /** Requests phone hint (auto-fill mobile number via Play Services). */
    private fun requestPhoneHint() {
        binding?.tilMobNo?.setFocusable(true)
        binding?.tilMobNo?.setFocusableInTouchMode(true)
        binding?.etMobNo?.setFocusable(true)
        binding?.etMobNo?.setFocusableInTouchMode(true)
        // If the hint intent cannot be fetched or launched, the field is focused and the keyboard
        // toggled, so the user can type the number, and the exception is recorded.
        val getPhoneNumberHintIntentRequest = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(this).getPhoneNumberHintIntent(
            getPhoneNumberHintIntentRequest
        ).addOnSuccessListener { pendingIntent ->
            try {
                phoneHintLauncher.launch(
                    IntentSenderRequest.Builder(
                        pendingIntent.intentSender
                    ).build()
                )
            } catch (e: Exception) {
                binding?.tilMobNo?.requestFocus()
                binding?.etMobNo?.requestFocus()
                AppUtils.helpers.toggleKeyboard(this)
                AppUtils.helpers.recordException(e)
            }
        }.addOnFailureListener { e ->
            binding?.tilMobNo?.requestFocus()
            binding?.etMobNo?.requestFocus()
            AppUtils.helpers.toggleKeyboard(this)
            AppUtils.helpers.recordException(e)
        }
    }

    /** Resets retry delay and retry count. */
    private fun resetRetryState() {
        // retryScheduled is left as it is; see its field.
        retryDelayMillis = 0L
        retryCount = 0
    }

    /** Observe state from ViewModel to handle API responses. */
    private fun observeState() {
        viewModel.state.observe(this) { state ->
            when (state?.status) {
                LoadState.SUCCESS -> {
                    onOtpSent(state.data as SendOTPDTO?)
                    binding?.btContinue?.hideLoading(binding?.root)
                }


                LoadState.ERROR -> {
                    // The error data is serialised and parsed again so that any object shape can
                    // be read as an ErrorBody; response code 203 opens a know-more dialog with
                    // empty strings for any missing title, message or link.
                    val content = Gson().toJson(state.data)
                    val errorBody = Gson().fromJson(content, ErrorBody::class.java)
                    if (errorBody != null && errorBody.responseCode == 203)
                    {
                        AppUtils.helpers.showKnowMoreDialog(this,errorBody.title.orEmpty(),errorBody.message.orEmpty(),errorBody.webLink.orEmpty())
                    }
                    else
                    {
                        MessageUtils.messenger.showToast(this, state.message)
                    }
                    // Both the success and error branches stop the button's loading state; other
                    // statuses are ignored.
                    binding?.btContinue?.hideLoading(binding?.root)
                }

                else -> {
                    // Do Nothing.
                }
            }
        }
    }

    //endregion

    override fun onBackPressed() {
        super.onBackPressed()
        // Clearing the flag makes initialize request the phone hint the next time this screen is
        // created.
        AppUtils.helpers.setIsSplashShown(false)
    }

}
