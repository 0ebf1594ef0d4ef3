package com.fenvolix.user.presentation.basicDetails

import android.content.Intent
import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.presentation.Funnel
import com.fenvolix.user.presentation.Screens
import com.fenvolix.user.presentation.Funnel.click
import com.fenvolix.user.presentation.Funnel.pick
import com.fenvolix.user.presentation.Funnel.type
import com.fenvolix.user.presentation.address.CurrentAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BasicDetailsActivityTest {
    @Before
    fun freshUser() {
        EncryptedPrefs.putString("USER_TYPE", "new")   // as the splash stores OnLoad's user_type
        AppUtils.helpers.setIsSplashShown(false)
    }

    /** The screen as the PAN step opens it, gender, purpose and father's name filled. */
    private fun basicDetails(familyName: String): BasicDetailsActivity {
        val intent = Intent().putExtra("account_data", Funnel.account())
            .putStringArrayListExtra("loan_purpose", arrayListOf("Travel", "Other")).putExtra("advertising_id", "ad-1")
        return Funnel.open(BasicDetailsActivity::class.java, intent).apply {
            click(R.id.rbMale)
            pick(R.id.spnLoanPurpose, "Travel")
            click(R.id.rb_father)
            type(R.id.et_family_name, familyName)
            Funnel.tickAll(findViewById(R.id.rvConsent))
            click(R.id.btContinue)
        }
    }

    @Test
    fun detailsAreSavedAndTheTransactionOpensTheAddress() {
        val user = Funnel.panVerified("9000000201")
        basicDetails("Mohan Kumar")
        val next = Screens.started()
        assertEquals(ShadowToast.getTextOfLatestToast(), CurrentAddressActivity::class.java.name, next.component?.className)
        val txn = Funnel.backend.state.txns.values.single { it.userRef == user.ref }
        assertEquals(txn.ref, next.getStringExtra("transaction_reference_number"))
        assertEquals(EncryptedPrefs.getStringPref("transaction_token", ""), next.getStringExtra("token"))
        assertEquals("Travel", txn.purpose)
        assertEquals("MALE", user.gender)
        assertEquals("Mohan Kumar", user.relationName)
    }

    @Test
    fun verifiedUserWithoutAPanNameSendsTheirOwnPurpose() {
        val user = Funnel.panVerified("9000000204").apply {
            panName = null; firstName = "Ravi"; lastName = "Kumar"; gender = "MALE"; relationship = "FATHER"; relationName = "Mohan Kumar"
        }
        val intent = Intent().putExtra("account_data", Funnel.account())
            .putStringArrayListExtra("loan_purpose", arrayListOf("Travel", "Other")).putExtra("advertising_id", "ad-1")
        val screen = Funnel.open(BasicDetailsActivity::class.java, intent)
        assertEquals("RAVI KUMAR", screen.findViewById<android.widget.EditText>(R.id.etFullName)!!.text.toString())
        screen.apply {
            click(R.id.rbMale)
            pick(R.id.spnLoanPurpose, "Other")
            type(R.id.etPurposeLoan, "Sister's wedding")
            Funnel.tickAll(findViewById(R.id.rvConsent))
            click(R.id.btContinue)
        }
        Screens.started()
        assertEquals("Sister's wedding", Funnel.txn(user).purpose)
    }

    @Test
    fun relationNameWithDigitsIsRefusedOnScreen() {
        val user = Funnel.panVerified("9000000202")
        val screen = basicDetails("Mohan 2")
        assertEquals(ShadowToast.getTextOfLatestToast() ?: "", screen.getString(R.string.name_must_have_only_alphabets),
            screen.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_basic_detail_family_name)!!.error)
        assertNull(user.gender)
        assertNull(shadowOf(Funnel.app).nextStartedActivity)
    }

    @Test
    fun withoutAUserTypeNoTransactionIsCreated() {
        EncryptedPrefs.putString("USER_TYPE", "")
        val user = Funnel.panVerified("9000000203")
        basicDetails("Mohan Kumar")
        Screens.await("details saved") { user.gender }
        Funnel.idle()
        assertEquals(0, Funnel.backend.state.txns.values.count { it.userRef == user.ref })
        assertNull(shadowOf(Funnel.app).nextStartedActivity)
    }
}
