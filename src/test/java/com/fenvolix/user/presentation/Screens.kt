package com.fenvolix.user.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.user.data.TestBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Opens screens as the app starts them and waits for the backend stand-in's answers. */
object Screens {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun <T : Activity> open(cls: Class<T>, extras: Bundle? = null): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply { extras?.let(::putExtras) }).setup().get()

    /** Runs the main looper (IO work runs on real threads) until [probe] gives a value. */
    fun <T> await(what: String, probe: () -> T?): T {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            probe()?.let { return it }
            Thread.sleep(100)
        }
        error("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()}; backend: ${TestBackend.backend.log().takeLast(6)})")
    }

    fun waitFor(what: () -> Boolean) = await("a condition") { true.takeIf { what() } }

    /** A finger's tap (LoadingButton acts on the touch, not on performClick). */
    fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(t, t, action, 1f, 1f, 0).also { view.dispatchTouchEvent(it) }.recycle()
    }

    /** The next screen started. */
    fun started(): Intent = await("a started screen") { shadowOf(app).nextStartedActivity }
}
