/*
 * Gives typed access to the maintenance screen's button, two images, Lottie animation, title and
 * message text, two guidelines and a constraint group, all built from one inflated view tree. The
 * one-argument inflate delegates to the three-argument one, which hands the new root to bind. bind
 * resolves nine children by ID in a fixed order and stops at the first one that is absent. A
 * layout that lacks any of the nine IDs cannot produce a binding. The fields are set once in the
 * constructor and never reassigned.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class MaintenanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * A ConstraintLayout Group is itself a View in the hierarchy, so it is found by ID like the
   * visible widgets.
   */
  @NonNull
  public final Group imageTextGroup;

  /**
   * Both guidelines are required as well, so removing either from the layout makes bind throw even
   * though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView fullImage;

  @NonNull
  public final AppCompatImageView smallImage;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView titleText;

  public MaintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton nextButton,
      @NonNull Group imageTextGroup, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull AppCompatImageView fullImage,
      @NonNull AppCompatImageView smallImage, @NonNull LottieAnimationView animation,
      @NonNull MaterialTextView messageText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.imageTextGroup = imageTextGroup;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.fullImage = fullImage;
    this.smallImage = smallImage;
    this.animation = animation;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that parent only supplies layout params.
    // The explicit addView performs the attach, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID the error names when several are missing. If both btnNext
      // and tvTitle are absent, only btnNext is reported, because the first break leaves the
      // block.
      id = R.id.btnNext;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.groupImageTextButton;
      Group imageTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageTextGroup == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.ivFull;
      // findChildViewById returns a generic type, so a view with this ID that is not an
      // AppCompatImageView fails with ClassCastException at this assignment instead of being
      // reported as missing.
      AppCompatImageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.ivSmall;
      AppCompatImageView smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root of the wrong type fails
      // here with ClassCastException.
      return new MaintenanceBinding((ConstraintLayout) rootView, nextButton, imageTextGroup,
          guidelineStart, guidelineEnd, fullImage, smallImage, animation, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the resource name makes a mismatch between the layout and its IDs fail at bind
    // time, because every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
