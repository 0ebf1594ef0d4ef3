package com.fenvolix.user.presentation.personalDetails

import android.content.Intent
import android.widget.EditText
import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.components.otpview.OtpTextView
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Funnel
import com.fenvolix.user.presentation.Screens
import com.fenvolix.user.presentation.Funnel.click
import com.fenvolix.user.presentation.verifyEmail.VerifyEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PersonalDetailsActivityTest {
    /** The screen as the account tab opens it. */
    private fun personalDetails() =
        Funnel.open(PersonalDetailsActivity::class.java, Intent().putExtra("data", Funnel.account()))

    @Test
    fun mobileNumberChangesByOtp() {
        val user = TestBackend.login("9000000601")
        val screen = personalDetails()
        screen.click(R.id.etMobileNum)
        val sheet = Screens.await("change-mobile sheet") { ShadowDialog.getLatestDialog() }
        sheet.findViewById<EditText>(R.id.etNewMob)!!.setText("9000000699")
        sheet.findViewById<android.view.View>(R.id.tvSendOtp)!!.performClick()
        val otp = Screens.await("OTP sent") { Funnel.backend.state.otps["9000000699"]?.first }
        Screens.await("OTP entry") { sheet.findViewById<android.view.View>(R.id.etOtp)!!.takeIf { it.isShown } }
        sheet.findViewById<OtpTextView>(R.id.etOtp)!!.setOTP(otp)
        Funnel.tap(sheet.findViewById(R.id.btSave)!!)
        Screens.await("number shown") { screen.findViewById<EditText>(R.id.etMobileNum)!!.text.toString().takeIf { it == "9000000699" } }
        assertEquals("9000000699", user.mobile)
        assertEquals("9000000699", EncryptedPrefs.getLoginUserData()?.userData?.mobileNumber)
    }

    @Test
    fun turningThePhoneAfterTheOtpIsSentKeepsTheScreen() {
        TestBackend.login("9000000603")
        val controller = Robolectric.buildActivity(PersonalDetailsActivity::class.java,
            Intent(Funnel.app, PersonalDetailsActivity::class.java).putExtra("data", Funnel.account())).setup()
        controller.get().click(R.id.etMobileNum)
        val sheet = Screens.await("change-mobile sheet") { ShadowDialog.getLatestDialog() }
        sheet.findViewById<EditText>(R.id.etNewMob)!!.setText("9000000698")
        sheet.findViewById<android.view.View>(R.id.tvSendOtp)!!.performClick()
        Screens.await("OTP entry") { sheet.findViewById<android.view.View>(R.id.etOtp)!!.takeIf { it.isShown } }
        controller.recreate()
        Funnel.idle()
        assertEquals(false, controller.get().isFinishing)
    }

    @Test
    fun emailOpensVerifyEmail() {
        TestBackend.login("9000000602").email = "ravi@example.com"
        personalDetails().click(R.id.etEmail)
        val next = Screens.started()
        assertEquals(VerifyEmailActivity::class.java.name, next.component?.className)
        assertEquals("ravi@example.com", next.getStringExtra("email"))
    }
}
