package com.fenvolix.user.presentation.reference

import com.fenvolix.user.R
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.presentation.Funnel
import com.fenvolix.user.presentation.Screens
import com.fenvolix.user.presentation.Funnel.click
import com.fenvolix.user.presentation.Funnel.error
import com.fenvolix.user.presentation.Funnel.pick
import com.fenvolix.user.presentation.Funnel.type
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferenceDetailsActivityTest {
    /** The screen as the income step opens it, a family reference and two friends filled. */
    private fun references(mobile: String, friendNumber: String): ReferenceDetailsActivity {
        val user = Funnel.panVerified(mobile)
        val intent = Funnel.transaction(user, "REFERENCE")
        Funnel.txn(user).presentAddressId = 1
        return Funnel.open(ReferenceDetailsActivity::class.java, intent).apply {
            pick(R.id.spnRelationShip, getString(R.string.father))
            type(R.id.etFamilyRefName, "Mohan Kumar")
            type(R.id.etFamilyRefNumber, "9811111111")
            type(R.id.etFriendRefName, "Asha Rao")
            type(R.id.etFriendRefNumber, friendNumber)
            type(R.id.etFriendRefName2, "Vikram Shah")
            type(R.id.etFriendRefNumber2, "9833333333")
            click(R.id.btContinue)
        }
    }

    @Test
    fun referencesAreSavedAndKycComesNext() {
        references("9000000501", "9822222222")
        val next = Screens.started()
        assertEquals(KYCDocumentsNewActivity::class.java.name, next.component?.className)
        val txn = Funnel.txn(Funnel.backend.state.users["9000000501"]!!)
        assertEquals(txn.ref, next.getStringExtra("transaction_reference_number"))
        assertTrue(next.getParcelableExtra<KycDocumentsDTO>("data")?.data?.ocrDisplay == true)
        assertEquals(listOf("FATHER", "FRIEND", "FRIEND"), txn.references.map { it["relationship"] })
    }

    @Test
    fun invalidMobileIsRefusedOnScreen() {
        val screen = references("9000000502", "12345")
        assertEquals(screen.getString(R.string.mobile_number_invalid_error), screen.error(R.id.tilInputFriendRefNumber))
    }
}
