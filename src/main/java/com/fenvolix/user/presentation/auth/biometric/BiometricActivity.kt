/*
 * Runs the optional fingerprint enrolment step after login: the user either skips or passes a
 * strong biometric prompt, then moves on to the dashboard or to a permissions screen. Proceed
 * creates a key and cipher and shows the prompt, and a successful prompt keeps its result and asks
 * the view model for a server token. When the token arrives through the observed LiveData, it is
 * packed into JSON with the user reference number and a timestamp, encrypted with the
 * authenticated cipher and stored. The observer must be registered in initialize before any
 * request, and authResult must be set before the token response is handled.
 */
package com.fenvolix.user.presentation.auth.biometric

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.PermissionHelper
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.data.remote.model.BiometricDTO
import com.fenvolix.user.databinding.ActivityBiometricBinding
import com.fenvolix.user.presentation.biometric.BiometricHelper
import com.fenvolix.user.presentation.biometric.SecretKeyStore
import com.fenvolix.user.presentation.biometric.SecretKeyStoreFactory
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import com.fenvolix.user.presentation.permissions.PermissionsRequiredActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.crypto.Cipher

@AndroidEntryPoint
class BiometricActivity : Hilt_BiometricActivity<ActivityBiometricBinding>() {
    private val viewModel: BiometricViewModel by viewModels()

    /**
     * Set by the prompt's success callback and read only when the token response arrives; its
     * CryptoObject holds the cipher that the prompt unlocked.
     */
    private var authResult: BiometricPrompt.AuthenticationResult? = null
    /**
     * Stays empty when the launching intent has no "user_reference_number" extra, and that empty
     * value is then written into the stored token JSON.
     */
    private var userReferenceNumber = ""
    private var biometricStore: SecretKeyStore = SecretKeyStoreFactory.create()

    override fun getViewBinding() = ActivityBiometricBinding.inflate(layoutInflater)

    override fun initialize() {
        AppUtils.helpers.setStatusBarColor(this, R.color.white)
        //Read User Reference Number from the Intent
        readUserReferenceFromIntent()
        // Listeners are attached before the buttons so the results observer exists before any
        // token request can be made.
        setListeners()

        binding?.skipButton?.let {
            // OR-ing in the underline flag keeps whatever paint flags the button already has.
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        binding?.proceedButton?.setClickAction { startBiometricAuth() }

        binding?.skipButton?.setClickAction {
            // Skipping logs an analytics event and then follows the same navigation as a completed
            // enrolment.
            AnalyticsTracker.instance.logEvent2(this, "app_skip_biometric", null)
            navigateAfterAuth()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replacing the LiveData means a later activity instance, which gets the same view model
        // after recreation, does not receive the old result that LiveData redelivers to new
        // observers, so it does not store and navigate a second time.
        viewModel.resetResults()
    }

    override fun onResume() {
        super.onResume()

        val biometricManager = BiometricManager.from(applicationContext)
        // Checked on every resume, so returning from the settings screen re-evaluates; the dialog
        // appears both when strong biometrics are unavailable and when they are available but the
        // fingerprint helper reports none.
        when (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                if (!AppUtils.helpers.isFingerprintAvailable(this)) {
                    showNoFingerprintDialog()
                }
            }

            else -> {
                showNoFingerprintDialog()
            }
        }
    }

    private fun setListeners() {
        viewModel.getResults().observe(this) { result ->
            when (result.status) {
                LoadState.SUCCESS -> handleTokenResponse(result.data)
                LoadState.ERROR -> {
                    MessageUtils.messenger.showToast(this, getString(R.string.something_went_wrong))
                }

                else -> {
                }
            }
        }
    }

    /**
     * Nothing is encrypted here yet: the result is kept so its cipher can be used once the view
     * model delivers the server token to the observer.
     */
    private fun encryptAndStoreServerToken(result: BiometricPrompt.AuthenticationResult) {
        authResult = result
        viewModel.observeAuthResults()
    }

    private fun errorBiometric(errString: String) {
        MessageUtils.messenger.showToast(this, errString)
    }

    private fun readUserReferenceFromIntent() {
        if (intent.hasExtra("user_reference_number"))
            userReferenceNumber =
                intent
                    .getStringExtra(
                        "user_reference_number",
                    )
                    .orEmpty()
    }

    /**
     * Handle the Biometric Token from the server.
     * The token, the user reference number and a timestamp are passed with the cipher of the
     * authentication result to the key store and saved in the preferences.
     */
    private fun handleTokenResponse(data: BiometricDTO?) {
        // A null response, or one whose success is not true, does nothing and leaves the user on
        // this screen.
        if (data?.success == true) {
            val token = data.data?.biometricToken
            val jsonToken = JSONObject()
            jsonToken
                .put("biometric_token", token)
                .put("user_reference_number", userReferenceNumber)
            // Locale.US keeps the digits and separators of the formatted time independent of the
            // device locale.
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)
            val currentDateAndTime = sdf.format(Calendar.getInstance().time)
            jsonToken.put(
                "token_timestamp",
                DateUtils.truncate(currentDateAndTime, 10),
            )

            try {
                // The cipher is usable here only because the prompt was started with it inside a
                // CryptoObject; with no cipher, the storage step is skipped.
                authResult?.cryptoObject?.cipher?.let {
                    val ciphertext = biometricStore.encryptData(jsonToken.toString(), it)
                    biometricStore.storeData(
                        ciphertext,
                        this,
                        "enc_biometric_prefs",
                        "ciphertext_wrapper",
                    )
                }
                Toast
                    .makeText(
                        this@BiometricActivity,
                        getString(R.string.fingerprint_is_enabled_successfully),
                        Toast.LENGTH_SHORT,
                    ).show()
            } catch (e: Exception) {
                // A failure while encrypting or storing is shown and recorded, and the enable
                // event and navigation below still run.
                MessageUtils.messenger.showToast(this, getString(R.string.something_went_wrong))
                AppUtils.helpers.recordException(e)
            }
            AnalyticsTracker.instance.logEvent2(this, "app_enable_biometric", null)
            navigateAfterAuth()
        }
    }

