package com.fenvolix.user.presentation.common

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.open
import com.fenvolix.user.presentation.Screens.started
import com.fenvolix.user.presentation.Screens.waitFor
import com.fenvolix.user.presentation.deactivate.DeactivateLoanOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebViewCommonActivityTest {
    @Test
    fun faqDeactivateLinkOffersTheReasonsThenTheOptions() {
        TestBackend.login("9000000017")
        val faq = "https://lender.example/mob-faq.html"
        val activity = open(WebViewCommonActivity::class.java, Bundle().apply { putString("WEB_VIEW_LOAD_URL", faq) })
        val web = activity.findViewById<WebView>(R.id.webView)!!
        assertEquals(faq, shadowOf(web).lastLoadedUrl)
        @Suppress("DEPRECATION") web.webViewClient.shouldOverrideUrlLoading(web, faq)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit)!!.performClick()
        val next = started()
        assertEquals(DeactivateLoanOptionsActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringArrayListExtra("loan_reasons")!!.isNotEmpty())
    }
}
