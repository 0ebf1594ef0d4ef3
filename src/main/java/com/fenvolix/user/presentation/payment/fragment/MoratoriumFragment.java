/*
 * Reads loan restructure data from the fragment arguments and, when a positive moratorium fee is
 * present, sets up the host PaymentActivity as a loan moratorium payment. It then shows the
 * formatted fee and submits the payment at once. initialize calls loadPaymentData, which unpacks
 * the parcelable and passes it to showMoratorium. The moratoriumFees field links the setup half of
 * showMoratorium to its payment half, which either pays or shows an error toast. The host must be
 * a PaymentActivity, or the casts throw ClassCastException.
 */
package com.fenvolix.user.presentation.payment.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.CurrencyUtils;
import com.fenvolix.user.common.util.MessageUtils;
import com.fenvolix.user.data.remote.model.LoanRestructureDetailsDTO;
import com.fenvolix.user.databinding.PaymentCardBinding;
import com.fenvolix.user.presentation.common.BaseViewBindingFragment;
import com.fenvolix.user.presentation.payment.PaymentActivity;

public final class MoratoriumFragment extends BaseViewBindingFragment<PaymentCardBinding> {

    /**
     * Receives the fee just before it is passed to setAmount, so it equals moratoriumFees whenever
     * a payment is submitted.
     */
    public double payableAmount;

    @Override
    public void initialize() {
        loadPaymentData();
    }

    public final void loadPaymentData() {
        // If the arguments are missing or lack the key, nothing happens: no payment, no toast and
        // no finish.
        if (getArguments() != null && getArguments().containsKey("payment_data")) {
            Bundle bundle = requireArguments();
            LoanRestructureDetailsDTO.Data paymentData;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                paymentData = bundle.getParcelable("payment_data", LoanRestructureDetailsDTO.Data.class);
            } else {
                // Older platforms have no typed getter, so check the type by hand
                Parcelable parcelable = bundle.getParcelable("payment_data");
                // A value of any other type becomes null, which showMoratorium treats as missing
                // data and closes the activity.
                paymentData = parcelable instanceof LoanRestructureDetailsDTO.Data
                    ? (LoanRestructureDetailsDTO.Data) parcelable
                    : null;
            }
            showMoratorium(paymentData);
        }
    }

    @Override
    public PaymentCardBinding getViewBinding() {
        return PaymentCardBinding.inflate(getLayoutInflater());
    }

    /**
     * Stays 0.0 until data carries a positive fee; as a field, it keeps a value set by an earlier
     * call to showMoratorium.
     */
    public double moratoriumFees;
    public final void showMoratorium(LoanRestructureDetailsDTO.Data data) {

        if (data != null) {
            // Only a positive fee sets up the activity; a null, zero or negative fee leaves
            // moratoriumFees unchanged, so the later check shows the generic error toast.
            if (data.getMoratorium() != null && data.getMoratorium().getMoratoriumFees() != null && data.getMoratorium().getMoratoriumFees() > 0) {
                // The null fallback is never taken, because the enclosing condition already
                // requires a non-null fee.
                moratoriumFees = data.getMoratorium().getMoratoriumFees() != null
                    ? data.getMoratorium().getMoratoriumFees()
                    : 0.0;

                PaymentActivity activity = (PaymentActivity) requireActivity();
                String loanReferenceNumber = data.getLoan() != null ? data.getLoan().getLoanReferenceNumber() : null;
                // A missing loan or reference number is passed on as an empty string, not null.
                activity.setSourceReferenceNumber(loanReferenceNumber != null ? loanReferenceNumber : "");
                activity.setReason("MORATORIUM");
                activity.setUserType("LOAN");
            }
        } else {
            // getActivity is used instead of requireActivity so that a detached fragment does not
            // throw; the code below still runs after finish is called.
            Activity activity = getActivity();
            if (activity != null) {
                Toast.makeText(activity, "Moratorium data unavailable", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }

        // Example: a fee of 1500.0 sets payableAmount to 1500.0, shows the formatted fee, sets
        // both the activity's maximum and amount to 1500.0 and submits without waiting for user
        // input.
        if (moratoriumFees > 0.0) {
            payableAmount = moratoriumFees;
            PaymentCardBinding binding = getBinding();
            if (binding != null && binding.tvTotalPaymentAmount != null) {
                binding.tvTotalPaymentAmount.setText(CurrencyUtils.INSTANCE.format(moratoriumFees));
            }

            PaymentActivity activity = (PaymentActivity) requireActivity();
            // The maximum and the amount are both the full fee, and both are set before
            // submitPayment is called.
            activity.setMaxAmount(moratoriumFees);
            activity.setAmount(payableAmount);

            activity.submitPayment();
        } else {
            MessageUtils.messenger.showToast(requireActivity(), getString(R.string.some_error_occurred));
        }
    }
}
