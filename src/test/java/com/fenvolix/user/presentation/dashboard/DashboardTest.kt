package com.fenvolix.user.presentation.dashboard

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.testing.WorkManagerTestInitHelper
import co.lujun.androidtagview.TagContainerLayout
import com.fenvolix.backend.Loan
import com.fenvolix.backend.schedule
import com.fenvolix.user.R
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.app
import com.fenvolix.user.presentation.Screens.open
import com.fenvolix.user.presentation.Screens.tap
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.Screens.waitFor
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import com.fenvolix.user.presentation.course.CourseListActivity
import com.fenvolix.user.presentation.splash.SplashActivity
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity
import com.fenvolix.user.presentation.kyc.rekyc.ReKycActivity
import com.fenvolix.user.presentation.pan.PanActivity
import com.fenvolix.user.presentation.payment.PaymentActivity
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium.MoratoriumActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.presentation.verifyEmail.VerifyEmailActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The dashboard as the splash opens it for a logged-in user, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Before
    fun signedOut() = EncryptedPrefs.clearGlobalPrefsExceptKeep()

    private fun dashboard() = open(DashboardActivity::class.java, Bundle().apply { putBoolean("login", true) })

    private fun tab(activity: DashboardActivity, id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = id
    }

    @Test
    fun homeTabShowsGreetingAndApplyCard() {
        TestBackend.login("9000000001").apply { firstName = "Asha" }
        val activity = dashboard()
        waitFor { activity.findViewById<TextView>(R.id.tvHeading)!!.text.toString() == "Hi Asha" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cvGetMoney)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clUpdateKyc)!!.visibility)
    }

    @Test
    fun homeTabWithRunningLoanShowsNextEmiInsteadOfApplyAndNoCampaign() {
        val user = TestBackend.login("9000000002")
        TestBackend.backend.state.loans["LN9002"] = Loan("LN9002", user.ref, null, 12000.0, 0.02, 3, 0.0, LocalDate.now(),
            null, schedule(12000.0, 0.02, 3, LocalDate.now().plusDays(10)))
        val asked = TestBackend.backend.log().count { it.contains("collection-campaign") }
        val activity = dashboard()
        val info = activity.findViewById<TextView>(R.id.tvInfo)!!
        waitFor { info.text.startsWith("Next EMI") }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cvGetMoney)!!.visibility)
        // Nothing is overdue: the campaign answer has no offers, and the home tab shows none.
        waitFor { TestBackend.backend.log().count { it.contains("collection-campaign") } > asked }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cvExclusiveOffer)!!.visibility)
    }

    @Test
    fun accountTabShowsProfileAndEachRowOpensItsScreen() {
        TestBackend.login("9000000003")
        EncryptedPrefs.putString("is_refer_earn_enabled", "1")
        val activity = dashboard()
        tab(activity, R.id.accountFragment)
        waitFor { activity.findViewById<TextView>(R.id.tvMobile)?.text.toString() == "9000000003" }
        val rows = listOf(R.id.clPersonalDetails, R.id.clLoans, R.id.clPaymentHistory, R.id.clFaq, R.id.clExpenseTracker,
            R.id.clLang, R.id.clContactUs, R.id.clRewardHistory, R.id.clMyDocs)
        val opened = rows.map { activity.findViewById<View>(it)!!.performClick(); started() }
        assertEquals(listOf("PersonalDetailsActivity", "MyLoansActivity", "PaymentHistoryActivity", "WebViewCommonActivity",
            "ExpenseActivity", "LanguageSelectionActivity", "ContactUsActivity", "RewardsActivity", "MyDocumentsActivity"),
            opened.map { it.component!!.shortClassName.substringAfterLast('.') })
        assertEquals("https://www.lender.example/mob-faq.html", opened[3].getStringExtra("WEB_VIEW_LOAD_URL"))
        assertEquals("ENGLISH", opened[5].getStringExtra("PREFERRED_LANG"))
    }

    @Test
    fun logoutReturnsToSplashSignedOut() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        TestBackend.login("9000000004")
        val activity = dashboard()
        tab(activity, R.id.accountFragment)
        waitFor { activity.findViewById<TextView>(R.id.tvMobile)?.text.toString() == "9000000004" }
        activity.findViewById<View>(R.id.clLogout)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(SplashActivity::class.java.name, started().component!!.className)
        assertTrue(EncryptedPrefs.getUserToken().isBlank())
    }

    @Test
    fun courseTabRolePickOpensItsCourseList() {
        TestBackend.login("9000000005")
        val activity = dashboard()
        tab(activity, R.id.courseFragment)
        fun tags(id: Int) = activity.findViewById<TagContainerLayout>(id)!!
        waitFor { tags(R.id.tagQualification).childCount > 0 }
        tags(R.id.tagQualification).getTagView(2).performClick()
        tags(R.id.tagDomain).getTagView(0).performClick()
        tags(R.id.tagRole).getTagView(1).performClick()
        tap(activity.findViewById(R.id.btSubmit)!!)
        val next = started()
        assertEquals(CourseListActivity::class.java.name, next.component!!.className)
        assertEquals("Graduate", next.getStringExtra("qualification"))
        assertEquals(12, next.getIntExtra("role_skill_id", 0))
    }

    @Test
    fun homeKycPromptOpensKycWithTheUserToken() {
        TestBackend.login("9000000011")
        val activity = dashboard()
        val prompt = activity.findViewById<View>(R.id.clUpdateKyc)!!
        waitFor { prompt.visibility == View.VISIBLE }
        prompt.performClick()
        assertEquals(KYCDocumentsNewActivity::class.java.name, started().component!!.className)
        assertTrue(EncryptedPrefs.getUserToken().isNotBlank())
    }

    @Test
    fun homeApplyReadsTheAdvertisingIdOffTheMainThreadThenOpensPan() {
        TestBackend.login("9000000012")
        val activity = dashboard()
        val apply = activity.findViewById<View>(R.id.cvGetMoney)!!
        waitFor { apply.visibility == View.VISIBLE }
        apply.performClick()
        // The lookup throws on the main thread: PAN starts only once the read on IO has answered.
        assertNull(shadowOf(app).nextStartedActivity)
        val next = started()
        assertEquals(PanActivity::class.java.name, next.component!!.className)
        assertTrue(next.hasExtra("advertising_id"))
    }

    @Test
    fun homeEmailPromptOpensVerifyEmail() {
        TestBackend.login("9000000006").email = "asha@mail.example"
        val activity = dashboard()
        val prompt = activity.findViewById<View>(R.id.clVerifyEmail)!!
        waitFor { prompt.visibility == View.VISIBLE }
        prompt.performClick()
        val next = started()
        assertEquals(VerifyEmailActivity::class.java.name, next.component!!.className)
        assertEquals("Verify your e-mail", next.getStringExtra("verify_email_title"))
    }

    @Test
    fun homeCashbackCardClaimsIt() {
        val user = TestBackend.login("9000000007")
        user.cashbacks += mapOf("loan" to "LN7", "cashback_reference_number" to "CB7", "settled" to false,
            "settlement_amount" to 90.0, "description" to "For repaying LN7 on time", "format_date" to null)
        val activity = dashboard()
        val card = activity.findViewById<View>(R.id.llCommon)!!
        waitFor { card.visibility == View.VISIBLE }
        card.performClick()
        waitFor { card.visibility == View.GONE }
        assertEquals(true, user.cashbacks[0]["settled"])
    }

    @Test
    fun homeOpensThePaymentRouteTheSplashStored() {
        TestBackend.login("9000000008")
        AppPrefs.deepLinkRoute = SplashActivity.DEEPLINK_USER_PAYMENT
        dashboard()
        assertEquals(PaymentActivity::class.java.name, started().component!!.className)
        assertEquals("", AppPrefs.deepLinkRoute)
    }

    @Test
    fun backOnAnotherTabGoesHomeAndOnHomeAsksToExit() {
        TestBackend.login("9000000009")
        val activity = dashboard()
        tab(activity, R.id.courseFragment)
        waitFor { activity.navController.currentDestination?.id == R.id.courseFragment }
        activity.onBackPressed()
        waitFor { activity.navController.currentDestination?.id == R.id.homeFragment }
        activity.onBackPressed()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun accountKycRowWithAadhaarAndSelfieOpensReKyc() {
        val user = TestBackend.login("9000000010")
        for (k in listOf("aadhaar_front", "aadhaar_back", "selfie")) user.kycDocs[k] = "upload"
        val activity = dashboard()
        tab(activity, R.id.accountFragment)
        val row = { activity.findViewById<View>(R.id.clUpdateKyc) }
        waitFor { row()?.visibility == View.VISIBLE && activity.findViewById<TextView>(R.id.tvMobile)?.text.toString() == "9000000010" }
        row()!!.performClick()
        val next = started()
        assertEquals(ReKycActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("is_rekyc_address", false))
    }

    @Test
    fun homeOverdueLoanShowsThreeOffersThenAllAndOpensMoratorium() {
        val user = TestBackend.login("9000000018")
        val start = LocalDate.now().minusDays(100)
        TestBackend.backend.state.loans["LN9018"] = Loan("LN9018", user.ref, null, 12000.0, 0.02, 6, 0.0, start,
            null, schedule(12000.0, 0.02, 6, start.plusDays(10)))
        val activity = dashboard()
        val offers = activity.findViewById<RecyclerView>(R.id.rvExclusiveOffer)!!
        waitFor { offers.adapter?.itemCount == 3 }
        activity.findViewById<View>(R.id.btShowMore)!!.performClick()
        waitFor { offers.adapter?.itemCount == 5 && offers.findViewHolderForAdapterPosition(3) != null }
        val card = offers.findViewHolderForAdapterPosition(3)!!.itemView
        (card.findViewById<View>(R.id.container) ?: card).performClick()
        assertEquals(MoratoriumActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun homeReminderOpensPaymentWithTheCampaignBanner() {
        val user = TestBackend.login("9000000019")
        val start = LocalDate.now().minusDays(100)
        TestBackend.backend.state.loans["LN9019"] = Loan("LN9019", user.ref, null, 12000.0, 0.02, 6, 0.0, start,
            null, schedule(12000.0, 0.02, 6, start.plusDays(10)))
        val activity = dashboard()
        waitFor { activity.findViewById<View>(R.id.cvCampaign)!!.visibility == View.VISIBLE }
        val reminder = activity.findViewById<View>(R.id.clReminder)!!
        waitFor { reminder.visibility == View.VISIBLE }
        reminder.performClick()
        val payment = open(PaymentActivity::class.java, started().extras)
        val banner = payment.binding!!.include
        assertEquals(View.VISIBLE, banner.root.visibility)
        assertEquals("Offers for you", banner.commonTitle.text.toString())
    }
}
