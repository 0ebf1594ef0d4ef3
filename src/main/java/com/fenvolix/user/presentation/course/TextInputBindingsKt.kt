/*
 * Moves focus to a text field and shows an error message with an error icon on it. The extension
 * and the plain function do the same work.
 */
package com.fenvolix.user.presentation.course

import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.textfield.TextInputEditText
import com.fenvolix.user.R

fun TextInputEditText.bindTextInputError(inputError: String) {
    showTextInputError(this, inputError)
}

fun showTextInputError(view: TextInputEditText, errorMessage: String) {
    view.requestFocus()
    view.setError(
        errorMessage,
        AppCompatResources.getDrawable(
            view.context,
            R.drawable.ic_error
        )
    )
}
