/*
 * Binds one R.layout.row_loan_deactivate_reason row: a ConstraintLayout root with a plain View
 * under R.id.divider and a MaterialRadioButton under R.id.radioText. Only the three-argument
 * inflate is provided, so the caller always names the parent and the attach flag. bind returns a
 * binding only when both children are found; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fenvolix.user.R;

public final class LoanDeactivateReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class placed in the layout under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialRadioButton radioText;

  public LoanDeactivateReasonBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MaterialRadioButton radioText) {
    this.rootView = rootView;
    this.divider = divider;
    this.radioText = radioText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanDeactivateReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_loan_deactivate_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanDeactivateReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      // If divider is absent, bind stops here and radioText is never looked up, so the message
      // names divider even when both are missing.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radioText;
      MaterialRadioButton radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      return new LoanDeactivateReasonBinding((ConstraintLayout) rootView, divider, radioText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
