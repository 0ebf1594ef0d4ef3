/*
 * Shows a processing screen where the continue button and the back key both finish with RESULT_OK,
 * so a caller sees the same result either way.
 */
package com.fenvolix.user.presentation.payment;

import com.fenvolix.user.databinding.PaymentProcessingBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

public final class PaymentProcessingActivity extends BaseActivityViewBinding<PaymentProcessingBinding> {

    @Override
    public PaymentProcessingBinding getViewBinding() {
        return PaymentProcessingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initialize() {
        setupClickListeners();
    }

    public final void setupClickListeners() {
        PaymentProcessingBinding binding = getBinding();
        // If the binding or the button is null, no listener is set.
        if (binding != null && binding.btContinue != null) {
            binding.btContinue.setOnClickListener(v -> finishWithSuccess());
        }
    }

    public final void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithSuccess();
    }
}
