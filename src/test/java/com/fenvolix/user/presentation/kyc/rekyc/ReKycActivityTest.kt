package com.fenvolix.user.presentation.kyc.rekyc

import android.app.Application
import android.content.Intent
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.backend.Address
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.Screens.tap
import com.fenvolix.user.presentation.Screens.waitFor
import com.fenvolix.user.presentation.payment.SuccessfulActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReKycActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend get() = TestBackend.backend

    @Test
    fun reKycFromAccountConfirmsDetails() {
        val user = TestBackend.login("9800000201").apply {
            panName = "ASHA RAO"; pan = "ABCPR1234K"; dob = "1990-01-01"; gender = "Female"
            addresses += Address(backend.state.nextInt(), backend.state.next("ADR"), "12", "MG Road", null, null, "Pune", 411001, "aadhaar_address")
        }
        // as the Account tab opens it for a user without KYC documents
        val intent = Intent(app, ReKycActivity::class.java).putExtra("transaction_reference_number", user.ref)
            .putExtra("is_user_gateway", true).putExtra("is_re_kyc", true)
        val activity = Robolectric.buildActivity(ReKycActivity::class.java, intent).setup().get()
        val consents = activity.findViewById<RecyclerView>(R.id.rvConsent)!!
        waitFor { (consents.adapter?.itemCount ?: 0) > 0 }
        assertEquals("ASHA RAO", activity.findViewById<TextView>(R.id.tvName)!!.text.toString())

        consents.measure(0, 0); consents.layout(0, 0, 1000, 1000)
        consents.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.cbConsent)!!.isChecked = true
        tap(activity.findViewById(R.id.btConfirmDetails)!!)
        val next = started()

        assertEquals(SuccessfulActivity::class.java.name, next.component?.className)
        assertEquals("REKYC", next.getStringExtra("from"))
        assertTrue(user.rekycConfirmed)
    }

}
