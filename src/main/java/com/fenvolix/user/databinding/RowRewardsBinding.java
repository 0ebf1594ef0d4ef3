/*
 * Binds the row_rewards layout to five typed child views plus its root. Only the three-argument
 * inflate is offered, so every caller chooses the parent and whether to attach. bind checks each
 * ID in a fixed order and builds the instance when all are present. Otherwise it throws a
 * NullPointerException naming the first absent resource.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class RowRewardsBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView6;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvRewardDate;

  @NonNull
  public final MaterialTextView tvRewardText;

  public RowRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView6, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialTextView tvAmount, @NonNull MaterialTextView tvRewardDate,
      @NonNull MaterialTextView tvRewardText) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.constraintLayout = constraintLayout;
    this.tvAmount = tvAmount;
    this.tvRewardDate = tvRewardDate;
    this.tvRewardText = tvRewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The sole inflate overload; there is no one-argument form, so a parent, possibly null, must
   * always be passed. When attachToParent is true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static RowRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row's own root, which bind needs. The parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.row_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cardView6;
      // The typed assignment casts the found view, so another view class under this ID throws
      // ClassCastException rather than counting as missing.
      MaterialCardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvRewardDate;
      MaterialTextView tvRewardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDate == null) {
        break missingId;
      }

      id = R.id.tvRewardText;
      MaterialTextView tvRewardText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardText == null) {
        break missingId;
      }

      // Runs only when all five look-ups succeeded; the root cast throws ClassCastException if the
      // view is not a ConstraintLayout.
      return new RowRewardsBinding((ConstraintLayout) rootView, cardView6, constraintLayout,
          tvAmount, tvRewardDate, tvRewardText);
    }
    // id keeps the last ID tried. For example, if tvAmount is absent, two look-ups passed and the
    // message names tvAmount's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
