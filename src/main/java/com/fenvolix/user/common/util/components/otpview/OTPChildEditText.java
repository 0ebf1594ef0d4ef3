/*
 * An EditText for OTP entry that accepts only digits and shows no text, cursor or background. All
 * three constructors apply the same setup. The view also forces the selection back to the end
 * whenever it moves, so input can only be added or removed at the end of the text.
 */
package com.fenvolix.user.common.util.components.otpview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

public final class OTPChildEditText extends AppCompatEditText {
    public OTPChildEditText(@NotNull Context context) {
        super(context);
        setupAppearance(context);
    }

    public OTPChildEditText(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        setupAppearance(context);
    }

    public OTPChildEditText(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAppearance(context);
    }

    public final void setupAppearance(Context context) {
        setCursorVisible(false);
        // The digits are stored in the field but drawn in transparent colour, so this view never
        // shows them itself.
        setTextColor(ContextCompat.getColor(context, android.R.color.transparent));
        setBackgroundDrawable(null);
        setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        setSelectAllOnFocus(false);
        setTextIsSelectable(false);
    }

    // Keeps the cursor pinned to the end of the text.
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        // Example: with text "123", a tap at position 1 gives a selStart of 1, which is not 3, so
        // the selection is reset to (3, 3). That change comes back through here with (3, 3) and
        // reaches super. Null text goes straight to super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length(), text.length());
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }
}
