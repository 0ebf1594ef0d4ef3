package com.fenvolix.user.presentation.contactus

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.open
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.Screens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {
    @Test
    fun tappingANumberOpensTheDialer() {
        TestBackend.login("9000000013")
        val activity = open(ContactUsActivity::class.java)
        val numbers = activity.findViewById<RecyclerView>(R.id.rvCallUsAlt)!!
        waitFor { numbers.findViewHolderForAdapterPosition(0) != null }
        numbers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.textView)!!.performClick()
        val dial = started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+91 22 4000 1000", dial.data.toString())
    }

    @Test
    fun escalationNoteMailsTheAddressItShows() {
        TestBackend.login("9000000014")
        val activity = open(ContactUsActivity::class.java)
        val mail = ComponentName("mail.app", "mail.app.Compose")
        shadowOf(activity.packageManager).addActivityIfNotPresent(mail)
        shadowOf(activity.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        val note = activity.findViewById<TextView>(R.id.tvEscalateNote)!!
        note.performClick()
        val to = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!.schemeSpecificPart
        assertTrue("$to in ${note.text}", note.text.contains(to))
    }
}
