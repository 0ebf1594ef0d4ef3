/*
 * Binds a row layout that has a ConstraintLayout root and two text views found by the IDs
 * tvBankName and tvIfsc. bind casts the root, finds both text views, and throws an exception
 * naming the first one it cannot find. The root is stored twice, as rootView and as rowLayout.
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

public final class LayoutBranchRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bankName;

  @NonNull
  public final MaterialTextView ifsc;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rowLayout;

  /**
   * The parameter order (rowLayout before bankName and ifsc) differs from the field declaration
   * order, so positional callers must follow this list.
   */
  public LayoutBranchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rowLayout, @NonNull MaterialTextView bankName,
      @NonNull MaterialTextView ifsc) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.bankName = bankName;
    this.ifsc = ifsc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBranchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root, not the parent. A parent given here only
    // shapes layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.layout_branch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBranchRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException instead
      // of the missing-view exception.
      ConstraintLayout rowLayout = (ConstraintLayout) rootView;

      id = R.id.tvBankName;
      MaterialTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.tvIfsc;
      MaterialTextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      return new LayoutBranchRowBinding((ConstraintLayout) rootView, rowLayout, bankName, ifsc);
    }
    // id holds whichever of tvBankName or tvIfsc failed first. If both are absent, only tvBankName
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
