/*
 * Binds the rewards screen layout. inflate loads activity_rewards and hands its root to bind. bind
 * finds the list, the toolbar and the no-data text by ID and fails on the first one that is
 * absent. The toolbar is kept as a nested ToolbarBinding rather than a bare view.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ActivityRewardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rewardsList;

  /**
   * Wraps the child view whose ID is toolbar_, bound through ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView noDataText;

  public ActivityRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rewardsList, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView noDataText) {
    this.rootView = rootView;
    this.rewardsList = rewardsList;
    this.toolbar = toolbar;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself. The parent is only used for layout
    // parameters before the optional addView.
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order rvRewards, toolbar_, tvNoData. A break skips to the exception with
    // id holding the ID that failed.
    missingId: {
      id = R.id.rvRewards;
      RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tvNoData;
      MaterialTextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityRewardsBinding((ConstraintLayout) rootView, rewardsList, toolbar,
          noDataText);
    }
    // If rvRewards is found but toolbar_ is not, id is R.id.toolbar_ and tvNoData is never looked
    // up in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
