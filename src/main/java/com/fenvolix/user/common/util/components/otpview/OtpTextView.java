package com.fenvolix.user.common.util.components.otpview;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvolix.user.R;

/**
 * Six digit boxes over one hidden OTPChildEditText: what is typed shows a digit a box, the listener
 * hears every change and onCompleted once all six digits are in.
 */
public class OtpTextView extends FrameLayout {
    private static final int LENGTH = 6;

    private final OTPChildEditText input;
    private final TextView[] boxes = new TextView[LENGTH];
    private OtpInputCallback otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            // Each box shows as an outline while it is empty.
            boxes[i].setBackgroundResource(R.drawable.placeholder_otp_box);
            int gap = Math.round(4 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams box = new LinearLayout.LayoutParams(0, 12 * gap, 1f);
            box.setMargins(gap, 0, gap, 0);
            row.addView(boxes[i], box);
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        input = new OTPChildEditText(context);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String otp = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    boxes[i].setText(i < otp.length() ? String.valueOf(otp.charAt(i)) : "");
                }
                if (otpListener != null) {
                    otpListener.onTextChanged(otp);
                    if (otp.length() == LENGTH) otpListener.onCompleted();
                }
            }
        });
    }

    public void setOtpListener(OtpInputCallback otpListener) {
        this.otpListener = otpListener;
    }

    public String getOtp() {
        Editable text = input.getText();
        return text == null ? "" : text.toString();
    }

    // Fills the boxes at once, as an OTP read from the SMS does; six digits complete the entry.
    public void setOTP(String otp) {
        input.setText(otp);
    }

    public void clearOtp() {
        input.setText("");
    }

    // Focus goes to the hidden field, so the keyboard types into the boxes.
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        return input.requestFocus(direction, previouslyFocusedRect);
    }
}
