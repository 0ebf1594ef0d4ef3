package com.fenvolix.user.presentation.bank

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.user.R
import com.fenvolix.user.presentation.bank.addBank.SearchIfscActivity
import com.fenvolix.user.presentation.bank.emandate.RegisterEMandateActivity
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.Screens.tap
import com.fenvolix.user.presentation.offer.pastKyc
import com.fenvolix.user.presentation.offer.view
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectBankActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The add-account form with the IFSC the search screen returned looked up. */
    private fun addFormWithIfsc(ifsc: String): SelectBankActivity {
        val activity = Robolectric.buildActivity(SelectBankActivity::class.java, Intent().putExtra("mode", "add")).setup().get()
        await("add form") { activity.view<View>(R.id.clAddBank).takeIf { it.visibility == View.VISIBLE } }
        activity.view<View>(R.id.tvSearchIfsc).performClick()
        val search = shadowOf(app).nextStartedActivity
        assertEquals(SearchIfscActivity::class.java.name, search.component?.className)
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("IFSC", ifsc))
        return activity
    }

    @Test
    fun accountAddedAtSearchedBranchThenEMandateOpens() {
        val t = pastKyc("9100000004")
        val activity = addFormWithIfsc("SBIN0001234")
        await("branch") { activity.view<TextView>(R.id.tvBranchName).text.toString().ifEmpty { null } }
        activity.view<EditText>(R.id.etAccountNumber).setText("123456789012")
        activity.view<EditText>(R.id.etConfirmAccountNumber).setText("123456789012")
        tap(activity.view(R.id.btConfirmBank))
        await("success sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnProceed) }.performClick()
        await("e-mandate sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnRegisterEMandate) }.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(RegisterEMandateActivity::class.java.name, next.component?.className)
        assertEquals(t.bankRef, com.fenvolix.user.data.TestBackend.backend.state.users["9100000004"]!!.banks.single().ref)
    }

    @Test
    fun unknownIfscIsRefused() {
        pastKyc("9100000005")
        val activity = addFormWithIfsc("SBIN0009999")
        val til = activity.view<TextInputLayout>(R.id.tilIfscCode)
        await("IFSC error") { til.error }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.view<EditText>(R.id.etAccountNumber).setText("123456789012")
        activity.view<EditText>(R.id.etConfirmAccountNumber).setText("123456789012")
        tap(activity.view(R.id.btConfirmBank))
        assertEquals("Search and select your branch's IFSC.", til.error)
        assertTrue(com.fenvolix.user.data.TestBackend.backend.state.users["9100000005"]!!.banks.isEmpty())
    }

    @Test
    fun refusedAccountsFetchShowsTheErrorNotTheAddForm() {
        com.fenvolix.user.data.TestBackend.login("9100000006")
        com.fenvolix.user.common.EncryptedPrefs.putString("transaction_token", "unknown")
        val activity = Robolectric.buildActivity(SelectBankActivity::class.java, Intent().putExtra("mode", "add")).setup().get()
        await("error message") { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Oops!") } }
        assertEquals(View.VISIBLE, activity.view<View>(R.id.btSelectExistingBank).visibility)
    }
}
