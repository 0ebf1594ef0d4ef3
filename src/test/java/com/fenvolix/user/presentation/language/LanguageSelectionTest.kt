package com.fenvolix.user.presentation.language

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Funnel
import android.graphics.Color
import android.widget.TextView
import com.fenvolix.user.presentation.Screens.open
import com.fenvolix.user.presentation.Screens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageSelectionTest {
    @Test
    fun currentLanguageIsMarkedAndThePickedOneSavedAndScreenCloses() {
        val user = TestBackend.login("9000000011")
        // The account row passes on the language the account answer names.
        val activity = open(LanguageSelectionActivity::class.java, Bundle().apply {
            putBoolean("IS_PREFERRED_LANG", true); putString("PREFERRED_LANG", Funnel.account().data?.languagePreference)
        })
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 1 && list.findViewHolderForAdapterPosition(1) != null }
        val english = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvItem)!!
        assertEquals("English" to Color.WHITE, english.text.toString() to english.currentTextColor)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { activity.isFinishing }
        assertEquals("Hindi", user.language)
    }
}
