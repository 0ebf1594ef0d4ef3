package com.fenvolix.user.presentation.course

import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.Screens.open
import com.fenvolix.user.presentation.Screens.tap
import com.fenvolix.user.presentation.Screens.waitFor
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CourseListActivityTest {
    private fun courseList() = open(CourseListActivity::class.java, Bundle().apply {
        putString("qualification", "Graduate"); putInt("domain_id", 1); putInt("role_skill_id", 11)
    })

    @Test
    fun interestInAListedCourseIsRegistered() {
        val user = TestBackend.login("9000000015")
        val activity = courseList()
        val list = activity.findViewById<RecyclerView>(R.id.rvCourse)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val name = sheet.findViewById<EditText>(R.id.tvUserName)!!
        name.setText("Asha  Rao")
        assertEquals("Asha Rao", name.text.toString())
        sheet.findViewById<EditText>(R.id.tvMobile)!!.setText("9000000015")
        tap(sheet.findViewById(R.id.btAction)!!)
        waitFor { user.courses.isNotEmpty() }
        assertEquals("C101", user.courses[0]["course_id"])
    }

    @Test
    fun unlistedCourseNeedsANameThenIsRequested() {
        val user = TestBackend.login("9000000016")
        val activity = courseList()
        tap(activity.findViewById(R.id.btSubmit)!!)
        assertTrue(activity.findViewById<TextInputLayout>(R.id.tilCourseName)!!.isErrorEnabled)
        activity.findViewById<EditText>(R.id.etCourseName)!!.setText("Rust for beginners")
        tap(activity.findViewById(R.id.btSubmit)!!)
        waitFor { user.courses.isNotEmpty() }
        assertEquals("Rust for beginners", user.courses[0]["course_name"])
    }
}
