/*
 * Top-level Android view helpers, exposed to Java as static methods of ViewUtils3. They cover
 * enabling, visibility and TextInputLayout error state, clicks routed through
 * DebouncedClickListener, Glide image loading, and date parsing into a DatePickerDialog. Text
 * watchers reformat amounts and collapse spaces. Each watcher that rewrites its own EditText
 * removes itself before setText and re-adds itself afterwards, so the rewrite does not re-enter
 * it. The exit dialogs send "yes" to functions that dismiss the dialog, set a result and finish
 * the activity.
 */
@file:JvmName("ViewUtils3")

package com.fenvolix.user.common.util

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.os.Build
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.children

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.fenvolix.user.R
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.common.DebouncedClickListener
import com.fenvolix.user.presentation.address.CurrentAddressActivity
import com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharActivity

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

// returns the text after the currency symbol, or the whole text if the symbol is absent
infix fun String.stripCurrency(symbol: String): String {
    // Only the first symbol splits the text; for example, "₹1,200" gives "1,200".
    return this.substringAfter(symbol)
}

/**
 * Recurses depth first, so every descendant of a ViewGroup gets the same state as the root.
 */
fun setEnabledRecursive(root: View, enabled: Boolean) {
    root.isEnabled = enabled
    if (root is ViewGroup) {
        root.children.forEach { child ->
            setEnabledRecursive(child, enabled)

        }
    }
}

fun showError(input: TextInputLayout, errorMessage: String?) {
    input.apply {
        isErrorEnabled = true
        // Clears any earlier message first, so a null errorMessage leaves the layout showing no
        // error text.
        removeError(input)
        error = errorMessage
    }
}

/**
 * Lower-cases everything before raising the first character, so "rAVI kumar" gives "Ravi kumar";
 * null stays null.
 */
fun String?.capitalize(): String? {
    val capWord = this?.lowercase()
    return capWord?.replaceFirstChar { firstChar ->
        firstChar.uppercaseChar()
    }
}

// Letters and spaces only, at least one letter: "Ravi Kumar" passes, "Ravi2" does not.
fun isAlphabetic(text: String): Boolean = text.isNotBlank() && text.all { it.isLetter() || it == ' ' }

// Upper-case first letters of the first and last words: "ravi kumar sharma" gives "RS".
fun getInitialsFromName(name: String): String {
    val words = name.split(" ").filter { it.isNotBlank() }
    // drop(1) keeps a one-word name to a single initial: "ravi" gives "R", and a blank name gives
    // "".
    return listOfNotNull(words.firstOrNull(), words.drop(1).lastOrNull())
        .joinToString("") { it.first().uppercase() }
}

fun removeError(input: TextInputLayout) {
    input.error = null
    input.isErrorEnabled = false
}

fun disableInput(input: TextInputLayout) {
    input.isEnabled = false
    input.isClickable = false
    input.isFocusable = false
}

fun View.setClickListenerSafe(listener: View.OnClickListener) {
    this.setOnClickListener(DebouncedClickListener(action = { view ->
        listener.onClick(view)
    }))
}

fun View.setClickAction(action: (view: View) -> Unit) {
    this.setOnClickListener(DebouncedClickListener(action = action))
}

fun View.show() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.hide() {
    if (visibility != View.GONE) {
        // GONE also removes the view from layout, unlike INVISIBLE.
        visibility = View.GONE
    }
}

fun ImageView.load(
    url : String?,
    placeholder : Int? = null
){
    val glide = Glide.with(this.context)
        .load(url)
    // With a placeholder resource id, the request carries it through RequestOptions; without one,
    // the request goes straight into this view.
    placeholder?.let {
        glide.apply(RequestOptions().placeholder(it)).into(this)
    } ?: kotlin.run {
        glide.into(this)
    }
}
fun placeholder(
    context: Any?,
    imageRes: String?,
    placeholder: String?
){

}

fun Activity.hideKeyboard() {
    try {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A new View stands in when nothing has focus, so windowToken is read from a non-null
        // view. Exceptions are recorded rather than thrown.
        val view = currentFocus ?: View(this)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
        AppUtils.helpers.recordException(e)
    }
}

fun Location.isMockLocation(): Boolean {
    // API 31 and above expose isMock; older versions use the deprecated isFromMockProvider.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        this.isMock
    } else {
        @Suppress("DEPRECATION")
        this.isFromMockProvider
    }
}

val CharSequence?.isAlphabetic: Boolean
    get() {
        // Unlike isAlphabetic(String), this property accepts empty text and treats null as "". It
        // allows only ASCII letters and spaces, so "" is true and "é" is false.
        val pattern = "^[a-zA-Z ]*$".toRegex()
        return pattern.matches(this ?: "")
    }

fun setDate(date: DatePickerDialog, entryDate: String) {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    try {
        // Expects yyyy-MM-dd text. Day, month and year are reformatted and turned into ints, and
        // the month is lowered by one because updateDate takes a zero-based month. A parse failure
        // is reported and leaves the dialog unchanged.
        val mDate = sdf.parse(entryDate)
        val day = DateFormat.format("dd", mDate) as String
        val month = DateFormat.format("MM", mDate) as String
        val year = DateFormat.format("yyyy", mDate) as String

        val yr = year.toInt()
        val mnth = month.toInt()
        val dat = day.toInt()
        date.updateDate(yr, mnth - 1, dat)
    } catch (e: Exception) {
        AppUtils.helpers.recordAndReportException(e)
    }
}