    private fun startBiometricAuth() {
        try {
            // Without strong biometrics the method returns silently; onResume has already shown
            // the dialog in that case.
            if (BiometricManager.from(applicationContext)
                    .canAuthenticate(BIOMETRIC_STRONG) !=
                BiometricManager.BIOMETRIC_SUCCESS
            ) {
                return
            }
            // The key name is saved in EncryptedPrefs, and the cipher is created from the key of
            // that same name.
            val secretKeyName = BiometricHelper.instance.generateSecretKeyName(this)
            EncryptedPrefs.setSecretKey(secretKeyName)
            val cipher: Cipher = biometricStore.createCipher(secretKeyName)
            val biometricPrompt =
                BiometricHelper.instance.createPrompt(
                    this,
                    { authResult -> this.encryptAndStoreServerToken(authResult as BiometricPrompt.AuthenticationResult) },
                    { errString -> this.errorBiometric(errString as String) },
                )
            val promptInfo = BiometricHelper.instance.createPromptInfo(this)
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        } catch (e: Exception) {
            // Any failure while setting up the key, cipher or prompt falls back to the skip path,
            // so the user still moves on.
            binding?.skipButton?.callOnClick()
        }
    }

    private fun showNoFingerprintDialog() {
        // Only an OK button is offered, and pressing it continues to the next screen without
        // enrolment.
        AlertDialog
            .Builder(this)
            .setMessage("You do not have fingerprint registered on your phone, Go to phone settings and register for Touch Id")
            .setPositiveButton(resources.getString(R.string.ok)) {
                    _: DialogInterface?,
                    _: Int,
                ->
                navigateAfterAuth()
            }.show()
    }

    /**
     * Shared exit used by skip, the no-fingerprint dialog and a successful token response.
     */
    private fun navigateAfterAuth() {
        val helpers = AppUtils.helpers
        helpers.pushWebEngageUserData()
        val missingPermissions = PermissionHelper.getMissingPermissions(this)

        // Any missing permission routes to the permissions screen instead of the dashboard.
        if (missingPermissions.isEmpty()) {
            helpers.startActivityWithExtras(
                this,
                Bundle().apply {
                    putBoolean("login", true)
                },
                DashboardActivity::class.java,
                null,
            )
            // RESULT_OK is set only on the dashboard path; the permissions path finishes without
            // setting a result.
            setResult(RESULT_OK)
            finish()
        } else {
            helpers.startActivityWithExtras(
                this,
                Bundle().apply {
                    putBoolean("from_login", true)
                },
                PermissionsRequiredActivity::class.java,
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK,
            )
            finish()
        }
    }
}
