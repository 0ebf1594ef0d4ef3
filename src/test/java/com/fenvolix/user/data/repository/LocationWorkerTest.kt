package com.fenvolix.user.data.repository

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.data.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationWorkerTest {

    @Test
    fun reKycLocationIsPostedToTheBigDataGateway() {
        val backend = TestBackend.backend
        val user = TestBackend.login("9876500001")
        val app = ApplicationProvider.getApplicationContext<FenvolixApp>()
        val input = Data.Builder()
            .putString("latitude", "12.97").putString("longitude", "77.59").putString("provider", "gps")
            .putString("user_id", user.ref).putString("user_reference_number", user.ref).build()
        val worker = TestListenableWorkerBuilder.from(app, LocationWorker::class.java)
            .setWorkerFactory(app.workerFactory).setInputData(input).build()

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertNotNull(user.bigDataUpdated)
        assertTrue(backend.log().any { it.endsWith("POST /api/v1/data/location -> 200") })
    }
}
