package com.fenvolix.user.presentation.bank.emandate

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.fenvolix.backend.BankAccount
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.data.remote.model.AddBankDTO
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.offer.pastKyc
import com.fenvolix.user.presentation.offer.view
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RegisterEMandateActivityTest {
    private val backend get() = TestBackend.backend

    /** Registers by net banking for an SBI account the user added, then Razorpay reports [paid]; returns the sheet heading. */
    private fun register(mobile: String, paid: Boolean?): Pair<RegisterEMandateActivity, String> {
        val t = pastKyc(mobile)
        val account = synchronized(backend.state) {
            BankAccount(backend.state.nextInt(), backend.state.next("BNK"), "123456789012", "SBIN0001234", 1, "State Bank of India",
                "Pune Camp", true, "Asha").also { backend.state.users[mobile]!!.banks += it; t.bankRef = it.ref }
        }
        val extra = Gson().fromJson("""{"user_bank_account_id":${account.id},"user_bank_reference_number":"${account.ref}"}""",
            AddBankDTO.Data.BankAccount::class.java)
        val activity = Robolectric.buildActivity(RegisterEMandateActivity::class.java, Intent().putExtra("bank_account", extra)).setup().get()
        activity.view<View>(R.id.cvNeNetBanking).performClick()
        val mandate = await("mandate") { synchronized(backend.state) { backend.state.mandates[t.mandateRef] } }
        if (paid != null) backend.tellMandateOutcome(mandate.orderId, paid)
        activity.onPaymentSuccess("pay_" + mandate.orderId)
        val heading = await("outcome sheet") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvHeading)?.text?.toString()?.ifEmpty { null } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btAction)!!.performClick()
        return activity to heading
    }

    @Test
    fun mandateAuthorisedReturnsTheAccount() {
        val (activity, heading) = register("9100000006", paid = true)
        assertEquals("Auto-pay is set", heading)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun mandateUnreportedByTheGatewayFails() {
        val (activity, heading) = register("9100000007", paid = null)
        assertEquals("Auto-pay failed", heading)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
