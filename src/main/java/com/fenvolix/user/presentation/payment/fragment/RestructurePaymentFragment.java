/*
 * Turns loan-restructure details from the fragment arguments into an immediate payment of the
 * restructuring fee on the host PaymentActivity. initialize reads the parcelable under
 * "payment_data". showRestructurePayment sets the loan reference, the "RESTRUCTURE" reason and the
 * "LOAN" user type on the activity and shows the formatted fee. It makes that fee both the maximum
 * and the amount, then calls submitPayment. The user does not choose an amount.
 */
package com.fenvolix.user.presentation.payment.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.CurrencyUtils;
import com.fenvolix.user.common.util.MessageUtils;
import com.fenvolix.user.data.remote.model.LoanRestructureDetailsDTO;
import com.fenvolix.user.databinding.PaymentCardBinding2;
import com.fenvolix.user.presentation.common.BaseViewBindingFragment;
import com.fenvolix.user.presentation.payment.PaymentActivity;

public final class RestructurePaymentFragment extends BaseViewBindingFragment<PaymentCardBinding2> {

    /**
     * Both start at 0; totalDue becomes positive only from a positive restructuring fee, and
     * amountPaid is only ever copied from totalDue.
     */
    public double totalDue, amountPaid;

    @Override
    public void initialize() {
        loadPaymentData();
    }

    public final void loadPaymentData() {
        // Missing arguments or a missing "payment_data" key mean the method does nothing: no error
        // and no payment.
        if (getArguments() != null) {
            Bundle extras = getArguments();
            if (extras != null && extras.containsKey("payment_data")) {
                Bundle bundle = requireArguments();
                LoanRestructureDetailsDTO.Data restructureData;
                // On API 33+ the typed getParcelable is used; earlier versions fall back to the
                // untyped call and turn a parcelable of another type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    restructureData = bundle.getParcelable(
                            "payment_data",
                            LoanRestructureDetailsDTO.Data.class
                    );
                } else {
                    Parcelable parcelable = bundle.getParcelable("payment_data");
                    restructureData = parcelable instanceof LoanRestructureDetailsDTO.Data ?
                            (LoanRestructureDetailsDTO.Data) parcelable :
                            null;
                }
                // Null details, from a null entry or a wrong type, still go to
                // showRestructurePayment, which handles them in its error branch.
                showRestructurePayment(restructureData);
            }
        }
    }

    @Override
    public PaymentCardBinding2 getViewBinding() {
        return PaymentCardBinding2.inflate(getLayoutInflater());
    }

    public final void showRestructurePayment(LoanRestructureDetailsDTO.Data restructureData) {
        if (restructureData != null) {
            // Each link is checked: null restructure data, a null fee or a fee of 0 or less leaves
            // totalDue at its earlier value and sets nothing on the activity.
            if (restructureData.getRestructureLoan() != null && restructureData.getRestructureLoan().getRestructuringFees() != null && restructureData.getRestructureLoan().getRestructuringFees() > 0) {
                totalDue = restructureData.getRestructureLoan().getRestructuringFees();
                ((PaymentActivity) requireActivity()).setSourceReferenceNumber(
                        restructureData.getLoan() != null && restructureData.getLoan().getLoanReferenceNumber() != null ? restructureData.getLoan().getLoanReferenceNumber() : ""
                );
                ((PaymentActivity) requireActivity()).setReason("RESTRUCTURE");
                ((PaymentActivity) requireActivity()).setUserType("LOAN");
            }
        } else {
            // With no activity attached, the toast and finish are skipped; in every case execution
            // continues to the totalDue check below.
            Activity activity = getActivity();
            if (activity != null) {
                // Unlike the amount error below, this message goes through Toast directly rather
                // than MessageUtils.
                Toast.makeText(
                        activity,
                        "Restructure data unavailable",
                        Toast.LENGTH_SHORT
                ).show();
                activity.finish();
            }
        }
        // Example: a restructuring fee of 2500.0 makes totalDue and amountPaid 2500.0, shows it
        // formatted, and calls setMaxAmount(2500.0), setAmount(2500.0), then submitPayment.
        if (totalDue > 0) {
            amountPaid = totalDue;
            TextView totalAmount;
            PaymentCardBinding2 binding;
            if (
                    (binding = getBinding()) != null &&
                            (totalAmount = binding.tvTotalPaymentAmount) != null
            ) {
                totalAmount.setText(
                        CurrencyUtils.INSTANCE.format(
                                totalDue
                        )
                );
            }
            PaymentActivity activity = ((PaymentActivity) requireActivity());
            activity.setMaxAmount(totalDue);
            activity.setAmount(amountPaid);
            // All activity fields, including the reference, reason, limit and amount, are set
            // before the payment is submitted.
            activity.submitPayment();
        } else {
            // Shown both for missing details and for a zero or absent fee, so null details can
            // show two toasts in a row.
            MessageUtils.messenger.showToast(
                    requireActivity(),
                    getString(
                            R.string.some_error_occurred
                    )
            );
        }
    }

}
