package com.fenvolix.user.data.repository

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.di.AppModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SSLPinFailedAlertWorkerTest {

    @Test
    fun pinFailureIsReportedWithBasicCredentials() {
        val backend = TestBackend.backend
        val app = ApplicationProvider.getApplicationContext<FenvolixApp>()
        val input = Data.Builder().putString("user_name", "pin-alert").putString("password", "s3cret").build()
        val worker = TestListenableWorkerBuilder.from(app, SSLPinFailedAlertWorker::class.java)
            .setWorkerFactory(app.workerFactory).setInputData(input).build()

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertTrue(backend.log().any { it.endsWith("SSL pin failure reported by pin-alert") })
    }

    @Test
    fun refusedPinAlertKeepsTheUserLoggedIn() {
        TestBackend.login("9876500061")
        // The app's header interceptor, as the external gateway's client carries it.
        val client = OkHttpClient.Builder().addInterceptor(AppModule.provideHeaderInterceptor()).build()
        val answer = client.newCall(Request.Builder().url(TestBackend.backend.url + "api/v1/auth-certificate").build()).execute()
        assertEquals(401, answer.code)
        assertTrue(EncryptedPrefs.getUserToken().isNotBlank())
    }
}
