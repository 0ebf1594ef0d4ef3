package com.fenvolix.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.backend.Backend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): Robolectric is the app's host. Creates the application from the
 * manifest, asks the package manager for the launcher intent, as a phone's launcher does, starts that
 * activity and follows every activity it starts in turn. Each screen reached is printed with its
 * texts and written as a PNG under target/screens/. The backend is the stand-in (stubs/backend),
 * started before the application and named to it through the `fenvolix.backend.url` property; its
 * log is printed at the end. The screen is a 360x640 dp phone's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        val shots = File("target/screens").apply { mkdirs() }
        var screen = 0
        while (intent != null && screen < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            val next = settle(activity)
            screen++
            println("Screen $screen: ${type.simpleName} ${texts(activity.window.decorView)}")
            shoot(activity.window.decorView, File(shots, "%02d-%s.png".format(screen, type.simpleName)))
            intent = next
        }
    }

    /**
     * Runs the main looper, giving background work time and moving the looper's clock on with it
     * (so timed work such as the splash delay comes due), until the screen starts another one.
     */
    private fun settle(activity: Activity): Intent? {
        val shadow = shadowOf(activity.application)
        repeat(SETTLE_ROUNDS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadow.nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shoot(root: View, file: File) {
        if (root.width <= 0 || root.height <= 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val MAX_SCREENS = 10
        private const val SETTLE_ROUNDS = 100
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            System.setProperty("fenvolix.backend.url", backend.start())
        }

        @AfterClass
        @JvmStatic
        fun printBackendLog() {
            println("Backend stand-in log:")
            backend.log().forEach { println("  $it") }
        }
    }
}
