package com.fenvolix.user.presentation.auth.otp

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.EventBus
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.PermissionHelper
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.NetworkUtils
import com.fenvolix.user.common.util.components.otpview.OtpInputCallback
import com.fenvolix.user.data.remote.model.AuthenticationDTO
import com.fenvolix.user.data.remote.model.LoginUserDataDTO
import com.fenvolix.user.data.remote.model.SendOTPDTO
import com.fenvolix.user.data.repository.EventLogger
import com.fenvolix.user.databinding.OtpBinding
import com.fenvolix.user.presentation.auth.biometric.BiometricActivity
import com.fenvolix.user.presentation.auth.userDetails.UserDetailsActivity
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import com.fenvolix.user.presentation.permissions.PermissionsRequiredActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Observable
import java.util.Observer

/**
 * OtpActivity verifies the OTP sent to the mobile number MobileActivity passed in. The OTP is
 * typed, or filled in from the SMS through MySMSBroadcastReceiver and EventBus. A verified user's
 * token and login data are stored; a new user then completes the profile, and every user goes on
 * to fingerprint set-up when the device has a fingerprint, else to the dashboard or permissions.
 */
@AndroidEntryPoint
class OtpActivity : Hilt_OtpActivity<OtpBinding>(), EventLogger, Observer {

    private val viewModel: OtpViewModel by viewModels()
    private var mobileNumber: String? = null
    private var playIntegrityEnabled = false
    private var countdown: Job? = null

