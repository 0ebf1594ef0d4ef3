/*
 * Turns a dues-waiver record from the fragment arguments into an immediate payment request on the
 * host PaymentActivity. initialize reads the parcelable stored under "payment_data".
 * showWaiverPayment then stamps the reference number, reason and user type on the activity and
 * shows the formatted total. It sets both the maximum and the amount to that total and calls
 * submitPayment. The user is offered no choice of amount: the whole post-waiver total is
 * requested.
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

public final class DuesWaiverPaymentFragment extends BaseViewBindingFragment<PaymentCardBinding2> {
    /**
     * totalDue starts at 0 and only becomes positive when a record with a positive post-waiver
     * total is shown; amountPaid is only ever copied from it.
     */
    public double totalDue, amountPaid;

    @Override
    public void initialize() {
        loadPaymentData();
    }

    public final void loadPaymentData() {
        // If the arguments are missing or lack "payment_data", nothing is shown and no payment
        // starts.
        if (getArguments() != null) {
            Bundle extras = getArguments();
            if (extras != null && extras.containsKey("payment_data")) {
                Bundle bundle = requireArguments();
                CollectionCampaignDTO.DuesWaiver waiverPayment;
                // API 33 and above use the typed getParcelable; older versions use the untyped
                // call plus an instanceof check, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    waiverPayment = bundle.getParcelable(
                            "payment_data",
                            CollectionCampaignDTO.DuesWaiver.class
                    );
                } else {
                    Parcelable parcelable = bundle.getParcelable("payment_data");
                    waiverPayment = parcelable instanceof CollectionCampaignDTO.DuesWaiver ?
                            (CollectionCampaignDTO.DuesWaiver) parcelable :
                            null;
                }
                // A null record, whether stored as null or of the wrong type, still reaches
                // showWaiverPayment and takes its error branch.
                showWaiverPayment(waiverPayment);
            }
        }
    }

    @Override
    public PaymentCardBinding2 getViewBinding() {
        return PaymentCardBinding2.inflate(getLayoutInflater());
    }

    public final void showWaiverPayment(CollectionCampaignDTO.DuesWaiver waiverPayment) {
        if (waiverPayment != null) {
            // For a null or non-positive total the activity's reference, reason and user type are
            // not set, and totalDue keeps its earlier value.
            if (waiverPayment.getAfterWaiveOffTotalPayment() != null && waiverPayment.getAfterWaiveOffTotalPayment() > 0) {
                totalDue = waiverPayment.getAfterWaiveOffTotalPayment();
                ((PaymentActivity) requireActivity()).setSourceReferenceNumber(
                        waiverPayment.getLoanReferenceNumber() != null ? waiverPayment.getLoanReferenceNumber() : ""
                );
                ((PaymentActivity) requireActivity()).setReason("LOAN_PAYMENT");
                ((PaymentActivity) requireActivity()).setUserType("LOAN");
            }
        } else {
            // getActivity() may be null, in which case neither the toast nor finish happens;
            // either way execution continues to the totalDue check below.
            Activity activity = getActivity();
            if (activity != null) {
                MessageUtils.messenger.showToast(
                        activity,
                        "Dues waiver data unavailable"
                );
                activity.finish();
            }
        }
        // Example: a post-waiver total of 1500.0 makes totalDue and amountPaid 1500.0, shows it
        // formatted, then calls setMaxAmount(1500.0), setAmount(1500.0) and submitPayment.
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
            // Reference, reason, user type, limit and amount are all set on the activity before
            // submitPayment runs.
            activity.submitPayment();
        } else {
            // Reached for a null record as well as for a zero or missing total, so a null record
            // can produce both the "unavailable" toast and this one.
            MessageUtils.messenger.showToast(
                    requireActivity(),
                    getString(
                            R.string.some_error_occurred
                    )
            );
        }
    }

}
