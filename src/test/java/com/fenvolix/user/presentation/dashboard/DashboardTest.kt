package com.fenvolix.user.presentation.dashboard

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The dashboard as the splash opens it for a logged-in user, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun loggedIn() {
        EncryptedPrefs.clearGlobalPrefsExceptKeep()
        TestBackend.login("9000000001").apply { firstName = "Asha"; lastName = "Rao" }
    }

    @Test
    fun homeTabShowsGreetingFromBackend() {
        val activity = open()
        val heading = activity.findViewById<TextView>(R.id.tvHeading)!!
        waitFor { heading.text.toString() == "Hi Asha" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clUpdateKyc)!!.visibility)
    }

    private fun open(): DashboardActivity {
        val intent = Intent(app, DashboardActivity::class.java).putExtra("login", true)
        return Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
    }

    private fun waitFor(what: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (what()) return
            Thread.sleep(100)
        }
        error("timed out")
    }
}
