package com.fenvolix.user.presentation.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.backend.Backend
import com.fenvolix.user.AndroidKeyStoreStandIn
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.presentation.auth.biometric.BiometricActivity
import com.fenvolix.user.presentation.auth.mobile.MobileActivity
import com.fenvolix.user.presentation.auth.otp.OtpActivity
import com.fenvolix.user.presentation.auth.userDetails.UserDetailsActivity
import com.fenvolix.user.presentation.biometric.SecretKeyStoreFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Log-in through the real screens, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signedOut() {
        EncryptedPrefs.clearGlobalPrefsExceptKeep()
    }

    @Test
    fun newNumberLogsInWithOtpAndSavesProfile() {
        val mobile = Robolectric.buildActivity(MobileActivity::class.java, Intent()).setup().get()
        mobile.binding!!.etMobNo.setText("9876501234")
        mobile.binding!!.btContinue.performClick()
        val otpIntent = next(mobile)
        assertEquals(OtpActivity::class.java.name, otpIntent.component?.className)

        val sent = Regex("SMS to 9876501234: (\\d{6})").find(backend.log().joinToString("\n"))!!.groupValues[1]
        val otp = Robolectric.buildActivity(OtpActivity::class.java, otpIntent).setup().get()
        otp.binding!!.etOtp.setOTP(if (sent == "000000") "111111" else "000000")
        settle()
        assertTrue(otp.binding!!.tvError.text.isNotBlank())
        assertTrue(EncryptedPrefs.getUserToken().isBlank())

        otp.binding!!.etOtp.setOTP(sent)
        val profileIntent = next(otp)
        assertEquals(UserDetailsActivity::class.java.name, profileIntent.component?.className)
        assertTrue(EncryptedPrefs.getUserToken().isNotBlank())

        val profile = Robolectric.buildActivity(UserDetailsActivity::class.java, profileIntent).setup().get()
        profile.binding!!.etFName.setText("Asha")
        profile.binding!!.etLName.setText("Rao")
        profile.binding!!.etEmail.setText("asha@mail.example")
        profile.binding!!.btnContinue.performClick()
        next(profile)
        assertEquals("Asha", EncryptedPrefs.getLoginUserData()?.userData?.firstName)
    }

    @Test
    fun fingerprintSetUpStoresTheToken() {
        // A phone with a fingerprint enrolled.
        shadowOf(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app.getSystemService(android.hardware.fingerprint.FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        val user = backend.state.user("9876505678")
        EncryptedPrefs.setUserToken(backend.state.issue("user", user).value)
        val biometric = Robolectric.buildActivity(
            BiometricActivity::class.java, Intent().putExtra("user_reference_number", user.ref)
        ).setup().get()
        biometric.binding!!.proceedButton.performClick()
        settle()
        // The system prompt is not shown here: its success is reported with the cipher it was given.
        val prompt = ViewModelProvider(biometric)[androidx.biometric.BiometricViewModel::class.java]
        val callback = prompt.javaClass.getDeclaredMethod("getClientCallback").apply { isAccessible = true }
            .invoke(prompt) as BiometricPrompt.AuthenticationCallback
        val crypto = prompt.javaClass.getDeclaredMethod("getCryptoObject").apply { isAccessible = true }
            .invoke(prompt) as BiometricPrompt.CryptoObject
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        callback.onAuthenticationSucceeded(result)
        next(biometric)
        assertNotNull(SecretKeyStoreFactory.create().loadData(app, "enc_biometric_prefs", "ciphertext_wrapper"))
    }

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** Runs the main looper until the screen starts another one. */
    private fun next(activity: Activity): Intent {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        error("${activity.javaClass.simpleName} opened no screen")
    }

    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            System.setProperty("fenvolix.backend.url", backend.start())
        }
    }
}
