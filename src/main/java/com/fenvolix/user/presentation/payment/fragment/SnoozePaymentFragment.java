/*
 * Turns snooze details passed in the fragment arguments into an immediate payment request on the
 * host PaymentActivity. initialize reads the parcelable under "payment_data". showSnoozePayment
 * records the loan reference, the "SNOOZE" reason and the "LOAN" user type on the activity and
 * displays the formatted total. It sets the maximum and the amount both to that total and calls
 * submitPayment, so the full snooze total is requested without user input.
 */
package com.fenvolix.user.presentation.payment.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.CurrencyUtils;
import com.fenvolix.user.common.util.MessageUtils;
import com.fenvolix.user.data.remote.model.CollectionCampaignDTO;
import com.fenvolix.user.databinding.PaymentCardBinding2;
import com.fenvolix.user.presentation.common.BaseViewBindingFragment;
import com.fenvolix.user.presentation.payment.PaymentActivity;

public final class SnoozePaymentFragment extends BaseViewBindingFragment<PaymentCardBinding2> {

    /**
     * Zero until a snooze total above 0 is shown; amountPaid is assigned only from totalDue.
     */
    public double totalDue, amountPaid;

    @Override
    public void initialize() {
        loadPaymentData();
    }

    public final void loadPaymentData() {
        // When arguments are absent or do not contain "payment_data", nothing is displayed and no
        // payment begins.
        if (getArguments() != null) {
            Bundle extras = getArguments();
            if (extras != null && extras.containsKey("payment_data")) {
                Bundle bundle = requireArguments();
                CollectionCampaignDTO.SnoozeDetails snoozeDetails;
                // Android 13 (API 33) and later use the class-checked getParcelable; older
                // releases use the untyped form and an instanceof test, mapping other types to
                // null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    snoozeDetails = bundle.getParcelable(
                            "payment_data",
                            CollectionCampaignDTO.SnoozeDetails.class
                    );
                } else {
                    Parcelable parcelable = bundle.getParcelable("payment_data");
                    snoozeDetails = parcelable instanceof CollectionCampaignDTO.SnoozeDetails ?
                            (CollectionCampaignDTO.SnoozeDetails) parcelable :
                            null;
                }
                // A null result is still passed on, so showSnoozePayment decides how a missing
                // record is reported.
                showSnoozePayment(snoozeDetails);
            }
        }
    }

    @Override
    public PaymentCardBinding2 getViewBinding() {
        return PaymentCardBinding2.inflate(getLayoutInflater());
    }

    public final void showSnoozePayment(CollectionCampaignDTO.SnoozeDetails snoozeDetails) {
        if (snoozeDetails != null) {
            // A null or non-positive total sets nothing on the activity and leaves totalDue as it
            // was, which sends the later check to the error toast.
            if (snoozeDetails.getTotalAmount() != null && snoozeDetails.getTotalAmount() > 0) {
                totalDue = snoozeDetails.getTotalAmount();
                ((PaymentActivity) requireActivity()).setSourceReferenceNumber(
                        snoozeDetails.getLoanReferenceNumber() != null ? snoozeDetails.getLoanReferenceNumber() : ""
                );
                ((PaymentActivity) requireActivity()).setReason("SNOOZE");
                ((PaymentActivity) requireActivity()).setUserType("LOAN");
            }
        } else {
            // If no activity is attached, no toast or finish happens here, and the method carries
            // on to the totalDue check.
            Activity activity = getActivity();
            if (activity != null) {
                MessageUtils.messenger.showToast(
                        activity,
                        "Snooze data unavailable"
                );
                activity.finish();
            }
        }
        // Example: a snooze total of 800.0 sets totalDue and amountPaid to 800.0, displays it
        // formatted, then calls setMaxAmount(800.0), setAmount(800.0) and submitPayment.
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
            // submitPayment is the last call, after the reference, reason, user type, limit and
            // amount are all in place.
            activity.submitPayment();
        } else {
            // Covers both missing details and a non-positive total, so a null record may show this
            // after the "unavailable" toast.
            MessageUtils.messenger.showToast(
                    requireActivity(),
                    getString(
                            R.string.some_error_occurred
                    )
            );
        }
    }

}
