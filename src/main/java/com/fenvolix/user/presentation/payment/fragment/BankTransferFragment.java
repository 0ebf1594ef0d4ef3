/*
 * Shows the bank-transfer payment option and, when tapped, opens the screen that displays virtual
 * account details. A tap reads a JSON string from the host PaymentActivity and parses it with Gson
 * into a VirtualAccount. That object and the partner name are passed to
 * BankTransferPaymentModeDisplayActivity. showConvenienceFees fills the fee label from the
 * activity's surcharge amount. Every activity call casts requireActivity() to PaymentActivity, so
 * this fragment must be hosted by that activity while attached.
 */
package com.fenvolix.user.presentation.payment.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.data.remote.model.GetPaymentOptionsDTO;
import com.fenvolix.user.databinding.PaymentOptionBankTransferBinding;
import com.fenvolix.user.presentation.common.BaseViewBindingFragment;
import com.fenvolix.user.presentation.payment.BankTransferPaymentModeDisplayActivity;
import com.fenvolix.user.presentation.payment.PaymentActivity;

public final class BankTransferFragment extends BaseViewBindingFragment<PaymentOptionBankTransferBinding> {

    /**
     * Reassigned from fresh JSON on every tap, so it holds the account from the last tap, or null
     * if that parse produced nothing.
     */
    public GetPaymentOptionsDTO.SurchargeData.VirtualAccount virtualAccount;

    @Override
    public void initialize() {
        setupClickListener();
    }

    @Override
    public PaymentOptionBankTransferBinding getViewBinding() {
        return PaymentOptionBankTransferBinding.inflate(getLayoutInflater());
    }

    /**
     * Attaches the tap handler only when both the binding and its layout view exist; otherwise the
     * option stays inert.
     */
    public final void setupClickListener() {
        PaymentOptionBankTransferBinding binding;
        View layoutView;
        if (
                (binding = getBinding()) != null &&
                        (layoutView = binding.layout) != null
        ) {
            layoutView.setOnClickListener(this::openBankTransferScreen);
        }
    }

    private void openBankTransferScreen(View view) {
        Gson gson = new Gson();
        String vaData = ((PaymentActivity) requireActivity()).getVirtualAccountJson();
        // Parsing at tap time rather than at setup means the JSON the activity holds at that
        // moment is used.
        virtualAccount = gson.fromJson(vaData, GetPaymentOptionsDTO.SurchargeData.VirtualAccount.class);
        // When Gson yields null, no screen is launched and the tap is ignored.
        if (virtualAccount != null) {
            Bundle bundle = new Bundle();
            // "data" and "partner" are the extra keys under which the next screen receives the
            // account and the partner name.
            bundle.putParcelable("data",
                    virtualAccount);
            bundle.putString("partner",
                    ((PaymentActivity) requireActivity()).getVirtualAccountPartner());
            AppUtils.helpers.startActivityWithExtras(getActivity(), bundle,
                    BankTransferPaymentModeDisplayActivity.class,
                    null);
        }
    }

    public final void showConvenienceFees() {
        PaymentOptionBankTransferBinding binding = getBinding();
        TextView convenienceFees = binding != null ? binding.tvConvenienceFee : null;
        if (convenienceFees != null) {
            // The surcharge is turned into text with String.valueOf, with no currency formatting,
            // before filling the resource's placeholder; without a binding nothing is set.
            convenienceFees.setText(getString(R.string.convenience_fees_will_be_applied,
                    String.valueOf(((PaymentActivity) requireActivity()).getSurchargeAmount())));
        }
    }

}
