package com.fenvolix.user.presentation.language

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.open
import com.fenvolix.user.presentation.Screens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageSelectionTest {
    @Test
    fun pickedLanguageIsSavedAndScreenCloses() {
        val user = TestBackend.login("9000000011")
        val activity = open(LanguageSelectionActivity::class.java,
            Bundle().apply { putBoolean("IS_PREFERRED_LANG", true); putString("PREFERRED_LANG", "English") })
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 1 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { activity.isFinishing }
        assertEquals("Hindi", user.language)
    }
}
