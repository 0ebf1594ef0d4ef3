package com.fenvolix.user.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.data.remote.model.Download
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OfflineAadhaarDownloadServiceTest {

    @Test
    fun eKycIsDownloadedIntoTheZipAndProgressBroadcast() {
        val backend = TestBackend.backend
        val context = ApplicationProvider.getApplicationContext<Context>()
        val progress = ArrayList<Download>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                progress.add(intent.getParcelableExtra("download")!!)
            }
        }, IntentFilter("message_progress"))
        AppPrefs.pinCode = "4321"
        val intent = Intent(context, OfflineAadhaarDownloadService::class.java)
            .putExtra("accessToken", "uidai-token").putExtra("aadhaarNumber", "123456789012")

        Robolectric.buildIntentService(OfflineAadhaarDownloadService::class.java, intent).create().get()
            .onHandleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false to 100), progress.map { it.isError to it.progress })
        val xml = File(AppPrefs.mobileNumber).readText()
        assertTrue(xml, xml.startsWith("<OfflinePaperlessKyc referenceId=\"9012"))
        assertTrue(backend.log().any { it.endsWith("POST / -> 200") })
    }
}
