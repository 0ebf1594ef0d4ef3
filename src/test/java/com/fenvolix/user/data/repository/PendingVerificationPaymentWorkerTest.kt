package com.fenvolix.user.data.repository

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.fenvolix.backend.Payment
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.data.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PendingVerificationPaymentWorkerTest {

    @Test
    fun pendingUpiPaymentIsVerifiedWithTheGatewayOutcome() {
        val backend = TestBackend.backend
        val user = TestBackend.login("9876500004")
        val payment = Payment("PAYBG1", user.ref, null, 500.0, 0.0, "EMI", "UPI", backend.now())
        synchronized(backend.state) { backend.state.payments[payment.ref] = payment }
        backend.tellPaymentOutcome(payment.ref, true)
        val app = ApplicationProvider.getApplicationContext<FenvolixApp>()
        val input = Data.Builder().putString("gateway", "UPI").putString("partner_txn_id", "UPI-TXN-9")
            .putString("payment_reference_number", payment.ref).build()
        val worker = TestListenableWorkerBuilder.from(app, PendingVerificationPaymentWorker::class.java)
            .setWorkerFactory(app.workerFactory).setInputData(input).build()

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals("SUCCESS", payment.status)
        assertEquals("UPI-TXN-9", payment.partnerTxnId)
    }
}
