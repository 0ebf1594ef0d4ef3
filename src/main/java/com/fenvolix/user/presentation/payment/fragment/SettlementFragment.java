/*
 * Reads loan restructure data from the fragment arguments and, when a positive minimum settlement
 * amount is present, sets up the host PaymentActivity as a loan settlement payment. It then shows
 * the formatted amount and submits the payment immediately. initialize calls loadPaymentData,
 * which unpacks the parcelable and passes it to showSettlement. The settlementAmount field links
 * the setup half of showSettlement to its payment half, which either pays or shows an error toast.
 * The host must be a PaymentActivity, or the casts throw ClassCastException.
 */
package com.fenvolix.user.presentation.payment.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.CurrencyUtils;
import com.fenvolix.user.common.util.MessageUtils;
import com.fenvolix.user.data.remote.model.LoanRestructureDetailsDTO;
import com.fenvolix.user.databinding.PaymentCardBinding;
import com.fenvolix.user.presentation.common.BaseViewBindingFragment;
import com.fenvolix.user.presentation.payment.PaymentActivity;

public final class SettlementFragment extends BaseViewBindingFragment<PaymentCardBinding> {

    /**
     * Receives the settlement amount just before it is passed to setAmount, so the two are equal
     * whenever a payment is submitted.
     */
    public double payableAmount;

    @Override
    public void initialize() {
        loadPaymentData();
    }

    public final void loadPaymentData() {
        // If the arguments are missing or lack the key, the fragment does nothing: no payment, no
        // toast and no finish.
        if (getArguments() != null && getArguments().containsKey("payment_data")) {
            Bundle bundle = requireArguments();
            LoanRestructureDetailsDTO.Data paymentData;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                paymentData = bundle.getParcelable("payment_data", LoanRestructureDetailsDTO.Data.class);
            } else {
                // Older platforms have no typed getter, so check the type by hand
                Parcelable parcelable = bundle.getParcelable("payment_data");
                // A parcelable of another type becomes null, which showSettlement treats as
                // missing data and closes the activity.
                paymentData = parcelable instanceof LoanRestructureDetailsDTO.Data
                    ? (LoanRestructureDetailsDTO.Data) parcelable
                    : null;
            }
            showSettlement(paymentData);
        }
    }

    @Override
    public PaymentCardBinding getViewBinding() {
        return PaymentCardBinding.inflate(getLayoutInflater());
    }

    /**
     * Stays 0.0 until data carries a positive minimum settlement amount; as a field, it keeps a
     * value set by an earlier call.
     */
    public double settlementAmount;

    public final void showSettlement(LoanRestructureDetailsDTO.Data data) {
        if (data != null) {
            // Only a positive minimum amount sets up the activity; null, zero or negative values
            // leave settlementAmount unchanged, so the later check shows the error toast.
            if (data.getSettlement() != null && data.getSettlement().getMinimumSettlementAmount() != null && data.getSettlement().getMinimumSettlementAmount() > 0) {
                // The 0.0 fallback is never reached, because the enclosing condition already
                // requires a non-null amount.
                settlementAmount = data.getSettlement().getMinimumSettlementAmount() != null
                    ? data.getSettlement().getMinimumSettlementAmount()
                    : 0.0;
                PaymentActivity activity = (PaymentActivity) requireActivity();
                String loanReferenceNumber = data.getLoan() != null ? data.getLoan().getLoanReferenceNumber() : null;
                // A missing loan or reference number is sent as an empty string rather than null.
                activity.setSourceReferenceNumber(loanReferenceNumber != null ? loanReferenceNumber : "");
                activity.setReason("SETTLEMENT");
                activity.setUserType("LOAN");
            }
        } else {
            // getActivity avoids the exception requireActivity would throw when detached;
            // execution continues to the amount check below even after finish.
            Activity activity = getActivity();
            if (activity != null) {
                MessageUtils.messenger.showToast(activity, "Settlement data unavailable");
                activity.finish();
            }
        }

        // Example: a minimum settlement of 820.5 sets payableAmount to 820.5, displays it
        // formatted, sets the activity's maximum and amount to 820.5 and submits at once.
        if (settlementAmount > 0.0) {
            payableAmount = settlementAmount;
            PaymentCardBinding binding = getBinding();
            if (binding != null && binding.tvTotalPaymentAmount != null) {
                binding.tvTotalPaymentAmount.setText(CurrencyUtils.INSTANCE.format(settlementAmount));
            }

            PaymentActivity activity = (PaymentActivity) requireActivity();
            // The maximum and the amount are both the full minimum settlement, and both are set
            // before submitPayment is called.
            activity.setMaxAmount(settlementAmount);
            activity.setAmount(payableAmount);

            activity.submitPayment();
        } else {
            MessageUtils.messenger.showToast(requireActivity(), getString(R.string.some_error_occurred));
        }
    }
}
