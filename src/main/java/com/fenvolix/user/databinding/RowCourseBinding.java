/*
 * Binds the row_course layout, whose root is a MaterialCardView holding an image and five text
 * views, to typed fields. Only the three-argument inflate is offered, so each caller states the
 * parent and whether to attach. bind takes the root itself as the card and finds the remaining
 * children by ID, returning an instance only when all are present. The root and the card field end
 * up as one object.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvolix.user.R;

public final class RowCourseBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ShapeableImageView ivCourse;

  @NonNull
  public final MaterialTextView tvCoursePrice;

  @NonNull
  public final MaterialTextView tvCourseTitle;

  @NonNull
  public final MaterialTextView tvDiscountCoursePrice;

  @NonNull
  public final MaterialTextView tvDiscountPercentage;

  @NonNull
  public final MaterialTextView tvText;

  public RowCourseBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull ShapeableImageView ivCourse, @NonNull MaterialTextView tvCoursePrice,
      @NonNull MaterialTextView tvCourseTitle, @NonNull MaterialTextView tvDiscountCoursePrice,
      @NonNull MaterialTextView tvDiscountPercentage, @NonNull MaterialTextView tvText) {
    this.rootView = rootView;
    this.card = card;
    this.ivCourse = ivCourse;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDiscountCoursePrice = tvDiscountCoursePrice;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself, letting bind cast it; inflating
    // with true would return the parent instead, which bind could not use as the card.
    View root = inflater.inflate(R.layout.row_course, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCourseBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The card is the root, so it needs no lookup and can never break out here; a root that is
      // not a MaterialCardView throws ClassCastException before any child is checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.ivCourse;
      ShapeableImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tvCoursePrice;
      MaterialTextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      MaterialTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountCoursePrice;
      MaterialTextView tvDiscountCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCoursePrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      MaterialTextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      // Last lookup; if only tvText is absent, id is R.id.tvText when the exception message is
      // built.
      id = R.id.tvText;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new RowCourseBinding(card, card, ivCourse, tvCoursePrice,
          tvCourseTitle, tvDiscountCoursePrice, tvDiscountPercentage, tvText);
    }
    // Reached only through a break; getResourceName turns the failing integer ID into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