    private val userDetailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onUserDetailsResult(result)
        }

    override fun getViewBinding() = OtpBinding.inflate(layoutInflater)

    override fun initialize() {
        setupToolbar("", R.drawable.ic_back)
        mobileNumber = intent.getStringExtra("mobile_number")
        playIntegrityEnabled = intent.getBooleanExtra("isPlayIntegrityEnabled", false)
        binding?.tvNumber?.text = mobileNumber

        binding?.etOtp?.setOtpListener(object : OtpInputCallback {
            override fun onTextChanged(text: String) {
                binding?.tvError?.text = ""
            }

            override fun onCompleted() {
                verifyOtp()
            }
        })
        binding?.btOtpContinue?.setOnClickListener { verifyOtp() }
        // Editing the number goes back to MobileActivity, which stays open under this screen.
        binding?.ivEdit?.setOnClickListener { finish() }
        binding?.tvResend?.setOnClickListener { resendOtp() }

        observeState()
        startCountdown()
        EventBus.getInstance().addObserver(this)
    }

    override fun onDestroy() {
        EventBus.getInstance().deleteObserver(this)
        super.onDestroy()
    }

    /** The OTP read from the SMS by MySMSBroadcastReceiver; six digits filled in verify at once. */
    override fun update(o: Observable?, arg: Any?) {
        val otp = arg as? String ?: return
        runOnUiThread { binding?.etOtp?.setOTP(otp) }
    }

    /** Resend stays disabled while the 60-second countdown runs. */
    private fun startCountdown() {
        binding?.tvResend?.isEnabled = false
        countdown = lifecycleScope.launch {
            viewModel.countdownFlow().collect {
                if (it == "end") {
                    binding?.tvResend?.text = getString(R.string.resend_otp)
                    binding?.tvResend?.isEnabled = true
                } else {
                    binding?.tvResend?.text = "${getString(R.string.resend_otp)} (${it}s)"
                }
            }
        }
    }

    /** The same payload MobileActivity sends, so the backend reads the number from it. */
    private fun devicePayload(): String {
        val deviceInfo = ArrayMap<String, String?>().apply {
            put("source_app", "ACMEAPP")
            put("mobile_number", mobileNumber)
            put("os_info", android.os.Build.VERSION.RELEASE)
            put("device_model", android.os.Build.MODEL)
            put("device_brand", android.os.Build.MANUFACTURER)
        }
        return JSONObject(deviceInfo).toString()
    }

    private fun verifyOtp() {
        val otp = binding?.etOtp?.getOtp()
        if (otp.isNullOrBlank() || otp.length != 6) {
            binding?.tvError?.text = getString(R.string.otp_validate_msg)
            return
        }
        if (NetworkUtils.checkInternetAndWarn(this, binding?.root)) {
            binding?.btOtpContinue?.showLoading(binding?.root)
            AppUtils.helpers.hideKeyboard(this)
            viewModel.verifyOtp(otp, devicePayload().toRequestBody(AppPrefs.jsonMediaType))
        }
    }

    private fun resendOtp() {
        binding?.tvResend?.isEnabled = false
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.userRepository.requestIntegrityVerdict(
                devicePayload(),
                this@OtpActivity,
                binding?.tvResend,
                "request_hint",
                mobileNumber,
                playIntegrityEnabled = playIntegrityEnabled
            )
        }
    }

    // The integrity check failed: the user may ask again.
    override fun recordEvent(token: String?, requestType: String?, userIdentifier: String?, error: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.tvResend?.isEnabled = true
            MessageUtils.messenger.makeSnackbar(binding?.root, getString(R.string.something_went_wrong_please_try_again))
        }
    }

    // The integrity token (blank when the check is off) goes with the payload to SendOtpUseCase.
    override fun recordError(token: String?, requestType: String?, userIdentifier: String?) {
        viewModel.resendOtp(token.orEmpty(), userIdentifier!!.toRequestBody(AppPrefs.jsonMediaType))
    }

    private fun observeState() {
        viewModel.verifyState.observe(this) { state ->
            when (state?.status) {
                LoadState.SUCCESS -> onVerified(state.data as AuthenticationDTO?)
                LoadState.ERROR -> {
                    binding?.btOtpContinue?.hideLoading(binding?.root)
                    // hideLoading enables every view; Resend stays off while its countdown runs.
                    binding?.tvResend?.isEnabled = countdown?.isActive != true
                    binding?.etOtp?.clearOtp()
                    binding?.tvError?.text = state.message
                    AnalyticsTracker.instance.logEvent2(this, "app_mobile_auth_Failed", null)
                }
                else -> {}
            }
        }
        viewModel.userState.observe(this) { state ->
            when (state?.status) {
                LoadState.SUCCESS -> onLoginData(state.data as LoginUserDataDTO?)
                LoadState.ERROR -> {
                    binding?.btOtpContinue?.hideLoading(binding?.root)
                    MessageUtils.messenger.showToast(this, state.message)
                }
                else -> {}
            }
        }
        viewModel.resendState.observe(this) { state ->
            when (state?.status) {
                LoadState.SUCCESS -> {
                    if ((state.data as SendOTPDTO?)?.responseCode == 0) {
                        AppUtils.helpers.startSmsRetriever2(this)
                        MessageUtils.messenger.showShortToast(this, getString(R.string.otp_sent_successfully))
                        startCountdown()
                    } else {
                        binding?.tvResend?.isEnabled = true
                        MessageUtils.messenger.showToast(this, (state.data as SendOTPDTO?)?.message)
                    }
                }
                LoadState.ERROR -> {
                    binding?.tvResend?.isEnabled = true
                    MessageUtils.messenger.showToast(this, state.message)
                }
                else -> {}
            }
        }
    }

    /** Stores the user token and its expiry, then loads the login data with it. */
    private fun onVerified(dto: AuthenticationDTO?) {
        val data = dto?.data
        if (dto?.success != true || data?.userToken.isNullOrBlank()) {
            binding?.btOtpContinue?.hideLoading(binding?.root)
            binding?.tvError?.text = dto?.message ?: getString(R.string.something_went_wrong)
            return
        }
        EncryptedPrefs.setUserToken(data!!.userToken!!)
        EncryptedPrefs.setUserTokenExpiry(data.expireTime.orEmpty())
        AppUtils.helpers.setLoginStatus(true)
        AnalyticsTracker.instance.logEvent2(this, "app_mobile_auth_success", null)
        viewModel.loadSession()
    }

    private fun onLoginData(dto: LoginUserDataDTO?) {
        val user = dto?.userData
        if (dto?.success != true || user == null) {
            binding?.btOtpContinue?.hideLoading(binding?.root)
            MessageUtils.messenger.showToast(this, dto?.message ?: getString(R.string.something_went_wrong))
            return
        }
        EncryptedPrefs.putString("login_data", Gson().toJson(dto))
        user.userReferenceNumber?.let { AppUtils.helpers.saveUserReferenceNumber(this, it) }
        // A user without a name has not completed the profile yet.
        if (user.firstName.isNullOrBlank() && user.lastName.isNullOrBlank()) {
            AppUtils.helpers.launchActivityForResult(
                userDetailsLauncher,
                this,
                Bundle().apply {
                    putString("email", user.email.orEmpty())
                    putInt("login_type", 1)
                },
                UserDetailsActivity::class.java,
                null
            )
        } else {
            navigateAfterLogin()
        }
    }

    /** The profile was saved (RESULT_OK), or the user backed out of it (2). */
    private fun onUserDetailsResult(result: ActivityResult) {
        binding?.btOtpContinue?.hideLoading(binding?.root)
        if (result.resultCode == RESULT_OK) {
            navigateAfterLogin()
        } else if (result.resultCode == 2) {
            setResult(2)
            finish()
        }
    }

    /**
     * Fingerprint set-up when the device has a fingerprint (BiometricActivity then goes on to the
     * dashboard or permissions); otherwise straight to the dashboard, or permissions when some
     * are missing.
     */
    private fun navigateAfterLogin() {
        if (AppUtils.helpers.isFingerprintAvailable(this)) {
            AppUtils.helpers.startActivityWithExtras(
                this,
                Bundle().apply {
                    putString("user_reference_number", EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber)
                },
                BiometricActivity::class.java,
                null
            )
        } else if (PermissionHelper.getMissingPermissions(this).isEmpty()) {
            AppUtils.helpers.startActivityWithExtras(
                this,
                Bundle().apply { putBoolean("login", true) },
                DashboardActivity::class.java,
                null
            )
        } else {
            AppUtils.helpers.startActivityWithExtras(
                this,
                Bundle().apply { putBoolean("from_login", true) },
                PermissionsRequiredActivity::class.java,
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
        setResult(RESULT_OK)
        finish()
    }
}
