package com.fenvolix.user.data.receiver

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.user.common.EventBus
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Observer

@RunWith(RobolectricTestRunner::class)
class MySMSBroadcastReceiverTest {

    @Test
    fun retrievedSmsPublishesTheSixCharactersAfterTheColon() {
        val published = ArrayList<Any?>()
        val observer = Observer { _, event -> published.add(event) }
        EventBus.getInstance().addObserver(observer)
        try {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            context.sendBroadcast(
                Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(context.packageName)
                    .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                    .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your login code is: 482913 FA+9qCX9VSu")
            )
            // A timed-out retrieval carries no message and publishes nothing.
            context.sendBroadcast(
                Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(context.packageName)
                    .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.TIMEOUT))
            )
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf<Any?>("482913"), published)
        } finally {
            EventBus.getInstance().deleteObserver(observer)
        }
    }
}
