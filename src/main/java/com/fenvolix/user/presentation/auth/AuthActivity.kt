/*
 * Runs the sign-in screen: it shows only the login modes passed in the intent and starts
 * mobile-number, Google, Facebook, Truecaller or biometric sign-in. Each start disables every
 * button and plays that mode's loader. Google and Facebook results go to
 * userRepository.requestIntegrityVerdict on an IO coroutine, and recordError turns an integrity
 * token into viewModel.register or login. observeState handles the ViewModel LiveData: onLoggedIn
 * saves a user token and calls refreshSession, and a successful session is stored as login_data
 * before navigateAfterLogin chooses the dashboard or the permissions screen. Each failure path
 * hides its loader and re-enables the buttons.
 */
package com.fenvolix.user.presentation.auth

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.airbnb.lottie.LottieAnimationView
import com.fenvolix.user.R
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.databinding.ActivityAuthBinding
import android.content.Intent
import android.view.View.GONE
import kotlin.jvm.internal.Ref
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.truecaller.android.sdk.oAuth.CodeVerifierUtil
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import java.util.UUID
import android.content.pm.PackageManager
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.PermissionHelper
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.AuthDTO
import com.fenvolix.user.data.remote.model.AuthenticateBiometricDTO
import com.fenvolix.user.data.remote.model.OnLoadData
import com.fenvolix.user.data.remote.model.TruecallerAccessTokenDTO
import com.fenvolix.user.data.repository.EventLogger
import com.fenvolix.user.presentation.auth.mobile.MobileActivity
import com.fenvolix.user.presentation.biometric.BiometricHelper
import com.fenvolix.user.presentation.biometric.CiphertextWrapper
import com.fenvolix.user.presentation.biometric.SecretKeyStore
import com.fenvolix.user.presentation.biometric.SecretKeyStoreFactory
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import com.fenvolix.user.presentation.permissions.PermissionsRequiredActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Implements EventLogger, so the integrity callbacks are overridden here. binding is nullable, so
 * every view access goes through binding?.
 */
@AndroidEntryPoint
open class AuthActivity : Hilt_AuthActivity<ActivityAuthBinding>(), EventLogger {
        /**
         * Undoes showLoading for one mode: the root becomes clickable again, the given loader
         * stops and is hidden, and all five buttons are re-enabled. It is a plain function, not
         * suspending, and touches views directly.
         */
        private fun hideLoadingCoroutine(layout: ConstraintLayout?, lottieAnimationView: LottieAnimationView?, receiver: AuthActivity) {
            layout?.isClickable = true
            lottieAnimationView?.apply { cancelAnimation(); visibility = GONE }
            receiver.dispatchButtonsEnabled(true)
        }

        /**
         * Sends the Facebook JSON payload, passed as email and used as requestId, for an integrity
         * verdict. It uses the clFb view, the Facebook user id as userIdentifier and request type
         * fb_normal, one of the two types recordError routes.
         */
        suspend fun facebookSignInCoroutine_fun(activity: AuthActivity, email: String, token: String) {
            activity.dispatchGetViewModel().userRepository.requestIntegrityVerdict(
                requestId = email,
                context = activity,
                view = activity.binding?.clFb,
                requestType = "fb_normal",
                userIdentifier = token,
                playIntegrityEnabled = activity.dispatchGetPlayIntegrity()
            )
        }

        private suspend fun requestHintCoroutine_fun(activity: AuthActivity, email: String, view: View) {
            activity.dispatchGetViewModel().userRepository.requestIntegrityVerdict(
                requestId = email,
                context = activity,
                view = view,
                requestType = "request_hint",
                userIdentifier = activity.dispatchGetMobileNumber(),
                playIntegrityEnabled = activity.dispatchGetPlayIntegrity()
            )
        }

        private suspend fun googleExEmailViewCoroutine(activity: AuthActivity, email: String, view: View, token: String) {
            activity.dispatchGetViewModel().userRepository.requestIntegrityVerdict(
                requestId = email,
                context = activity,
                view = view,
                requestType = "google_ex_email",
                userIdentifier = token,
                playIntegrityEnabled = activity.dispatchGetPlayIntegrity()
            )
        }

