package com.fenvolix.user.data.repository

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.Telephony
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.common.AppSettings
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageUploadWorkerTest {

    /** The device's SMS inbox: (address, body, date) rows, answering the "date > ?" selection. */
    class Inbox : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE))
            rows.filter { it.third > (args?.firstOrNull()?.toLong() ?: 0L) }.forEach { cursor.addRow(arrayOf(it.first, it.second, it.third)) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun newInboxRowsGoCompressedAndTheNewestDateIsKept() {
        val backend = TestBackend.backend
        val user = TestBackend.login("9876500002")
        val app = ApplicationProvider.getApplicationContext<FenvolixApp>()
        Robolectric.setupContentProvider(Inbox::class.java, "sms")
        AppSettings.enabled = true
        EncryptedPrefs.setMessageLastUpdated("1000")

        val worker = TestListenableWorkerBuilder.from(app, MessageUploadWorker::class.java)
            .setWorkerFactory(app.workerFactory).build()

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertTrue(backend.log().any { it.endsWith("POST /api/v1/data/messages/compressed -> 200") })
        assertTrue(user.bigDataUpdated != null)
        assertEquals("3000", EncryptedPrefs.getMessageLastUpdated())
        assertEquals(true, EncryptedPrefs.getBooleanPref("messages_uploaded"))
    }

    companion object {
        val rows = listOf(Triple("AX-BANK", "Salary credited", 500L), Triple("AX-BANK", "EMI due", 2000L),
            Triple("VM-SHOP", "Order shipped", 3000L))
    }
}
