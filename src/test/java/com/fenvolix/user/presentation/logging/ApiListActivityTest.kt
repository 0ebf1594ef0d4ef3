package com.fenvolix.user.presentation.logging

import android.content.Context
import android.view.View
import android.widget.TextView
import com.fenvolix.user.R
import com.fenvolix.user.presentation.Screens.app
import com.fenvolix.user.presentation.Screens.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiListActivityTest {
    @Test
    fun showsTheApiLogAndDeleteEmptiesIt() {
        app.openFileOutput("logFileApi.txt", Context.MODE_PRIVATE).use { it.write("GET api/v1/user/account -> 200\n".toByteArray()) }
        val activity = open(ApiListActivity::class.java)
        val logs = activity.findViewById<TextView>(R.id.tvLogs)!!
        assertEquals("GET api/v1/user/account -> 200", logs.text.toString().trim())
        activity.findViewById<View>(R.id.ivDelete)!!.performClick()
        assertEquals("", logs.text.toString().trim())
    }
}
