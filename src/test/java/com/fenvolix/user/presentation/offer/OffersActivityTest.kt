package com.fenvolix.user.presentation.offer

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.backend.Txn
import com.fenvolix.user.R
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.bank.SelectBankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** A logged-in user whose application is through address, references and KYC, income (if any) declared through the backend. */
internal fun pastKyc(mobile: String, income: Int? = 40000): Txn {
    val b = TestBackend.backend
    val user = TestBackend.login(mobile)
    val (t, token) = synchronized(b.state) {
        user.dob = "1990-01-01"
        user.panStatus = "VALID"
        val t = Txn(b.state.next("TXN"), user.ref, "KYC", "Medical").also { b.state.txns[it.ref] = it }
        t.presentAddressId = 1
        t.references += mapOf("name" to "Asha")
        t.kycChecked = true
        t to b.state.issue("txn", user, t.ref).value
    }
    EncryptedPrefs.putString("transaction_token", token)
    if (income == null) return t
    val c = URL(b.url + "api/v1/txn/income").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Authorization", "Bearer $token")
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("""{"employment_type":"salaried","gross_monthly_salary":"$income"}""".toByteArray()) }
    check(c.responseCode == 200)
    return t
}

internal fun <V : View> Activity.view(id: Int): V = findViewById<V>(id)!!

@RunWith(RobolectricTestRunner::class)
class OffersActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun offerShownChosenAndAcceptedGoesToBank() {
        val t = pastKyc("9100000001")
        val activity = Robolectric.buildActivity(OffersActivity::class.java).setup().get()
        val rows = await("offer rows") { activity.findViewById<RecyclerView>(R.id.rvOffer)?.takeIf { it.childCount > 0 } }
        assertEquals(t.offers.size, rows.adapter!!.itemCount)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rb)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.view<View>(R.id.btContinue).performClick()
        assertEquals("6 months", activity.view<TextView>(R.id.tvRepaymentMonths).text.toString())
        val consents = activity.view<RecyclerView>(R.id.rvConsent)
        consents.measure(0, 0); consents.layout(0, 0, 1000, 1000)
        consents.findViewById<CheckBox>(R.id.cbConsent)!!.isChecked = true
        activity.view<View>(R.id.btnAddBank).performClick()
        val next = await("bank screen") { shadowOf(app).nextStartedActivity }
        assertEquals(SelectBankActivity::class.java.name, next.component?.className)
        assertNotNull(t.chosen)
        // Back from the bank screen without an account: the offer can be accepted again.
        shadowOf(activity).receiveResult(next, Activity.RESULT_CANCELED, null)
        assertTrue(activity.view<View>(R.id.btnAddBank).isEnabled)
    }

    @Test
    fun withoutADeclaredIncomeOffersAreStillShown() {
        pastKyc("9100000002", income = null)
        val activity = Robolectric.buildActivity(OffersActivity::class.java).setup().get()
        await("offer rows") { activity.findViewById<RecyclerView>(R.id.rvOffer)?.takeIf { it.childCount > 0 } }
    }
}
