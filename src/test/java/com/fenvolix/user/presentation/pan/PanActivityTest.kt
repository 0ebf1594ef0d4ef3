package com.fenvolix.user.presentation.pan

import android.content.Intent
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.data.remote.model.AccountDTO
import com.fenvolix.user.presentation.Funnel
import com.fenvolix.user.presentation.Screens
import com.fenvolix.user.presentation.Funnel.click
import com.fenvolix.user.presentation.Funnel.error
import com.fenvolix.user.presentation.Funnel.type
import com.fenvolix.user.presentation.basicDetails.BasicDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PanActivityTest {
    private fun pan(): PanActivity {
        val intent = Intent().putExtra("account_data", Funnel.account())
            .putStringArrayListExtra("loan_purpose", arrayListOf("Travel", "Other")).putExtra("advertising_id", "ad-1")
        return Funnel.open(PanActivity::class.java, intent)
    }

    private fun PanActivity.fill(pan: String, name: String, dob: String) {
        type(R.id.etPan, pan)
        type(R.id.etFullName, name)
        type(R.id.etBirthday, dob)
        Funnel.tickAll(findViewById(R.id.rvConsent))
        click(R.id.btContinue)
    }

    @Test
    fun verifiedPanOpensBasicDetailsWithTheAccount() {
        val user = TestBackend.login("9000000101")
        pan().fill("ABCPK1234Z", "Ravi Kumar", "05 Mar 1990")
        val next = Screens.started()
        assertEquals(BasicDetailsActivity::class.java.name, next.component?.className)
        assertEquals("ABCPK1234Z", next.getParcelableExtra<AccountDTO>("account_data")?.data?.pan)
        assertEquals(arrayListOf("Travel", "Other"), next.getStringArrayListExtra("loan_purpose"))
        assertEquals("ad-1", next.getStringExtra("advertising_id"))
        assertEquals("VALID", user.panStatus)
        assertEquals("1990-03-05", user.dob)
    }

    @Test
    fun panOfACompanyIsRefusedOnScreen() {
        val user = TestBackend.login("9000000102")
        val screen = pan()
        screen.fill("ABCCK1234Z", "Ravi Kumar", "05 Mar 1990")
        Funnel.idle()
        assertEquals(screen.getString(R.string.lbl_enter_valid_pan_number), screen.error(R.id.tilPan))
        assertEquals(0, user.panAttempts)
        assertNull(shadowOf(Funnel.app).nextStartedActivity)
    }

    @Test
    fun emptyNameIsRefusedOnScreen() {
        TestBackend.login("9000000103")
        val screen = pan()
        screen.fill("ABCPK1234Z", "", "05 Mar 1990")
        assertEquals(screen.getString(R.string.lbl_enter_full_name), screen.error(R.id.tilFullName))
    }

    @Test
    fun nameNotMatchingThePanShowsTheFailureSheetWithAttempts() {
        val user = TestBackend.login("9000000104")
        val screen = pan()
        screen.fill("ABCPK5678Z", "Ravi Sharma", "05 Mar 1990")
        Screens.await("attempt") { user.panAttempts.takeIf { it == 1 } }
        val sheet = Screens.await("failure sheet") { org.robolectric.shadows.ShadowDialog.getLatestDialog() }
        assertTrue(sheet.isShowing)
        assertTrue(screen.findViewById<android.view.View>(R.id.btContinue)!!.isEnabled)
    }
}
