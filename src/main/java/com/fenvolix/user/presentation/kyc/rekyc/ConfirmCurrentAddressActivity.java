/*
 * Re-KYC screen that reuses the re-KYC layout to confirm the current address. initialize() sets
 * the toolbar title and back icon, then adjusts the inflated views: it hides the personal details
 * and the confirm button, and it relabels the address text and the update button.
 */
package com.fenvolix.user.presentation.kyc.rekyc;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.ViewUtils3;
import com.fenvolix.user.common.util.components.LoadingButton;
import com.fenvolix.user.databinding.LayoutReKycBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

public final class ConfirmCurrentAddressActivity extends BaseActivityViewBinding<LayoutReKycBinding> {
    @Override
    public void initialize() {
        setupToolbar(getString(R.string.title_kyc_update), R.drawable.ic_back);
        updateAddressViews();
    }

    @Override
    public LayoutReKycBinding getViewBinding() {
        return LayoutReKycBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the binding again before each step and skips a step when the binding or its view is
     * null, so a missing binding leaves the screen as inflated instead of throwing.
     */
    public final void updateAddressViews() {
        LayoutReKycBinding binding = getBinding();
        if (binding != null) {
            Group groupPersonalDetails = binding.groupPersonalDetails;
            if (groupPersonalDetails != null) {
                ViewUtils3.hide(groupPersonalDetails);
            }
        }
        binding = getBinding();
        if (binding != null) {
            LoadingButton btConfirmDetails = binding.btConfirmDetails;
            if (btConfirmDetails != null) {
                ViewUtils3.hide(btConfirmDetails);
            }
        }
        binding = getBinding();
        TextView lblAadharAddress = binding != null ? binding.lblAadharAddress : null;
        if (lblAadharAddress != null) {
            lblAadharAddress.setText(getString(R.string.fetch_address));
        }
        binding = getBinding();
        if (binding != null) {
            LoadingButton btnUpdateDetails = binding.btnUpdateDetails;
            // The update button stays visible and is relabelled to proceed, while the confirm
            // button is hidden, so the screen shows one action.
            if (btnUpdateDetails != null) {
                btnUpdateDetails.setText(getString(R.string.proceed));
            }
        }
    }
}
