/*
 * Binds the row_payment_view_details layout, which shows a reference number, amounts and a total,
 * to typed final fields. inflate builds the view using the parent's layout params, attaches it
 * only if asked, and hands it to bind. bind looks up eleven ids beneath the root in a fixed order
 * and calls the constructor only if every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. Only the three-argument inflate exists, so callers always pass the
 * parent and the attach flag themselves.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class RowPaymentViewDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by the id clTotalPayment. It is a different view from
   * rootView, which is the root that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout totalPaymentLayout;

  /**
   * Bound from textView12. Each labelN field takes its number from its id, and the ids are looked
   * up in the order textView12, 13, 14, 16, 5.
   */
  @NonNull
  public final MaterialTextView label12;

  @NonNull
  public final MaterialTextView label13;

  @NonNull
  public final MaterialTextView label14;

  @NonNull
  public final MaterialTextView label16;

  @NonNull
  public final MaterialTextView label5;

  /**
   * Typed as a plain TextView, unlike the MaterialTextView fields, as is penaltyAmount; only
   * TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView cipFhAmount;

  @NonNull
  public final TextView penaltyAmount;

  @NonNull
  public final MaterialTextView refNo;

  @NonNull
  public final MaterialTextView repayAmount;

  @NonNull
  public final MaterialTextView totalPayable;

  public RowPaymentViewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout totalPaymentLayout, @NonNull MaterialTextView label12,
      @NonNull MaterialTextView label13, @NonNull MaterialTextView label14,
      @NonNull MaterialTextView label16, @NonNull MaterialTextView label5,
      @NonNull TextView cipFhAmount, @NonNull TextView penaltyAmount,
      @NonNull MaterialTextView refNo, @NonNull MaterialTextView repayAmount,
      @NonNull MaterialTextView totalPayable) {
    this.rootView = rootView;
    this.totalPaymentLayout = totalPaymentLayout;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label16 = label16;
    this.label5 = label5;
    this.cipFhAmount = cipFhAmount;
    this.penaltyAmount = penaltyAmount;
    this.refNo = refNo;
    this.repayAmount = repayAmount;
    this.totalPayable = totalPayable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the call returns the inflated row itself; parent is used only to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.row_payment_view_details, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentViewDetailsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.clTotalPayment;
      ConstraintLayout totalPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentLayout == null) {
        break missingId;
      }

      id = R.id.textView12;
      MaterialTextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      MaterialTextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      MaterialTextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      MaterialTextView label16 = ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      id = R.id.textView5;
      MaterialTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.tvCipFHAmt;
      // findChildViewById returns a generic type that is cast at this assignment, so a view under
      // this id that is not a TextView fails with a ClassCastException.
      TextView cipFhAmount = ViewBindings.findChildViewById(rootView, id);
      if (cipFhAmount == null) {
        break missingId;
      }

      id = R.id.tvPenalty;
      TextView penaltyAmount = ViewBindings.findChildViewById(rootView, id);
      if (penaltyAmount == null) {
        break missingId;
      }

      id = R.id.tvRefNo;
      MaterialTextView refNo = ViewBindings.findChildViewById(rootView, id);
      if (refNo == null) {
        break missingId;
      }

      id = R.id.tvRepayAmount;
      MaterialTextView repayAmount = ViewBindings.findChildViewById(rootView, id);
      if (repayAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalPayable;
      MaterialTextView totalPayable = ViewBindings.findChildViewById(rootView, id);
      if (totalPayable == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. For example, with textView13 and
      // tvTotalPayable both absent, the break after label13 fires first and only textView13
      // appears in the error. The root cast here throws a ClassCastException if the root is not a
      // ConstraintLayout.
      return new RowPaymentViewDetailsBinding((ConstraintLayout) rootView, totalPaymentLayout,
          label12, label13, label14, label16, label5, cipFhAmount, penaltyAmount, refNo,
          repayAmount, totalPayable);
    }
    // Example message: "Missing required view with ID: com.fenvolix.user:id/tvRefNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
