/*
 * Binds the six required children of the layout_no_loan layout to final fields. inflate creates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find; otherwise it casts the root to ConstraintLayout and builds the binding.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/** Generated ViewBinding for layout_no_loan.xml. */
public final class LayoutNoLoanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btRefresh;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it to be
   * present under id guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvHeader;

  public LayoutNoLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btRefresh, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivImage, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull MaterialTextView tvDesc, @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.lottieAnimationView = lottieAnimationView;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without attaching it;
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoLoanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was not found;
    // with tvDesc and tvHeader both absent, tvDesc is reported.
    missingId: {
      id = R.id.btRefresh;
      MaterialButton btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all six lookups pass, so a missing child is
      // always reported ahead of a wrong root type.
      return new LayoutNoLoanBinding((ConstraintLayout) rootView, btRefresh, guideline, ivImage,
          lottieAnimationView, tvDesc, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
