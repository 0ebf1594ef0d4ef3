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
import com.fenvolix.backend.Payment
import com.fenvolix.user.R
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.presentation.payment.PaymentActivity
import com.fenvolix.user.presentation.payment.SuccessfulActivity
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

    /** The next start of [cls], skipping other screens started before it. */
    fun started(cls: Class<*>): Intent = await(cls.simpleName) {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
    }

    /** The latest payment the stand-in recorded for the user. */
    fun lastPayment(userRef: String): Payment = await("a payment") {
        val backend = TestBackend.backend
        synchronized(backend.state) { backend.state.payments.values.lastOrNull { it.userRef == userRef } }
    }

    /** Opens the payment screen's card/net-banking mode and taps Pay now; returns the payment the stand-in recorded. */
    fun payByGateway(screen: PaymentActivity, userRef: String): Payment {
        val gateway = await("payment options") { screen.findFragmentByTag(11)?.view }
        gateway.findViewById<View>(R.id.payment_gateway_cl)!!.performClick()
        tap(await("pay now") { gateway.findViewById<View>(R.id.btPayNow)!!.takeIf { it.visibility == View.VISIBLE } })
        return lastPayment(userRef)
    }

    /** Pays by card (Razorpay), the stand-in told it is paid; returns the payment once the success screen opens. */
    fun payByCard(screen: PaymentActivity, userRef: String): Payment {
        val payment = payByGateway(screen, userRef)
        TestBackend.backend.tellPaymentOutcome(payment.ref, true)
        await("Razorpay's checkout") { shadowOf(screen).nextStartedActivityForResult?.takeIf { it.intent.component?.className == "com.razorpay.CheckoutActivity" } }
        screen.onPaymentSuccess("pay_" + payment.ref)
        started(SuccessfulActivity::class.java)
        return payment
    }
}
