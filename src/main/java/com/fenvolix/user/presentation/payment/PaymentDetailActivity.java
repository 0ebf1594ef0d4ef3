/*
 * Shows one payment's details in a vertical list. initialize sets the toolbar, then
 * loadPaymentData reads the UserPaymentDTO.Data passed under the payment_data extra. bindPayment
 * then attaches a LoanPaymentAdapter to rvPaymentDetails and starts its layout animation.
 */
package com.fenvolix.user.presentation.payment;

import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.R;
import com.fenvolix.user.data.remote.model.UserPaymentDTO;
import com.fenvolix.user.databinding.ActivityPaymentDetailBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

public final class PaymentDetailActivity extends BaseActivityViewBinding<ActivityPaymentDetailBinding> {
    @Override
    public void initialize() {
        setupToolbar(getString(R.string.view_details), R.drawable.ic_back);
        loadPaymentData();
    }

    public final void loadPaymentData() {
        Bundle extras = getIntent().getExtras();
        // Without the extra nothing is bound, and the list stays without an adapter.
        if (extras != null && extras.containsKey("payment_data")) {
            UserPaymentDTO.Data paymentData;
            // API 33 and up uses the typed getParcelable; older versions read the untyped value
            // and keep it only if it is a UserPaymentDTO.Data, otherwise null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                paymentData = extras.getParcelable("payment_data",
                        UserPaymentDTO.Data.class);
            } else {
                Object payload = extras.getParcelable("payment_data");
                paymentData = payload instanceof UserPaymentDTO.Data ? (UserPaymentDTO.Data) payload : null;
            }
            // paymentData can be null here, and that null is passed on to the adapter.
            bindPayment(paymentData);
        }

    }

    @Override
    public ActivityPaymentDetailBinding getViewBinding() {
        return ActivityPaymentDetailBinding.inflate(getLayoutInflater());
    }

    public final void bindPayment(UserPaymentDTO.Data payment) {
        ActivityPaymentDetailBinding binding = this.getBinding();
        // The binding is re-read before each step, and a null binding or list just skips that
        // step.
        RecyclerView recyclerView = binding != null ? binding.rvPaymentDetails : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }

        binding = this.getBinding();
        recyclerView = binding != null ? binding.rvPaymentDetails : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(new LoanPaymentAdapter(payment, this));
        }

        binding = this.getBinding();
        if (binding != null) {
            recyclerView = binding.rvPaymentDetails;
            if (recyclerView != null) {
                // Runs after the adapter is set, so the layout animation applies to the new rows.
                recyclerView.scheduleLayoutAnimation();
            }
        }
    }
}
