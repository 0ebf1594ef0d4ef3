/*
 * Binds the common payment card layout, exposing the label and value text views for the total
 * payment amount under a LinearLayout root. Both inflate overloads end in bind, which requires the
 * two text views and casts the root. The binding keeps these three references for its whole life.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class PaymentCardBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvLblTotalPaymentAmount;

  @NonNull
  public final MaterialTextView tvTotalPaymentAmount;

  public PaymentCardBinding2(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvLblTotalPaymentAmount,
      @NonNull MaterialTextView tvTotalPaymentAmount) {
    this.rootView = rootView;
    this.tvLblTotalPaymentAmount = tvLblTotalPaymentAmount;
    this.tvTotalPaymentAmount = tvTotalPaymentAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attach is false. The addView below does the
    // attach, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardBinding2 bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The label is checked first, so when both text views are missing the error names
      // tvLblTotalPaymentAmount only.
      id = R.id.tvLblTotalPaymentAmount;
      MaterialTextView tvLblTotalPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTotalPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalPaymentAmount;
      MaterialTextView tvTotalPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaymentAmount == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a LinearLayout or a subclass of it;
      // anything else throws ClassCastException after both lookups succeed.
      return new PaymentCardBinding2((LinearLayout) rootView, tvLblTotalPaymentAmount,
          tvTotalPaymentAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
