package com.fenvolix.user.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenvolix.user.R
import com.fenvolix.user.presentation.Screens.open
import com.fenvolix.user.presentation.Screens.started
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EligibilityFailActivityTest {
    @Test
    fun digilockerFailureMailsSupportWithSubjectAndBody() {
        val activity = open(EligibilityFailActivity::class.java, Bundle().apply {
            putString("from", "from_digilocker_rekyc"); putString("button_title", "Write to us")
            putString("support_email", "kyc@support.example"); putString("subject", "Re-KYC failed"); putString("email_body", "<b>Help</b>")
        })
        activity.findViewById<View>(R.id.btnCS)!!.performClick()
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:kyc@support.example?subject=Re-KYC%20failed&body=Help", mail.data.toString())
    }
}
