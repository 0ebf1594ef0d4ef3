/*
 * Inflates activity_payment_history, or wraps an existing view. The binding exposes a
 * ConstraintLayout root, a Lottie animation view, a RecyclerView, a text view and a nested toolbar
 * binding. bind resolves them in a fixed order and throws a NullPointerException naming the first
 * absent id. Every inflate call ends in bind.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class PaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under id llLoader; the field name differs from that id.
   */
  @NonNull
  public final LottieAnimationView loader;

  /**
   * The same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final ApiLogsToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvNoData;

  public PaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loader, @NonNull ConstraintLayout clMain,
      @NonNull RecyclerView rvPaymentHistory, @NonNull ApiLogsToolbarBinding toolbar,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.loader = loader;
    this.clMain = clMain;
    this.rvPaymentHistory = rvPaymentHistory;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.llLoader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only
      // descendants. A root that is not a ConstraintLayout throws ClassCastException here, before
      // the remaining lookups run.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.rvPaymentHistory;
      RecyclerView rvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // The toolbar's child views are resolved by ApiLogsToolbarBinding.bind on the view that was
      // found.
      ApiLogsToolbarBinding binding_toolbar_ = ApiLogsToolbarBinding.bind(toolbar_);

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new PaymentHistoryBinding((ConstraintLayout) rootView, loader, clMain,
          rvPaymentHistory, binding_toolbar_, tvNoData);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