fun EditText.addAmountFormatter() {

    val editText = this
    editText.addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var initialValue = ""
                // Detaching first stops setText below from calling this watcher again. The re-add
                // at the end runs even after either catch.
                editText.removeTextChangedListener(this)
                try {
                    if (s.toString() != "") {
                        var currencyFreeAmount = s.toString().stripCurrency("₹")
                        if (currencyFreeAmount.contains(",")) {
                            currencyFreeAmount = currencyFreeAmount.replace(",".toRegex(), "")
                        }
                        if (currencyFreeAmount.contains("₹")) {
                            currencyFreeAmount = currencyFreeAmount.replace("₹".toRegex(), "")
                        }
                        // DecimalFormat groups by the size after the last separator, which is
                        // three here, so "1234567" becomes "1,234,567".
                        val newFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
                        newFormat.applyPattern("##,##,###.##")
                        if (currencyFreeAmount != "") {
                            // toLong rejects decimals and any other non-digit. For example, "12.5"
                            // throws NumberFormatException and goes to the catch below.
                            initialValue = newFormat.format(currencyFreeAmount.toLong())
                        }
                    }
                    editText.setText(initialValue)
                    // Puts the cursor at the end after every rewrite.
                    editText.text?.length?.let { editText.setSelection(it) }
                } catch (e: NumberFormatException) {
                    // On non-numeric input, the text keeps its commas and only loses whatever
                    // precedes the first ₹.
                    editText.setText(s.toString().stripCurrency("₹"))
                    editText.text?.length?.let { editText.setSelection(it) }
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                editText.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }
    )

}

fun EditText.addWhitespaceNormalizer() {
    val editText = this
    editText.addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text made only of whitespace, such as "   ", is cleared to empty.
                if (s?.isBlank() == true) {
                    editText.removeTextChangedListener(this)
                    editText.setText("")
                    editText.addTextChangedListener(this)

                } else if (editText.text?.contains("  ") == true) {
                    editText.removeTextChangedListener(this)
                    // The minus one allows for the removed space, and coerceIn keeps the result
                    // within 0..length. For example, "a  b" with the cursor at 3 becomes "a b"
                    // with the cursor at 2. The regex also turns tabs and newlines into single
                    // spaces.
                    val cursor = editText.selectionStart - 1
                    editText.setText(s?.replace("\\s+".toRegex(), " "))
                    editText.setSelection(cursor.coerceIn(0, editText.text?.length ?: 0))
                    editText.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }
    )
}


inline fun EditText.addOnTextChangedListener(crossinline action: (String?) -> Unit) {
    this.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Passes the whole text after every change. A null Editable reaches action as the
                // string "null".
                action(s.toString())
            }
        }
    )
}

fun EditText.addTextChangedAction(action: (String) -> Unit) {
    this.addTextChangedListener(
        object : TextWatcher {
            // Fires from onTextChanged with the full current text, so it runs before any
            // afterTextChanged watcher sees the same change.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                action(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        }
    )
}


// fun to show exit transaction dialog.
fun showExitTransactionDialog(context: Context, isFinished: Boolean = false) {
    // "Yes" is the negative button and "No" the positive one. Yes leads to
    // onExitTransactionConfirmed, while No only dismisses.
    MaterialAlertDialogBuilder(
        context, R.style.AlertDialogTheme
    ).setTitle(
        context.resources.getString(
            R.string.exit_transaction
        )
    )
        .setMessage(context.resources.getString(R.string.text_exit_transaction_message))
        .setNegativeButton(context.resources.getString(R.string.yes)) { dialog, which ->
            onExitTransactionConfirmed(isFinished, context, dialog, which)
        }.setPositiveButton(context.resources.getString(R.string.no)) { dialog, which ->
            dismissDialog(dialog, which)
        }.show()
}

fun onExitTransactionConfirmed(
    isFinished: Boolean, context: Context, dialog: DialogInterface, which: Int
) {
    dialog.dismiss()
    // Resets the transaction flag through AppUtils before any result is set.
    AppUtils.helpers.setTransactionInProgress(false)
    // isFinished is checked before the activity type. OfflineAadharActivity gets RESULT_CANCELED,
    // CurrentAddressActivity gets the custom code -6, and any other activity gets RESULT_OK. A
    // context that is not an Activity throws at the cast.
    when {
        isFinished -> (context as Activity).setResult(Activity.RESULT_CANCELED)
        context is OfflineAadharActivity -> (context as Activity).setResult(Activity.RESULT_CANCELED)
        context is CurrentAddressActivity -> (context as Activity).setResult(-6)
        else -> (context as Activity).setResult(Activity.RESULT_OK)
    }
    (context as Activity).finish()
}

fun dismissDialog(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
}

// fun to show exit app dialog
fun showExitAppDialog(activity: AppCompatActivity, isFinished: Boolean, context: Context) {
    MaterialAlertDialogBuilder(
        context, R.style.AlertDialogTheme
    ).setTitle(
        context.resources.getString(
            R.string.exit_app_title
        )
    )
        .setMessage(context.resources.getString(R.string.text_exit_app_message))
        .setPositiveButton(context.resources.getString(R.string.no)) { dialog, which ->
            dismissAppExitDialog(dialog, which)
        }.setNegativeButton(context.resources.getString(R.string.yes)) { dialog, which ->
            onExitAppConfirmed(isFinished, activity, dialog, which)
        }.show()
}

fun dismissAppExitDialog(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
}

fun onExitAppConfirmed(
    isFinished: Boolean, activity: AppCompatActivity, dialog: DialogInterface, which: Int
) {
    dialog.dismiss()
    if (isFinished) {
        // FenvolixApp.app.isConnected is cleared only when isFinished is true. finishAffinity then
        // finishes this activity and those below it in the task that share its affinity.
        FenvolixApp.app.isConnected = false
    }
    activity.finishAffinity()
}

fun String?.fromHtml(): Spanned {
    // A null string is parsed as "", so callers always receive a Spanned.
    return HtmlCompat.fromHtml(
        this ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT
    )
}
