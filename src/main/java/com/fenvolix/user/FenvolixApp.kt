package com.fenvolix.user

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.bugsnag.android.Bugsnag
import com.facebook.FacebookSdk
import com.fenvolix.user.common.EncryptedPrefs
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import javax.inject.Inject

/**
 * The application. Its statics are set before injection runs, so EncryptedPrefs (whose master key
 * is built from context) can be used from then on. Workers are built through the injected
 * HiltWorkerFactory.
 */
class FenvolixApp : Hilt_FenvolixApp(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    // Set to false on logout and on app exit.
    var isConnected = false

    // The activity last resumed, or null once it pauses.
    var currentActivity: Activity? = null

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        app = this
        context = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { currentActivity = activity }
            override fun onActivityPaused(activity: Activity) { if (currentActivity === activity) currentActivity = null }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        EncryptedPrefs.migrateLegacyPrefs(this)
        startSdks()
        super.onCreate()
    }

    /**
     * The outside SDKs the code calls without starting them: Firebase (Crashlytics, Analytics and
     * Messaging getInstance need the default app), Bugsnag (notify throws before start) and the
     * Facebook SDK (app events and login; its ids are manifest placeholders). The project's keys
     * are not in the tree, so all get placeholders, with data collection and delivery off.
     */
    private fun startSdks() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setApiKey("placeholder-api-key")
                    .setProjectId("fenvolix-placeholder")
                    .setGcmSenderId("000000000000")
                    .build()
            ).setDataCollectionDefaultEnabled(false)
        }
        Bugsnag.start(this, com.bugsnag.android.Configuration("00000000000000000000000000000000").apply {
            autoTrackSessions = false
            enabledReleaseStages = emptySet()
        })
        FacebookSdk.sdkInitialize(this)
    }

    companion object {
        lateinit var app: FenvolixApp
        lateinit var context: Context
    }
}
