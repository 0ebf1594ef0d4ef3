package com.fenvolix.user.data.receiver

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.waitFor
import com.fenvolix.user.presentation.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun newTokenIsSentToTheServerOnceOnline() {
        val backend = TestBackend.backend
        val user = TestBackend.login("9876500003")
        val app = ApplicationProvider.getApplicationContext<FenvolixApp>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build())

        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("fcm-token-1")

        val workManager = WorkManager.getInstance(app)
        val id = workManager.getWorkInfosByTag(user.ref).get().single().id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        var info = workManager.getWorkInfoById(id).get()
        for (i in 0 until 100) {
            if (info.state.isFinished) break
            Thread.sleep(50)
            info = workManager.getWorkInfoById(id).get()
        }
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, info.state)
        assertEquals("fcm-token-1", user.gcmId)
        assertEquals(true, EncryptedPrefs.getBooleanPref("is_fcm_token_sent_to_server"))
        assertEquals(true, backend.log().any { it.endsWith("POST /api/v1/user/update -> 200") })
    }

    @Test
    fun pushMessageShowsANotificationThatOpensTheSplash() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage.Builder("app@fcm")
            .addData("title", "EMI due").addData("message", "Your EMI is due tomorrow").build())

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).getNotification(1)
        assertEquals("EMI due", shadowOf(notification).contentTitle.toString())
        assertEquals("Your EMI is due tomorrow", shadowOf(notification).contentText.toString())
        val opened = shadowOf(shadowOf(notification.contentIntent).savedIntent)
        assertEquals(SplashActivity::class.java.name, opened.intentClass.name)
    }

    @Test
    fun pushWhoseImageCannotBeLoadedIsStillShown() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", "EMI due")
            .addData("message", "Your EMI is due tomorrow").addData("imageURL", TestBackend.backend.url + "no-such-image.png").build())

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        waitFor { shadowOf(manager).getNotification(1) != null }
        assertEquals("EMI due", shadowOf(shadowOf(manager).getNotification(1)).contentTitle.toString())
    }
}
