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

/**
 * Typed handles to one PostPay repayment row (layout_row_repayments): instalment, old and new date.
 * container is the root view.
 */
public final class LayoutRowRepaymentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView instalmentTv;

  @NonNull
  public final MaterialTextView newDateTv;

  @NonNull
  public final MaterialTextView oldDateTv;

  public LayoutRowRepaymentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull MaterialTextView instalmentTv, @NonNull MaterialTextView newDateTv, @NonNull MaterialTextView oldDateTv) {
    this.rootView = rootView;
    this.container = container;
    this.instalmentTv = instalmentTv;
    this.newDateTv = newDateTv;
    this.oldDateTv = oldDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowRepaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_repayments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowRepaymentsBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its id.
    int id;
    missingId: {
      // container is the root view itself.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.instalmentTv;
      MaterialTextView instalmentTv = ViewBindings.findChildViewById(rootView, id);
      if (instalmentTv == null) {
        break missingId;
      }

      id = R.id.newDateTv;
      MaterialTextView newDateTv = ViewBindings.findChildViewById(rootView, id);
      if (newDateTv == null) {
        break missingId;
      }

      id = R.id.oldDateTv;
      MaterialTextView oldDateTv = ViewBindings.findChildViewById(rootView, id);
      if (oldDateTv == null) {
        break missingId;
      }

      return new LayoutRowRepaymentsBinding((LinearLayout) rootView, container, instalmentTv, newDateTv, oldDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
