package com.fenvolix.user.presentation.address

import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.presentation.EligibilityFailActivity
import com.fenvolix.user.presentation.Funnel
import com.fenvolix.user.presentation.Screens
import com.fenvolix.user.presentation.Funnel.click
import com.fenvolix.user.presentation.Funnel.error
import com.fenvolix.user.presentation.Funnel.pick
import com.fenvolix.user.presentation.Funnel.type
import com.fenvolix.user.presentation.incomeDetails.IncomeDetailsActivity
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CurrentAddressActivityTest {
    @Before
    fun firstLoan() {
        AppUtils.setIsSplashShown(false)
        EncryptedPrefs.setIntPref("purple_closed_count", 0)
        EncryptedPrefs.putString("fastcash_employment", "0")
    }

    /** The screen as basic details opens it, a new address typed in. */
    private fun newAddress(mobile: String, pincode: String = "560001", dob: String = "1990-03-05"): CurrentAddressActivity {
        val user = Funnel.panVerified(mobile).also { it.dob = dob }
        return Funnel.open(CurrentAddressActivity::class.java, Funnel.transaction(user)).apply {
            Screens.await("address form") { findViewById<android.view.View>(R.id.llLoader)!!.takeIf { it.visibility != 0 } }
            type(R.id.etRoomNumber, "B-402")
            type(R.id.etAddressLine1, "Palm Grove Apartments")
            type(R.id.etLandmark, "Near City Park")
            type(R.id.etPincode, pincode)
            pick(R.id.spnResidenceType, "Rented")
            pick(R.id.spnResidenceSince, "1-2 YEARS")
            Funnel.tickAll(findViewById(R.id.rvConsent))
            click(R.id.btContinue)
        }
    }

    @Test
    fun newAddressIsSavedAndOpensIncomeWhenEmploymentIsMandatory() {
        EncryptedPrefs.putString("fastcash_employment", "MANDATORY")
        newAddress("9000000301")
        val next = Screens.started()
        assertEquals(IncomeDetailsActivity::class.java.name, next.component?.className)
        val user = Funnel.backend.state.users["9000000301"]!!
        val txn = Funnel.txn(user)
        assertEquals(txn.ref, next.getStringExtra("transaction_reference_number"))
        assertEquals("560001 Bengaluru RENTED 1-2_YEARS",
            user.addresses.single().let { "${it.pincode} ${it.city} ${it.residenceType} ${it.residingSince}" })
        assertEquals(user.addresses.single().id, txn.presentAddressId)
    }

    @Test
    fun otherwiseTheEligibilityCheckOpensKyc() {
        newAddress("9000000302")
        assertEquals(KYCDocumentsNewActivity::class.java.name, Screens.started().component?.className)
    }

    @Test
    fun refusedEligibilityOpensEligibilityFail() {
        newAddress("9000000303", dob = "2006-01-01")
        assertEquals(EligibilityFailActivity::class.java.name, Screens.started().component?.className)
    }

    @Test
    fun shortPincodeIsRefusedOnScreen() {
        val screen = newAddress("9000000304", pincode = "5600")
        assertEquals(screen.getString(R.string.pincode_valid_err_msg), screen.error(R.id.tilPinCode))
        assertNull(shadowOf(Funnel.app).nextStartedActivity)
    }
}
