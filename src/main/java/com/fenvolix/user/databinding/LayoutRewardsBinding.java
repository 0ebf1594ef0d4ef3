/*
 * Holds typed references to the views of the layout_rewards layout: an ImageView, a
 * LottieAnimationView, a ProgressBar, the app's SlideToActView and three text views under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, which checks seven
 * ids in order and either returns the binding or throws naming the first id it could not find.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.SlideToActView;

public final class LayoutRewardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Found by id slide_custom_icon; the view there must be a SlideToActView or subclass for the
   * cast to succeed.
   */
  @NonNull
  public final SlideToActView slideCustomIcon;

  @NonNull
  public final MaterialTextView tvCashbackTransferred;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvSubHeading;

  public LayoutRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull LottieAnimationView lottieAnimationView2, @NonNull ProgressBar pbProgress,
      @NonNull SlideToActView slideCustomIcon, @NonNull MaterialTextView tvCashbackTransferred,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvSubHeading) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.pbProgress = pbProgress;
    this.slideCustomIcon = slideCustomIcon;
    this.tvCashbackTransferred = tvCashbackTransferred;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so bind receives the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // This is the only snake_case id in this layout, and the field uses its camelCase form.
      id = R.id.slide_custom_icon;
      SlideToActView slideCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (slideCustomIcon == null) {
        break missingId;
      }

      id = R.id.tvCashbackTransferred;
      MaterialTextView tvCashbackTransferred = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackTransferred == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      MaterialTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new LayoutRewardsBinding((ConstraintLayout) rootView, btnClose, lottieAnimationView2,
          pbProgress, slideCustomIcon, tvCashbackTransferred, tvHeading, tvSubHeading);
    }
    // getResourceName returns the package:type/entry form, so a missing slide_custom_icon gives a
    // message ending in com.fenvolix.user:id/slide_custom_icon, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
