package com.fenvolix.user.presentation.verifyEmail

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.open
import com.fenvolix.user.presentation.Screens.tap
import com.fenvolix.user.presentation.Screens.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyEmailActivityTest {
    @Test
    fun continueRequestsTheVerificationMail() {
        val user = TestBackend.login("9000000014")
        val activity = open(VerifyEmailActivity::class.java, Bundle().apply { putString("event_type", "ACCOUNT") })
        activity.findViewById<EditText>(R.id.etEmail)!!.setText("asha@mail.example")
        tap(activity.findViewById(R.id.btnContinue)!!)
        assertEquals("SuccessfulActivity", started().component!!.shortClassName.substringAfterLast('.'))
        assertEquals("asha@mail.example", user.email)
        assertNotNull(user.emailCode)
    }
}
