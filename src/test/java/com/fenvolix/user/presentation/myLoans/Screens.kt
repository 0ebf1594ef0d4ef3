package com.fenvolix.user.presentation.myLoans

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.backend.Loan
import com.fenvolix.backend.Txn
import com.fenvolix.backend.User
import com.fenvolix.backend.schedule
import com.fenvolix.user.data.TestBackend
import org.robolectric.Robolectric
import java.net.URL
import java.time.LocalDate

/** Shared by the loan and campaign screen tests: loans put into the stand-in, screens opened with an intent. */
object Screens {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** A disbursed loan of [user] that started [daysAgo] days ago, EMIs monthly from a month after. */
    fun loan(user: User, daysAgo: Long, amount: Double = 20000.0): Loan {
        val s = TestBackend.backend.state
        val start = LocalDate.now().minusDays(daysAgo)
        return Loan(s.next("LN"), user.ref, s.next("TX"), amount, 0.02, 6, 500.0, start, null,
            schedule(amount, 0.02, 6, start.plusMonths(1))).also { l ->
            s.loans[l.ref] = l
            s.txns[l.txnRef!!] = Txn(l.txnRef, user.ref, "DISBURSED", "Medical").apply { loanRef = l.ref }
        }
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** What the stand-in serves at [url] (a document a viewer would open), as text. */
    fun fetch(url: String): String = String(URL(url).readBytes(), Charsets.ISO_8859_1)
}
