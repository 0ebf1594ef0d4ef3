package com.fenvolix.user.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.components.LoadingButton
import com.fenvolix.user.common.util.components.MaterialSpinner
import com.fenvolix.backend.Txn
import com.fenvolix.backend.User
import com.fenvolix.user.data.TestBackend
import com.fenvolix.user.data.remote.model.AccountDTO
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** Steps of the loan application as the app opens them, against the backend stand-in. */
object Funnel {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val backend get() = TestBackend.backend

    /** The account the home tab holds and hands to the application's first screen. */
    fun account(): AccountDTO {
        val c = URL(backend.url + "api/v1/user/account").openConnection()
        c.setRequestProperty("Authorization", "Bearer " + EncryptedPrefs.getStringPref("user_token", ""))
        return Gson().fromJson(c.getInputStream().reader().readText(), AccountDTO::class.java)
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** Ticks every consent row of a consent list. */
    fun tickAll(list: RecyclerView?) {
        idle()
        for (i in 0 until (list?.childCount ?: 0)) boxes(list!!.getChildAt(i)).forEach { it.isChecked = true }
    }

    private fun boxes(v: View): List<CheckBox> =
        if (v is CheckBox) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { boxes(v.getChildAt(it)) } else emptyList()

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** A tap: the app's LoadingButton acts on the touch's release, other views on their click. */
    fun Activity.click(id: Int) = tap(findViewById(id)!!)

    fun tap(v: View) {
        if (v is LoadingButton) Screens.tap(v) else v.performClick()
    }

    fun Activity.error(id: Int) = findViewById<TextInputLayout>(id)!!.error?.toString()

    /** Picks [item] from a drop-down as the user does in its pop-up list. */
    fun Activity.pick(id: Int, item: String) {
        val spinner = findViewById<MaterialSpinner>(id)!!
        val at = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == item }
        spinner.setSelection(at)
        spinner.onItemSelectedListener.onItemSelected(spinner, spinner, at, at.toLong())
    }

    /** A logged-in user whose PAN the backend has verified (the PAN step done). */
    fun panVerified(mobile: String): User = TestBackend.login(mobile).apply {
        pan = "ABCPK${mobile.takeLast(4)}Z"; panName = "RAVI KUMAR"; dob = "1990-03-05"; panStatus = "VALID"
    }

    /** A loan transaction in the backend at [stage], its token stored as basic details stores it; the extras it passes on. */
    fun transaction(user: User, stage: String = "ADDRESS"): Intent {
        val t = Txn(backend.state.next("TXN"), user.ref, stage, "Travel").also { backend.state.txns[it.ref] = it }
        val token = backend.state.issue("txn", user, t.ref).value
        EncryptedPrefs.putString("transaction_token", token)
        return Intent().putExtra("token", token).putExtra("transaction_reference_number", t.ref).putExtra("transaction_id", t.ref)
    }

    fun txn(user: User) = backend.state.txns.values.last { it.userRef == user.ref }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
