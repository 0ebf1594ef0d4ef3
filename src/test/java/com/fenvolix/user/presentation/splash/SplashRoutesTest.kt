package com.fenvolix.user.presentation.splash

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.fenvolix.user.FenvolixApp
import com.fenvolix.backend.Backend
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.MaintenanceActivity
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.Screens.waitFor
import com.fenvolix.user.presentation.auth.AuthActivity
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import com.fenvolix.user.presentation.noInternet.NoInternetActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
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
import java.time.LocalDateTime

/** The first screen the real splash opens, with OnLoad answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signedOut() {
        EncryptedPrefs.clearGlobalPrefsExceptKeep()
    }

    @Test
    fun newUserGoesToAuthWithLoginModes() {
        val next = launch()
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        assertNotNull(next.extras?.get(AppPrefs.loginModesKey))
    }

    @Test
    fun validTokenWithPermissionsGrantedGoesToDashboard() {
        val user = backend.state.user("9876543210")
        EncryptedPrefs.setUserToken(backend.state.issue("user", user).value)
        EncryptedPrefs.setUserTokenExpiry(LocalDateTime.now().plusDays(3).format(Backend.STAMP))
        EncryptedPrefs.putString("login_data", """{"user_data":{"user_reference_number":"${user.ref}"}}""")
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_SMS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE
        )
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 12.97; longitude = 77.59 }
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix)
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory((app as FenvolixApp).workerFactory).setExecutor(SynchronousExecutor()).build())
        val next = launch()
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("login", false))
        // The location worker the splash queues (tagged for logout to cancel) stores the device's fix.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("LOCATION_SYNC").get().size)
        waitFor { EncryptedPrefs.getLocation() != null }
        assertEquals(77.59, EncryptedPrefs.getLocation()?.longitude)
    }

    @Test
    fun failedTokenRefreshOffersARetry() {
        // A token near its expiry that the server no longer knows, so the refresh is refused.
        EncryptedPrefs.setUserToken("revoked-token")
        EncryptedPrefs.setUserTokenExpiry(LocalDateTime.now().plusDays(1).format(Backend.STAMP))
        EncryptedPrefs.putString("login_data", """{"user_data":{"user_reference_number":"U-revoked"}}""")
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
        started(NoInternetActivity::class.java)
    }

    @Test
    fun maintenanceConfigGoesToMaintenance() {
        val next = launch { activity ->
            // What a remote config fetch would activate: the app's defaults with maintenance on.
            val config = activity.remoteConfig
            val values = HashMap<String, Any>()
            for (key in CONFIG_KEYS) values[key] = config.getString(key)
            values["under_maintenance"] = JSONObject(config.getString("under_maintenance"))
                .put("is_maintenance", true).put("maintenance_title", "Back soon").toString()
            config.setDefaultsAsync(values)
        }
        assertEquals(MaintenanceActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("maintenance_data")!!.contains("Back soon"))
    }

    @Test
    fun networkDownGoesToNoInternet() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val next = launch()
        assertEquals(NoInternetActivity::class.java.name, next.component?.className)
    }

    /**
     * Starts the splash as the launcher does (configure runs between create and start, before the
     * remote config fetch completes) and runs the main looper until it starts the next screen.
     */
    private fun launch(configure: (SplashActivity) -> Unit = {}): Intent {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(SplashActivity::class.java, intent).create()
        configure(controller.get())
        controller.start().resume()
        return started()
    }

    companion object {
        private val backend get() = TestBackend.backend
        private val CONFIG_KEYS = listOf(
            "active_domain", "enable_gzip", "messages_api_failed", "ssl_pin_fail_alert",
            "ssl_pins_fenvolix", "ssl_pins_tradofina", "ssl_pins_tradofina_pay", "under_maintenance"
        )

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.state
        }
    }
}
