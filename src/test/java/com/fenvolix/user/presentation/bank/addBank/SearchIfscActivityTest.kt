package com.fenvolix.user.presentation.bank.addBank

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.presentation.Screens.await
import com.fenvolix.user.presentation.offer.pastKyc
import com.fenvolix.user.presentation.offer.view
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Types into a search field as the user does (the screen searches only from the focused field). */
internal fun Activity.type(id: Int, text: String) = view<EditText>(id).run {
    requestFocus()
    shadowOf(this@type).setCurrentFocus(this) // Robolectric's Activity.getCurrentFocus reads only this
    setText(text)
}

/** Taps the row of [list] that shows [label], once the answer has filled the list. */
internal fun Activity.tapRow(list: Int, label: String) {
    val rv = view<RecyclerView>(list)
    await("row $label") {
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row ->
            val texts = ArrayList<android.view.View>()
            row.findViewsWithText(texts, label, android.view.View.FIND_VIEWS_WITH_TEXT)
            texts.isNotEmpty()
        }
    }.performClick()
}

@RunWith(RobolectricTestRunner::class)
class SearchIfscActivityTest {
    @Test
    fun bankThenBranchGivesItsIfsc() {
        pastKyc("9100000002")
        val controller = Robolectric.buildActivity(SearchIfscActivity::class.java).setup()
        val activity = controller.get()
        activity.type(R.id.etSearchBank, "hdfc")
        activity.tapRow(R.id.rvSearchBank, "HDFC Bank")
        activity.type(R.id.etBranchName, "Delhi")
        activity.tapRow(R.id.rvBranchName, "Delhi Connaught Place")
        assertEquals("HDFC0000240", activity.view<TextView>(R.id.tvIfsc).text.toString())
        activity.view<android.view.View>(R.id.btContinue).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("HDFC0000240", shadowOf(activity).resultIntent.getStringExtra("IFSC"))
    }

    @Test
    fun anotherBankWithoutAPickedBranchIsRefused() {
        pastKyc("9100000004")
        val activity = Robolectric.buildActivity(SearchIfscActivity::class.java).setup().get()
        activity.type(R.id.etSearchBank, "hdfc")
        activity.tapRow(R.id.rvSearchBank, "HDFC Bank")
        activity.type(R.id.etBranchName, "Delhi")
        activity.tapRow(R.id.rvBranchName, "Delhi Connaught Place")
        activity.type(R.id.etSearchBank, "icici")
        activity.tapRow(R.id.rvSearchBank, "ICICI Bank")
        activity.type(R.id.etBranchName, "Chennai")
        activity.view<android.view.View>(R.id.btContinue).performClick()
        assertEquals("Please Select the Branch", activity.view<TextInputLayout>(R.id.tilBranchName).error)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun continueWithoutABankIsRefused() {
        pastKyc("9100000003")
        val activity = Robolectric.buildActivity(SearchIfscActivity::class.java).setup().get()
        activity.view<android.view.View>(R.id.btContinue).performClick()
        assertEquals("Please Select the Bank", activity.view<TextInputLayout>(R.id.tilSearchBank).error)
        assertFalse(activity.isFinishing)
    }
}
