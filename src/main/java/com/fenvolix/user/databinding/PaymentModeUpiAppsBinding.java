/*
 * Binds the children of the fragment_payment_mode_u_p_i_apps layout to final fields, with inflate
 * creating the layout and bind doing the lookups. Unlike the other fields, main is not looked up
 * by id: bind casts rootView to ConstraintLayout and stores it both as rootView and as main, so
 * the two fields refer to one object. If any required child is missing, bind throws a
 * NullPointerException naming the first absent id, checked in the order the fields are declared.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/** Generated ViewBinding for fragment_payment_mode_u_p_i_apps.xml. */
public final class PaymentModeUpiAppsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvPayment;

  /**
   * Same object as rootView; bind fills it from the cast root rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView rvUpiApps;

  @NonNull
  public final MaterialTextView tvConvenienceFee;

  @NonNull
  public final MaterialTextView tvLblUpiApps;

  /**
   * view1 to view3 are plain View fields, so any view class with those ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  public PaymentModeUpiAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvPayment, @NonNull ConstraintLayout main,
      @NonNull CircularProgressIndicator progress, @NonNull RecyclerView rvUpiApps,
      @NonNull MaterialTextView tvConvenienceFee, @NonNull MaterialTextView tvLblUpiApps,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.cvPayment = cvPayment;
    this.main = main;
    this.progress = progress;
    this.rvUpiApps = rvUpiApps;
    this.tvConvenienceFee = tvConvenienceFee;
    this.tvLblUpiApps = tvLblUpiApps;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModeUpiAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentModeUpiAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; attaching, when requested, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_mode_u_p_i_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentModeUpiAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id being checked, so a break leaves it naming the missing view; the root never
    // needs an id check because it is taken directly.
    missingId: {
      id = R.id.cvPayment;
      MaterialCardView cvPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvPayment == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the root cannot be found by id and is cast
      // instead; a root that is not a ConstraintLayout throws a ClassCastException here, before
      // progress and the later views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvUpiApps;
      RecyclerView rvUpiApps = ViewBindings.findChildViewById(rootView, id);
      if (rvUpiApps == null) {
        break missingId;
      }

      id = R.id.tvConvenienceFee;
      MaterialTextView tvConvenienceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConvenienceFee == null) {
        break missingId;
      }

      id = R.id.tvLblUpiApps;
      MaterialTextView tvLblUpiApps = ViewBindings.findChildViewById(rootView, id);
      if (tvLblUpiApps == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // main and rootView come from the same cast view, so both fields hold one ConstraintLayout;
      // the second cast cannot fail once the first has passed.
      return new PaymentModeUpiAppsBinding((ConstraintLayout) rootView, cvPayment, main, progress,
          rvUpiApps, tvConvenienceFee, tvLblUpiApps, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
