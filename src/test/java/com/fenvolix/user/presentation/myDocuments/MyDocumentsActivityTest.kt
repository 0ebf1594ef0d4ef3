package com.fenvolix.user.presentation.myDocuments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.myLoans.Screens.fetch
import com.fenvolix.user.presentation.myLoans.Screens.loan
import com.fenvolix.user.presentation.myLoans.Screens.open
import android.widget.TextView
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.presentation.myLoans.Screens.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyDocumentsActivityTest {

    @Test
    fun applicationsDocumentIsDownloadedAndOpenedAsPdf() {
        val user = TestBackend.login("9811100006")
        val l = loan(user, daysAgo = 3)
        val list = open(MyDocumentsActivity::class.java)
        firstRow(list.findViewById(R.id.rvTransactions)!!).findViewById<View>(R.id.btnMyDocuments)!!.performClick()
        val docsIntent = started()
        assertEquals(l.txnRef, docsIntent.getStringExtra("transaction_reference_number"))
        val docs = open(DownloadDocumentsActivity::class.java, docsIntent)
        firstRow(docs.findViewById(R.id.rvDocs)!!).findViewById<View>(R.id.ivDownload)!!.performClick()
        val view = started()
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        val pdf = fetch(view.dataString!!)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Sanction letter ${l.ref}"))
    }

    @Test
    fun deepLinkTokenListsThatApplicationsDocumentsAndAnUnknownOneIsRefused() {
        val l = loan(TestBackend.login("9811100008"), daysAgo = 3)
        fun byToken(token: String) = open(DownloadDocumentsActivity::class.java,
            Intent(app, DownloadDocumentsActivity::class.java).putExtra(AppPrefs.downloadDocumentTokenKey, token))
        val docs = byToken(l.txnRef!!).findViewById<RecyclerView>(R.id.rvDocs)!!
        await("the documents") { docs.adapter?.takeIf { it.itemCount == 3 } }
        val none = byToken("TX0").findViewById<TextView>(R.id.tvNoDocuments)!!
        assertEquals("No such application", await("the refusal") { none.text.toString().takeIf { none.isShown && it.isNotEmpty() } })
    }

    private fun firstRow(list: RecyclerView): View =
        await("a row") { list.takeIf { it.childCount > 0 }?.getChildAt(0) }
}
