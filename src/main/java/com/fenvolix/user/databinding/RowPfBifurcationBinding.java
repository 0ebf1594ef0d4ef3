/*
 * Holds the root and two text views of the row_pf_bifurcation layout. inflate builds the layout
 * detached, optionally adds it to a parent, then calls bind. bind casts the root to
 * ConstraintLayout and looks up both text views by id; the first missing id ends it with a
 * NullPointerException naming that resource.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class RowPfBifurcationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialTextView tvLoanDocSigningAmt;

  @NonNull
  public final MaterialTextView tvLoanDocSigningCharges;

  public RowPfBifurcationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialTextView tvLoanDocSigningAmt,
      @NonNull MaterialTextView tvLoanDocSigningCharges) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvLoanDocSigningAmt = tvLoanDocSigningAmt;
    this.tvLoanDocSigningCharges = tvLoanDocSigningCharges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPfBifurcationBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before the
    // id checks run.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // Set before the labeled block so that, after a break, id holds the lookup that failed; if
    // tvLoanDocSigningAmt is absent, the message names that id.
    int id = R.id.tvLoanDocSigningAmt;
    notFound: {
      MaterialTextView tvLoanDocSigningAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDocSigningAmt == null) {
        break notFound;
      }

      id = R.id.tvLoanDocSigningCharges;
      MaterialTextView tvLoanDocSigningCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDocSigningCharges == null) {
        break notFound;
      }

      return new RowPfBifurcationBinding((ConstraintLayout) rootView, constraintLayout, tvLoanDocSigningAmt,
          tvLoanDocSigningCharges);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowPfBifurcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params come from parent, then adds the root only when asked;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.row_pf_bifurcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
