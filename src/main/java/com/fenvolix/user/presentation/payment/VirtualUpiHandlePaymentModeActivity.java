/*
 * Shows a UPI ID passed under the data extra, split across three text views, with a copy icon.
 * initialize sets the toolbar, then bindUpiId stores the ID in upiId and fills the views.
 * setupCopyButton then wires the icon to copyUpiIdToClipboard, which reads upiId at tap time and
 * confirms the copy with a toast.
 */
package com.fenvolix.user.presentation.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.MessageUtils;
import com.fenvolix.user.databinding.VirtualUpiHandlePaymentModeBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

public final class VirtualUpiHandlePaymentModeActivity extends BaseActivityViewBinding<VirtualUpiHandlePaymentModeBinding> {
    /**
     * Empty until bindUpiId reads the data extra; if the extra is absent, a copy puts this empty
     * string on the clipboard.
     */
    public String upiId = "";

    /**
     * Reads the field rather than the text views, so it copies the whole ID as one string.
     */
    public static final void copyUpiIdToClipboard(VirtualUpiHandlePaymentModeActivity activity, View view) {
        ((ClipboardManager) activity.getSystemService("clipboard"))
                .setPrimaryClip(ClipData.newPlainText("Content copied", activity.upiId));
        MessageUtils.messenger.showToast(activity, "UPI ID Copied");
    }

    @Override
    public void initialize() {
        setupToolbar(getString(R.string.pay_via_upi), R.drawable.ic_back);
        bindUpiId();
        setupCopyButton();
    }

    // Shows the UPI ID split across three text views.
    public final void bindUpiId() {
        if (this.getIntent().hasExtra("data")) {
            this.upiId = this.getIntent().getStringExtra("data");
            VirtualUpiHandlePaymentModeBinding binding = this.getBinding();
            TextView textView = binding != null ? binding.bankValue1 : null;
            if (textView != null) {
                String id = this.upiId;
                // Each bound is clamped with Math.min, so a short ID leaves the later views empty.
                // Example: a 12-character ID gives 8, 4 and 0 characters; a 25-character ID gives
                // 8, 10 and 7. A null ID sets null text in all three views.
                textView.setText(id != null ? id.substring(0, Math.min(8, id.length())) : null);
            }

            binding = this.getBinding();
            textView = binding != null ? binding.bankValue2 : null;
            if (textView != null) {
                String id = this.upiId;
                textView.setText(id != null ? id.substring(Math.min(8, id.length()), Math.min(18, id.length())) : null);
            }

            binding = this.getBinding();
            textView = binding != null ? binding.bankValue3 : null;
            if (textView != null) {
                String id = this.upiId;
                textView.setText(id != null ? id.substring(Math.min(18, id.length()), id.length()) : null);
            }
        }
    }

    @Override
    public VirtualUpiHandlePaymentModeBinding getViewBinding() {
        return VirtualUpiHandlePaymentModeBinding.inflate(getLayoutInflater());
    }

    public final void setupCopyButton() {
        VirtualUpiHandlePaymentModeBinding binding = this.getBinding();
        if (binding != null) {
            View copyIcon = binding.bankCopyIcon;
            if (copyIcon != null) {
                // Without a binding or icon, no copy listener is attached.
                copyIcon.setOnClickListener(view -> copyUpiIdToClipboard(this, view));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
