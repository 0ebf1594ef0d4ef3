package com.fenvolix.user.presentation.incomeDetails

import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.presentation.Funnel
import com.fenvolix.user.presentation.Screens
import com.fenvolix.user.presentation.Funnel.click
import com.fenvolix.user.presentation.Funnel.error
import com.fenvolix.user.presentation.Funnel.pick
import com.fenvolix.user.presentation.Funnel.type
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity
import com.fenvolix.user.presentation.reference.ReferenceDetailsActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncomeDetailsActivityTest {
    @Before
    fun firstLoan() = EncryptedPrefs.setIntPref("purple_closed_count", 0)

    /** The screen as the address step opens it (its extras forwarded), a salaried income filled. */
    private fun income(mobile: String, amount: String, references: Boolean = false): IncomeDetailsActivity {
        val user = Funnel.panVerified(mobile)
        val intent = Funnel.transaction(user, "INCOME")
        Funnel.txn(user).apply {
            presentAddressId = 1
            if (references) this.references += mapOf("name" to "Mohan Kumar")
        }
        return Funnel.open(IncomeDetailsActivity::class.java, intent.putExtra("is_repeat_user", true)).apply {
            Screens.await("consents") { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvConsent)!!.adapter }
            pick(R.id.spnEmpType, "Salaried")
            type(R.id.etGrossMonthlyIncome, amount)
            pick(R.id.spnCreditMode, "Direct Deposit / Bank Transfer")
            Funnel.tickAll(findViewById(R.id.rvConsent))
            click(R.id.btContinueIncomeDetails)
        }
    }

    @Test
    fun incomeIsSavedAndReferencesComeNext() {
        val screen = income("9000000401", "45000")
        assertEquals("I confirm my income details", screen.findViewById<RecyclerView>(R.id.rvConsent)!!.getChildAt(0)
            .findViewById<TextView>(R.id.tvConsent)!!.text.toString())
        val next = Screens.started()
        assertEquals(ReferenceDetailsActivity::class.java.name, next.component?.className)
        val txn = Funnel.txn(Funnel.backend.state.users["9000000401"]!!)
        assertEquals(txn.ref, next.getStringExtra("transaction_reference_number"))
        assertEquals(45000.0, txn.monthlyIncome, 0.0)
        assertEquals("salaried", txn.employmentType)
        assertFalse(txn.offers.isEmpty())
    }

    @Test
    fun withReferencesGivenSeveralKycOptionsOpenKyc() {
        income("9000000402", "45000", references = true)
        val next = Screens.started()
        assertEquals(KYCDocumentsNewActivity::class.java.name, next.component?.className)
        assertEquals("", next.getStringExtra("KycOption"))
    }

    @Test
    fun emptyIncomeIsRefusedOnScreen() {
        val screen = income("9000000403", "")
        assertEquals(screen.getString(R.string.error_msg_monthly_income), screen.error(R.id.tilGrossMonthlyIncome))
    }
}