        /**
         * The Google counterpart: the JSON payload goes as requestId and the account email as
         * userIdentifier, under google_ex_email, the type recordError sends to viewModel.register.
         */
        suspend fun googleExEmleFun(activity: AuthActivity, email: String, view: View, token: String) {
            activity.dispatchGetViewModel().userRepository.requestIntegrityVerdict(
                requestId = email,
                context = activity,
                view = view,
                requestType = "google_ex_email",
                userIdentifier = token,
                playIntegrityEnabled = activity.dispatchGetPlayIntegrity()
            )
        }

        private suspend fun requestHintButtonCoroutine(activity: AuthActivity, email: String) {
            activity.dispatchGetViewModel().userRepository.requestIntegrityVerdict(
                requestId = email,
                context = activity,
                view = activity.binding?.btContinue,
                requestType = "request_hint",
                userIdentifier = activity.dispatchGetMobileNumber(),
                playIntegrityEnabled = activity.dispatchGetPlayIntegrity()
            )
        }

    /**
     * Resolved lazily on first access. The store, factory and extras come from the getter classes
     * at the end, which read the activity's own ViewModelStore, default factory and default
     * creation extras.
     */
    private val viewModel: AuthViewModel by ViewModelLazy(
        AuthViewModel::class,
        ViewModelStoreGetter(this),
        DefaultViewModelFactoryGetter(this),
        ViewModelCreationExtrasGetter(null, this)
    )
    /**
     * Nullable but starts false, and is set from the isPlayIntegrityEnabled extra in initialize.
     * It goes to every integrity request and, as playIntegrityEnabled == true, to MobileActivity.
     */
    private var playIntegrityEnabled: Boolean? = false
    /**
     * Used by loadStoredToken and startBiometricLogin to read the stored token, build the cipher
     * and decrypt.
     */
    private var biometricStore: SecretKeyStore = SecretKeyStoreFactory.create()
    /**
     * Shared by every Facebook attempt; startFacebookSignIn registers a callback on it again on
     * each click.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()
    /**
     * PKCE verifier for the current Truecaller attempt. It is written just before the
     * authorization request and read in truecallerCallback.onSuccess, so a new attempt replaces
     * the previous one.
     */
    private var truecallerCodeVerifier = ""

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private val mobileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The mobile/OTP flow has already moved on to the next screen.
            if (result.resultCode == RESULT_OK) finish()
        }
    /**
     * Every Google result, including a cancel, goes to onGoogleResult, whose catch clears the
     * Google loader.
     */
    private val googleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onGoogleResult(result.data)
        }

    fun dispatchGetViewModel(): AuthViewModel = viewModel

    fun dispatchGetPlayIntegrity(): Boolean? = playIntegrityEnabled

    fun dispatchGetMobileNumber(): String = binding?.etMobNo?.text.toString()

    /**
     * Turns all five entry points on or off together, so no other mode can start while one is
     * loading.
     */
    fun dispatchButtonsEnabled(enabled: Boolean) {
        binding?.btContinue?.isEnabled = enabled
        binding?.clGoogle?.isEnabled = enabled
        binding?.clFb?.isEnabled = enabled
        binding?.clTrue?.isEnabled = enabled
        binding?.clFingerPrint?.isEnabled = enabled
    }

    override fun getViewBinding() = ActivityAuthBinding.inflate(layoutInflater)

    /**
     * Reads the intent before wiring listeners: the Play Integrity flag and the LoginModes
     * parcelable. On API 33 and later it uses the typed getParcelableExtra; earlier it uses the
     * deprecated untyped call with a safe cast. A missing or wrongly typed extra leaves loginMode
     * null and hides every social button.
     */
    override fun initialize() {
        playIntegrityEnabled = intent.getBooleanExtra("isPlayIntegrityEnabled", false)
        viewModel.loginMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(AppPrefs.loginModesKey, OnLoadData.LoginModes::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(AppPrefs.loginModesKey) as? OnLoadData.LoginModes
        }
        // Only the login modes OnLoad turned on are offered.
        binding?.clGoogle?.visibility = if (viewModel.loginMode?.google == true) View.VISIBLE else GONE
        binding?.clFb?.visibility = if (viewModel.loginMode?.facebook == true) View.VISIBLE else GONE
        binding?.clTrue?.visibility = if (viewModel.loginMode?.truecaller == true) View.VISIBLE else GONE
        // Fingerprint is offered only when the mode is on and a stored token actually loads.
        // loadStoredToken returns null on any read error, so a broken store hides the button
        // instead of crashing.
        binding?.clFingerPrint?.visibility =
            if (viewModel.loginMode?.biometric == true && loadStoredToken() != null) View.VISIBLE else GONE

        // Both the Continue button and a tap on the number field open MobileActivity.
        binding?.btContinue?.setOnClickListener { openMobile() }
        binding?.etMobNo?.setOnClickListener { openMobile() }
        binding?.clGoogle?.setOnClickListener { startGoogleSignIn() }
        binding?.clFb?.setOnClickListener { startFacebookSignIn() }
        binding?.clFingerPrint?.setOnClickListener { startBiometricLogin() }
        binding?.clTrue?.setOnClickListener { startTruecallerSignIn() }
        AppUtils.helpers.setPrivacyPolicyText(this, binding?.tvTerms)
        setSupportEmailText()
        // Observers are attached last, after the views they update are configured.
        observeState()
    }

    /** The support address, as a link that opens an email app. */
    private fun setSupportEmailText() {
        val email = getString(R.string.review_email)
        val text = SpannableString(email)
        // The span covers the whole string, from 0 to email.length, with flags 0. Its colour comes
        // from the ObjectRef, which is read each time the span is drawn.
        text.setSpan(EmailSupportSpan(email, this, Ref.ObjectRef<String>().apply { element = "" }), 0, email.length, 0)
        // LinkMovementMethod routes taps to the ClickableSpan; without it onClick never fires.
        binding?.materialTextView?.movementMethod = LinkMovementMethod.getInstance()
        binding?.materialTextView?.text = text
    }

    private fun openMobile() {
        // Forwards the activity's own extras plus the integrity flag, coerced from Boolean? to a
        // plain Boolean, and waits for the result through mobileLauncher.
        AppUtils.helpers.launchActivityForResult(
            mobileLauncher,
            this,
            (intent.extras ?: Bundle()).apply { putBoolean("isPlayIntegrityEnabled", playIntegrityEnabled == true) },
            MobileActivity::class.java,
            null
        )
    }

    /**
     * Counterpart of hideLoadingCoroutine and onLoginFailed: the buttons go off first, then the
     * given loader shows and plays.
     */
    private fun showLoading(loader: LottieAnimationView?) {
        dispatchButtonsEnabled(false)
        loader?.visibility = View.VISIBLE
        loader?.playAnimation()
    }

    private fun startGoogleSignIn() {
        showLoading(binding?.loaderGoogle)
        // DEFAULT_SIGN_IN with requestEmail, so the account email is in the result.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        googleLauncher.launch(GoogleSignIn.getClient(this, options).signInIntent)
    }

    /** The signed-in account's email goes to the backend, after the integrity check. */
    private fun onGoogleResult(data: Intent?) {
        try {
            // getResult throws ApiException on cancel or failure, which lands in the catch below
            // and resets the Google loader.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            val payload = JSONObject(ArrayMap<String, String?>().apply {
                put("email", account.email)
                put("google_access_token", account.idToken)
            }).toString()
            // The integrity request runs on IO. binding!! is read inside the coroutine, after this
            // method has returned.
            lifecycleScope.launch(Dispatchers.IO) {
                googleExEmleFun(this@AuthActivity, payload, binding!!.clGoogle, account.email.orEmpty())
            }
        } catch (e: Exception) {
            hideLoadingCoroutine(binding?.root, binding?.loaderGoogle, this)
            AppUtils.helpers.recordException(e)
        }
    }

    private fun startFacebookSignIn() {
        showLoading(binding?.loaderFb)
        // The callback is registered on each click before login starts, so this attempt's outcome
        // reaches these handlers.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Builds a payload such as {"facebook_id":"42","facebook_access_token":"t"}; the
                // same user id is also sent as userIdentifier.
                val payload = JSONObject(ArrayMap<String, String?>().apply {
                    put("facebook_id", result.accessToken.userId)
                    put("facebook_access_token", result.accessToken.token)
                }).toString()
                lifecycleScope.launch(Dispatchers.IO) {
                    facebookSignInCoroutine_fun(this@AuthActivity, payload, result.accessToken.userId)
                }
            }

            override fun onCancel() {
                hideLoadingCoroutine(binding?.root, binding?.loaderFb, this@AuthActivity)
            }

            override fun onError(error: FacebookException) {
                hideLoadingCoroutine(binding?.root, binding?.loaderFb, this@AuthActivity)
                AppUtils.helpers.recordException(error)
            }
        })
        // Only public_profile is requested; the payload uses just the user id and token from the
        // access token.
        LoginManager.getInstance().logInWithReadPermissions(this, facebookCallbackManager, listOf("public_profile"))
    }

    /** Truecaller's OAuth consent gives a code, exchanged (with the PKCE verifier) for an access token. */
    private fun startTruecallerSignIn() {
        showLoading(binding?.loaderTrue)
        // The SDK is initialised on every attempt with truecallerCallback. That property is
        // declared further down but is set during construction, before any click can happen.
        TcSdk.init(TcSdkOptions.Builder(this, truecallerCallback).build())
        // If the OAuth flow cannot be used, the loader is cleared and nothing else happens, with
        // no message.
        if (TcSdk.getInstance().isOAuthFlowUsable) {
            // Order matters: the verifier is generated and stored before its challenge is set and
            // before getAuthorizationCode, because onSuccess sends this same verifier with the
            // code.
            truecallerCodeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
            // A random UUID is set as the OAuth state for this request.
            TcSdk.getInstance().setOAuthState(UUID.randomUUID().toString())
            TcSdk.getInstance().setOAuthScopes(arrayOf("profile", "phone", "openid"))
            TcSdk.getInstance().setCodeChallenge(CodeVerifierUtil.getCodeChallenge(truecallerCodeVerifier))
            TcSdk.getInstance().getAuthorizationCode(this)
        } else {
            hideLoadingCoroutine(binding?.root, binding?.loaderTrue, this)
        }
    }

    private val truecallerCallback = object : TcOAuthCallback {
        override fun onSuccess(tcOAuthData: TcOAuthData) {
            // The client id comes from the manifest meta-data key
            // com.truecaller.android.sdk.ClientId; if the meta-data or the key is missing, it
            // becomes an empty string.
            val clientId = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("com.truecaller.android.sdk.ClientId").orEmpty()
            // Sends the authorization code, the verifier, the client id and grant type
            // authorization_code. observeState's forgotPasswordResult branch expects a
            // TruecallerAccessTokenDTO back.
            viewModel.resetPassword(tcOAuthData.authorizationCode, truecallerCodeVerifier, clientId, "authorization_code")
        }

        // Both failure kinds only clear the Truecaller loader; no message is shown.
        override fun onFailure(tcOAuthError: TcOAuthError) {
            hideLoadingCoroutine(binding?.root, binding?.loaderTrue, this@AuthActivity)
        }

        override fun onVerificationRequired(tcOAuthError: TcOAuthError) {
            hideLoadingCoroutine(binding?.root, binding?.loaderTrue, this@AuthActivity)
        }
    }

    /**
     * Any exception, not only a missing entry, yields null, so callers treat an unreadable token
     * and an absent one alike.
     */
    private fun loadStoredToken(): CiphertextWrapper? = try {
        biometricStore.loadData(this, "enc_biometric_prefs", "ciphertext_wrapper")
    } catch (e: Exception) {
        null
    }

    /** The prompt unlocks a cipher for the stored token's key and IV. */
    private fun startBiometricLogin() {
        // Without a stored token this returns silently, and the loader is never shown.
        val stored = loadStoredToken() ?: return
        try {
            // The cipher is built from the secret key and the stored IV before any loading UI. A
            // failure here goes straight to errorBiometric through the catch.
            val cipher = biometricStore.initCipher(EncryptedPrefs.getSecretKey(), stored.initializationVector)
            showLoading(binding?.loaderFingerPrint)
            // The cipher goes into a CryptoObject and comes back in the AuthenticationResult.
            // Success calls decryptServerTokenFromStorage and errors call errorBiometric, through
            // the reference classes below.
            BiometricHelper.instance.createPrompt(this, DecryptTokenReference(this), ErrorBiometricReference(this))
                .authenticate(BiometricHelper.instance.createPromptInfo(this), BiometricPrompt.CryptoObject(cipher))
        } catch (e: Exception) {
            errorBiometric(getString(R.string.something_went_wrong))
            AppUtils.helpers.recordException(e)
        }
    }

    /**
     * Shared end of every biometric failure: clears the fingerprint loader, re-enables the buttons
     * and shows the text as a toast.
     */
    fun errorBiometric(errString: String) {
        hideLoadingCoroutine(binding?.root, binding?.loaderFingerPrint, this)
        MessageUtils.messenger.showToast(this, errString)
    }

    /** The decrypted token (JSON with biometric_token) logs the user in through BiometricAuthUseCase. */
    fun decryptServerTokenFromStorage(result: BiometricPrompt.AuthenticationResult) {
        // The stored token is loaded again rather than kept from startBiometricLogin. If either it
        // or the result's cipher is null, the generic error is shown.
        val stored = loadStoredToken()
        val cipher = result.cryptoObject?.cipher
        if (stored == null || cipher == null) {
            errorBiometric(getString(R.string.something_went_wrong))
            return
        }
        // Decrypts with the authenticated cipher; the ViewModel's answer arrives through
        // biometricResult.
        viewModel.biometricLogin(biometricStore.decryptString(stored.ciphertext, cipher))
    }

    // The integrity check could not give a token.
    override fun recordEvent(token: String?, requestType: String?, userIdentifier: String?, error: String?) {
        // Switched to Main because it touches views and the integrity requests are launched on IO.
        lifecycleScope.launch(Dispatchers.Main) {
            dispatchButtonsEnabled(true)
            // Hides only the Google and Facebook loaders, the two modes that start an integrity
            // request here.
            listOf(binding?.loaderGoogle, binding?.loaderFb).forEach { it?.visibility = GONE }
            MessageUtils.messenger.makeSnackbar(binding?.root, getString(R.string.something_went_wrong_please_try_again))
        }
    }

    // The integrity token (blank when the check is off) goes with the sign-in payload.
    override fun recordError(token: String?, requestType: String?, userIdentifier: String?) {
        // The userIdentifier text becomes the JSON request body and the token a plain string. For
        // example, google_ex_email calls viewModel.register(token, body), fb_normal calls
        // viewModel.login, and any other type, such as request_hint, does nothing.
        val body = userIdentifier.orEmpty().toRequestBody(AppPrefs.jsonMediaType)
        when (requestType) {
            "google_ex_email" -> viewModel.register(token.orEmpty(), body)
            "fb_normal" -> viewModel.login(token.orEmpty(), body)
        }
    }

    private fun observeState() {
        // Each observer casts to Resource<*> and acts only on SUCCESS or ERROR; other states are
        // ignored. A value of any other type would throw ClassCastException.
        viewModel.loginResult.observe(this, FunctionObserver { state ->
            state as Resource<*>
            when (state.status) {
                // AuthDTO supplies both the user token and its expiry.
                LoadState.SUCCESS -> onLoggedIn((state.data as AuthDTO?)?.data?.userToken, (state.data as AuthDTO?)?.data?.expireTime)
                LoadState.ERROR -> onLoginFailed(state.message)
                else -> {}
            }
        })
        viewModel.biometricResult.observe(this, FunctionObserver { state ->
            state as Resource<*>
            when (state.status) {
                // Biometric login gives no expiry; passing null leaves any stored expiry
                // unchanged.
                LoadState.SUCCESS -> onLoggedIn((state.data as AuthenticateBiometricDTO?)?.data?.userToken, null)
                LoadState.ERROR -> onLoginFailed(state.message)
                else -> {}
            }
        })
        viewModel.forgotPasswordResult.observe(this, FunctionObserver { state ->
            state as Resource<*>
            when (state.status) {
                LoadState.SUCCESS -> {
                    // The Truecaller access token is sent twice: in the first argument, prefixed
                    // with "Bearer ", and in a body such as {"access_token":"t"}.
                    val body = JSONObject().put("access_token", (state.data as TruecallerAccessTokenDTO?)?.accessToken).toString()
                    viewModel.socialLogin("Bearer ${(state.data as TruecallerAccessTokenDTO?)?.accessToken}", body.toRequestBody(AppPrefs.jsonMediaType))
                }
                LoadState.ERROR -> onLoginFailed(state.message)
                else -> {}
            }
        })
        viewModel.sessionState.observe(this, FunctionObserver { state ->
            state as Resource<*>
            when (state.status) {
                LoadState.SUCCESS -> {
                    // The whole session payload is serialised with Gson and stored under
                    // login_data before the screen is left.
                    EncryptedPrefs.putString("login_data", Gson().toJson(state.data))
                    navigateAfterLogin()
                }
                LoadState.ERROR -> onLoginFailed(state.message)
                else -> {}
            }
        })
    }

    /**
     * A null or blank token counts as a failure. Otherwise the token, the optional expiry and the
     * login flag are saved, and only then is refreshSession called.
     */
    private fun onLoggedIn(userToken: String?, expireTime: String?) {
        if (userToken.isNullOrBlank()) {
            onLoginFailed(getString(R.string.something_went_wrong))
            return
        }
        EncryptedPrefs.setUserToken(userToken)
        expireTime?.let { EncryptedPrefs.setUserTokenExpiry(it) }
        AppUtils.helpers.setLoginStatus(true)
        viewModel.refreshSession()
    }

    private fun onLoginFailed(message: String?) {
        // Hides all four social loaders, whichever mode failed, because the LiveData result does
        // not say which one started.
        listOf(binding?.loaderGoogle, binding?.loaderFb, binding?.loaderTrue, binding?.loaderFingerPrint).forEach { it?.visibility = GONE }
        dispatchButtonsEnabled(true)
        MessageUtils.messenger.showToast(this, message)
    }

    private fun navigateAfterLogin() {
        // With every required permission granted, the dashboard opens with login=true. Otherwise
        // the permissions screen opens with from_login=true and FLAG_ACTIVITY_CLEAR_TOP. This
        // activity finishes either way.
        if (PermissionHelper.getMissingPermissions(this).isEmpty()) {
            AppUtils.helpers.startActivityWithExtras(this, Bundle().apply { putBoolean("login", true) }, DashboardActivity::class.java, null)
        } else {
            AppUtils.helpers.startActivityWithExtras(this, Bundle().apply { putBoolean("from_login", true) }, PermissionsRequiredActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        finish()
    }

    /**
     * The function arguments of ViewModelLazy; they read the store and the factory from the
     * activity only when invoked.
     */
    class ViewModelStoreGetter(private val receiver: ComponentActivity) : () -> ViewModelStore { override fun invoke() = receiver.viewModelStore }

    class DefaultViewModelFactoryGetter(private val receiver: ComponentActivity) : () -> ViewModelProvider.Factory { override fun invoke() = receiver.defaultViewModelProviderFactory }

    /** Uses the producer's extras when present, otherwise the activity's default ones. */
    class ViewModelCreationExtrasGetter(private val producer: (() -> CreationExtras)?, private val receiver: ComponentActivity) : () -> CreationExtras { override fun invoke() = producer?.invoke() ?: receiver.defaultViewModelCreationExtras }

    /**
     * Wraps errorBiometric as a function object for BiometricHelper.createPrompt.
     */
    class ErrorBiometricReference(private val receiver: AuthActivity) : (String) -> Unit {
        override fun invoke(errString: String) { receiver.errorBiometric(errString) }
    }

    /**
     * Wraps decryptServerTokenFromStorage as the success function for
     * BiometricHelper.createPrompt.
     */
    class DecryptTokenReference(private val receiver: AuthActivity) : (BiometricPrompt.AuthenticationResult) -> Unit {
        override fun invoke(result: BiometricPrompt.AuthenticationResult) { receiver.decryptServerTokenFromStorage(result) }
    }

    /** Observer that forwards each value to the wrapped function. */
    class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) = function(value)

        /**
         * Equality follows the wrapped function, so two wrappers of one lambda compare equal, and
         * hashCode agrees with that.
         */
        override fun equals(other: Any?): Boolean = other is FunctionObserver && function == other.function

        override fun hashCode(): Int = function.hashCode()
    }

    class EmailSupportSpan(private val email: String, private val receiver: AuthActivity, private val colorRef: Ref.ObjectRef<String>) : ClickableSpan() {
        override fun onClick(widget: View) {
            try {
                // The mailto Uri is built with fromParts, so the address is encoded. ACTION_SENDTO
                // with a mailto Uri targets email apps.
                val emailIntent: Intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                // If no app resolves the intent, nothing happens. The email_not_setup toast only
                // appears when something here throws.
                if (emailIntent.resolveActivity(receiver.packageManager) != null) {
                    val getInTouchChooserLabel = receiver.resources.getString(R.string.label_get_in_touch_email_chooser)
                    receiver.startActivity(Intent.createChooser(emailIntent, getInTouchChooserLabel))
                }
            } catch (e: Exception) {
                Toast.makeText(receiver, R.string.email_not_setup, Toast.LENGTH_LONG).show()
                AppUtils.helpers.recordAndReportException(e)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // A non-blank colorRef is parsed as a colour string, and Color.parseColor throws on a
            // malformed one; otherwise colorPrimary is used. The link is then drawn bold and
            // without underline.
            if (colorRef.element.isNotBlank()) { ds.color = Color.parseColor(colorRef.element) }
            else { ds.color = ContextCompat.getColor(receiver, R.color.colorPrimary) }
            ds.isUnderlineText = false
            ds.typeface = Typeface.DEFAULT_BOLD
        }
    }
}
