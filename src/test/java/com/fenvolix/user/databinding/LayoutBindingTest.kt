package com.fenvolix.user.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.google.android.material.textview.MaterialTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's layouts inflate through their binding classes under the app theme (AppTheme). */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun screenIncludesTheToolbarThatSetupToolbarLooksUp() {
        val binding = PaymentHistoryBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)

        assertNotNull(activity.findViewById<Toolbar>(R.id.toolbar))
        assertNotNull(activity.findViewById<MaterialTextView>(R.id.tvTitle))
        assertSame(binding.toolbar.root, activity.findViewById<View>(R.id.toolbar_))
    }

    @Test
    fun listRowWrapsItsContentAndLoaderButtonMergesIntoItsParent() {
        val row = RowMyLoanBinding.inflate(
            activity.layoutInflater,
            RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) },
            false
        )
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.root.layoutParams.height)

        val parent = FrameLayout(activity)
        val button = CircularLoaderButtonBinding.inflate(activity.layoutInflater, parent)
        assertSame(parent, button.button.parent)
        assertEquals(View.GONE, button.progressBar.visibility)
    }
}
