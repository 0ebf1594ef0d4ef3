package com.fenvolix.user.presentation.auth

import android.accounts.Account
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.facebook.AccessToken
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.data.remote.model.OnLoadData
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.Screens.tap
import com.fenvolix.user.presentation.auth.biometric.BiometricActivity
import com.fenvolix.user.presentation.auth.mobile.MobileActivity
import com.fenvolix.user.presentation.auth.otp.OtpActivity
import com.fenvolix.user.presentation.auth.userDetails.UserDetailsActivity
import com.fenvolix.user.presentation.biometric.SecretKeyStoreFactory
import com.fenvolix.user.presentation.common.WebViewCommonActivity
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import com.fenvolix.user.presentation.permissions.PermissionsRequiredActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.truecaller.android.sdk.oAuth.TcSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import java.time.Duration

/** Log-in through the real screens, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signedOut() {
        backend.state
        EncryptedPrefs.clearGlobalPrefsExceptKeep()
    }

    @Test
    fun newNumberLogsInWithOtpAndSavesProfile() {
        val mobile = continueWith("9876501234")
        val otpIntent = next(mobile)
        assertEquals(OtpActivity::class.java.name, otpIntent.component?.className)

        val sent = Regex("SMS to 9876501234: (\\d{6})").find(backend.log().joinToString("\n"))!!.groupValues[1]
        val otp = Robolectric.buildActivity(OtpActivity::class.java, otpIntent).setup().get()
        otp.binding!!.etOtp.setOTP(if (sent == "000000") "111111" else "000000")
        settle()
        assertTrue(otp.binding!!.tvError.text.isNotBlank())
        assertTrue(EncryptedPrefs.getUserToken().isBlank())
        // The refused OTP doesn't cut the resend countdown short.
        assertFalse(otp.binding!!.tvResend.isEnabled)

        otp.binding!!.etOtp.setOTP(sent)
        val profileIntent = next(otp)
        assertEquals(UserDetailsActivity::class.java.name, profileIntent.component?.className)
        assertTrue(EncryptedPrefs.getUserToken().isNotBlank())

        val profile = Robolectric.buildActivity(UserDetailsActivity::class.java, profileIntent).setup().get()
        profile.binding!!.etFName.setText("Asha")
        profile.binding!!.etLName.setText("Rao")
        profile.binding!!.etEmail.setText("asha@mail.example")
        tap(profile.binding!!.btnContinue)
        // The e-mail hint picker the screen opens at start comes first; the success screen follows the saved profile.
        started(SuccessfulActivity::class.java)
        assertEquals("Asha", backend.state.users["9876501234"]?.firstName)
    }

    @Test
    fun returningUserLogsInWithOtpStraightOn() {
        backend.state.user("9876502345").apply { firstName = "Ravi"; lastName = "Kumar" }
        val mobile = continueWith("9876502345")
        val otp = Robolectric.buildActivity(OtpActivity::class.java, next(mobile)).setup().get()
        otp.binding!!.etOtp.setOTP(backend.state.otps["9876502345"]!!.first)
        assertEquals(PermissionsRequiredActivity::class.java.name, next(otp).component?.className)
    }

    @Test
    fun refusedNumberIsToldWhyAndCanOpenTheHelpPage() {
        val mobile = continueWith("6000000203")
        val dialog = await("know-more dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val page = next(mobile)
        assertEquals(WebViewCommonActivity::class.java.name, page.component?.className)
        assertEquals("https://lender.example/mob-faq.html", page.getStringExtra("WEB_VIEW_LOAD_URL"))
    }

    @Test
    fun loginModesPickTheMethodsAndContinueOpensMobile() {
        val auth = launchAuth(OnLoadData.LoginModes(google = true, facebook = false, truecaller = true, biometric = true))
        assertEquals(View.VISIBLE, auth.binding!!.clGoogle.visibility)
        assertEquals(View.VISIBLE, auth.binding!!.clTrue.visibility)
        assertEquals(View.GONE, auth.binding!!.clFb.visibility)
        // No fingerprint set up yet on this phone.
        assertEquals(View.GONE, auth.binding!!.clFingerPrint.visibility)
        tap(auth.binding!!.btContinue)
        assertEquals(MobileActivity::class.java.name, next(auth).component?.className)
    }

    @Test
    fun fingerprintSetUpThenLogsInWithFingerprint() {
        // A phone with a fingerprint enrolled.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        val user = TestBackend.login("9876505678")
        val biometric = Robolectric.buildActivity(
            BiometricActivity::class.java, Intent().putExtra("user_reference_number", user.ref)
        ).setup().get()
        biometric.binding!!.proceedButton.performClick()
        settle()
        succeedPrompt(biometric)
        next(biometric)
        assertNotNull(SecretKeyStoreFactory.create().loadData(app, "enc_biometric_prefs", "ciphertext_wrapper"))

        EncryptedPrefs.setUserToken("")
        val auth = launchAuth(OnLoadData.LoginModes(biometric = true))
        auth.binding!!.clFingerPrint.performClick()
        settle()
        succeedPrompt(auth)
        assertEquals(PermissionsRequiredActivity::class.java.name, next(auth).component?.className)
        assertEquals(user.ref, backend.state.tokens[EncryptedPrefs.getUserToken()]?.userRef)
    }

    @Test
    fun truecallerLogsInTheAccountsNumber() {
        val user = backend.state.user("9876509012")
        backend.tellTruecallerNumber(user.mobile)
        TcSdk.testAuthorizationCode = "tc-consent"
        try {
            val auth = launchAuth(OnLoadData.LoginModes(truecaller = true))
            auth.binding!!.clTrue.performClick()
            assertEquals(PermissionsRequiredActivity::class.java.name, next(auth).component?.className)
            assertEquals(user.ref, backend.state.tokens[EncryptedPrefs.getUserToken()]?.userRef)
        } finally {
            TcSdk.testAuthorizationCode = null
            backend.tellTruecallerNumber(null)
        }
    }

    @Test
    fun linkedGoogleAccountLogsIn() {
        val user = backend.state.user("9876503456").apply { google = "asha@gmail.example" }
        val auth = launchAuth(OnLoadData.LoginModes(google = true))
        auth.binding!!.clGoogle.performClick()
        val signIn = shadowOf(auth).nextStartedActivity
        val account = GoogleSignInAccount.fromAccount(Account("asha@gmail.example", "com.google"))
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertEquals(PermissionsRequiredActivity::class.java.name, next(auth).component?.className)
        assertEquals(user.ref, backend.state.tokens[EncryptedPrefs.getUserToken()]?.userRef)
    }

    @Test
    fun linkedFacebookAccountLogsIn() {
        val user = backend.state.user("9876507890").apply { facebook = "fb-7890" }
        val auth = launchAuth(OnLoadData.LoginModes(facebook = true))
        auth.binding!!.clFb.performClick()
        // Facebook's own login screen is not run here: it answers with a token for the linked account.
        val login = shadowOf(auth).nextStartedActivity
        val request = login.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("fb-access", request.applicationId, "fb-7890", listOf("public_profile"), null, null, null, null, null, null)
        shadowOf(auth).receiveResult(login, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        assertEquals(PermissionsRequiredActivity::class.java.name, next(auth).component?.className)
        assertEquals(user.ref, backend.state.tokens[EncryptedPrefs.getUserToken()]?.userRef)
    }

    /** The mobile-number screen with [number] entered and Continue tapped. */
    private fun continueWith(number: String): MobileActivity =
        Robolectric.buildActivity(MobileActivity::class.java, Intent()).setup().get().apply {
            binding!!.etMobNo.setText(number)
            tap(binding!!.btContinue)
        }

    private fun launchAuth(modes: OnLoadData.LoginModes): AuthActivity = Robolectric.buildActivity(
        AuthActivity::class.java, Intent().putExtra(AppPrefs.loginModesKey, modes)
    ).setup().get()

    /** The system prompt is not shown here: its success is reported with the cipher it was given. */
    private fun succeedPrompt(activity: FragmentActivity) {
        val prompt = ViewModelProvider(activity)[androidx.biometric.BiometricViewModel::class.java]
        val callback = prompt.javaClass.getDeclaredMethod("getClientCallback").apply { isAccessible = true }
            .invoke(prompt) as BiometricPrompt.AuthenticationCallback
        val crypto = prompt.javaClass.getDeclaredMethod("getCryptoObject").apply { isAccessible = true }
            .invoke(prompt) as BiometricPrompt.CryptoObject
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        callback.onAuthenticationSucceeded(result)
    }

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** Runs the main looper until the screen starts another one. */
    private fun next(activity: Activity): Intent = await(activity.javaClass.simpleName + "'s next screen") {
        shadowOf(activity).nextStartedActivity
    }

    companion object {
        private val backend get() = TestBackend.backend
    }
}
