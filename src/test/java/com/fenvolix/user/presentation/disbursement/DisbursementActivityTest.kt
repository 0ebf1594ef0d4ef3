package com.fenvolix.user.presentation.disbursement

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.backend.Mandate
import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.EligibilityFailActivity
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.offer.pastKyc
import com.fenvolix.user.presentation.offer.view
import com.fenvolix.user.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisbursementActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = TestBackend.backend

    /** Opened as the offer step opens it: the checked offer consents as JSON. */
    private fun open() = Robolectric.buildActivity(DisbursementActivity::class.java,
        Intent(app, DisbursementActivity::class.java).putExtra("consent_check_intent", """{"loan_agreement":true}""")).setup().get()

    @Test
    fun approvedLoanIsDisbursedCongratulatedAndLeadsToDashboard() {
        val t = pastKyc("9100000011")
        synchronized(backend.state) {
            t.chosen = t.offers.first()
            t.bankRef = "BA1"
            t.mandateRef = backend.state.next("MD").also { backend.state.mandates[it] = Mandate(it, t.userRef, t.ref, "BA1", "order_1", 1, "ACTIVE") }
        }
        val activity = open()
        await("congratulation") { activity.view<View>(R.id.llCongrats).takeIf { it.visibility == View.VISIBLE } }
        assertNotNull(t.loanRef)
        activity.view<View>(R.id.btOk).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun deniedApplicantGoesToEligibilityFail() {
        val t = pastKyc("9100000012")
        synchronized(backend.state) { backend.state.userByRef(t.userRef).dob = "2015-01-01" }
        open()
        val next = await("fail screen") { shadowOf(app).nextStartedActivity }
        assertEquals(EligibilityFailActivity::class.java.name, next.component?.className)
    }

    /** The client's interceptor ends the session on any 401. */
    @Test
    fun answerRefusingTheSessionLogsOutToTheSplash() {
        TestBackend.login("9100000013")
        EncryptedPrefs.putString("transaction_token", "txn-unknown")
        open()
        val next = await("splash") { shadowOf(app).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertEquals("", EncryptedPrefs.getUserToken())
    }
}
