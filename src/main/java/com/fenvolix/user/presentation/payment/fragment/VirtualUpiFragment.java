/*
 * Shows the virtual UPI payment option; a tap opens VirtualUpiHandlePaymentModeActivity with the
 * host PaymentActivity's UPI handle under the "data" extra, provided the handle is not empty.
 * showConvenienceFees fills the fee label from the activity's surcharge amount.
 */
package com.fenvolix.user.presentation.payment.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.databinding.PaymentOptionVirtualUpiBinding;
import com.fenvolix.user.presentation.common.BaseViewBindingFragment;
import com.fenvolix.user.presentation.payment.PaymentActivity;
import com.fenvolix.user.presentation.payment.VirtualUpiHandlePaymentModeActivity;

public final class VirtualUpiFragment extends BaseViewBindingFragment<PaymentOptionVirtualUpiBinding> {
    @Override
    public void initialize() {
        setupClickListener();
    }

    @Override
    public PaymentOptionVirtualUpiBinding getViewBinding() {
        return PaymentOptionVirtualUpiBinding.inflate(getLayoutInflater());
    }

    /**
     * Binds the tap handler only when the binding and its content layout exist; otherwise the
     * option does not respond.
     */
    public final void setupClickListener() {
        PaymentOptionVirtualUpiBinding binding;
        View contentView;
        if (
                (binding = getBinding()) != null &&
                        (contentView = binding.contentLayout) != null
        ) {
            contentView.setOnClickListener(this::openVirtualUpiScreen);
        }
    }

    private void openVirtualUpiScreen(View view) {
        // getUpiHandle() is dereferenced here, so it must not return null; an empty handle makes
        // the tap do nothing.
        if (
                ((PaymentActivity) requireActivity()).getUpiHandle().length() > 0
        ) {
            Bundle bundle = new Bundle();
            // The handle is read from the activity again rather than reused, so both reads must
            // agree at tap time.
            bundle.putString("data",
                    ((PaymentActivity) requireActivity()).getUpiHandle());
            AppUtils.helpers.startActivityWithExtras(getActivity(), bundle,
                    VirtualUpiHandlePaymentModeActivity.class,
                    null);
        }
    }

    public final void showConvenienceFees() {
        PaymentOptionVirtualUpiBinding binding = getBinding();
        TextView convenienceFees = binding != null ? binding.tvConvenienceFee : null;
        // The surcharge is inserted into the resource text via String.valueOf, without currency
        // formatting; with no binding nothing changes.
        if (convenienceFees != null) {
            convenienceFees.setText(getString(R.string.convenience_fees_will_be_applied,
                    String.valueOf(((PaymentActivity) requireActivity()).getSurchargeAmount())));
        }
    }
}
