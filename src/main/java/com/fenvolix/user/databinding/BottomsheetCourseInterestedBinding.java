/*
 * Gives typed access to the 22 required views of the course-interest bottom sheet: an action
 * LoadingButton, image icons, labelled text views, two editable inputs and four plain views.
 * inflate reads the layout and passes its root to bind. bind resolves each child by id in a fixed
 * order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id. Every field is final,
 * assigned once in the constructor, and getRoot returns the ConstraintLayout given to bind.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

/**
 * @noinspection ALL
 */
public final class BottomsheetCourseInterestedBinding implements ViewBinding {
  /**
   * Top-level view of the sheet. bind casts to it instead of looking it up, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEditMobileNumber;

  @NonNull
  public final AppCompatImageView ivEditUsername;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Typed as MaterialCardView, not a text view. The lookup in bind assigns to this type, so the
   * layout's view under this id must be a MaterialCardView or a subclass, or a ClassCastException
   * follows.
   */
  @NonNull
  public final MaterialCardView tvBody;

  @NonNull
  public final MaterialTextView tvCourseName;

  @NonNull
  public final MaterialTextView tvCourseNameLabel;

  @NonNull
  public final MaterialTextView tvHeading;

  /**
   * tvMobile and tvUserName are TextInputEditText, so they accept input, while the other tv fields
   * except tvBody are MaterialTextView.
   */
  @NonNull
  public final TextInputEditText tvMobile;

  @NonNull
  public final MaterialTextView tvMobileLabel;

  @NonNull
  public final MaterialTextView tvMobileNumberPrefix;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvPriceLabel;

  @NonNull
  public final MaterialTextView tvQuali;

  @NonNull
  public final MaterialTextView tvQualiLabel;

  @NonNull
  public final TextInputEditText tvUserName;

  @NonNull
  public final MaterialTextView tvUserNameLabel;

  /**
   * vCourseName, vMobile, vName and vPrice are typed as plain View. Any widget class under their
   * ids passes the lookup; only their presence is checked.
   */
  @NonNull
  public final View vCourseName;

  @NonNull
  public final View vMobile;

  @NonNull
  public final View vName;

  @NonNull
  public final View vPrice;

  /**
   * Assigns each argument unchanged. The only call shown comes from bind after all 22 lookups
   * succeeded, so no field is null when built that way.
   */
  public BottomsheetCourseInterestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btAction, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivEditMobileNumber, @NonNull AppCompatImageView ivEditUsername,
      @NonNull AppCompatImageView ivImage, @NonNull MaterialCardView tvBody,
      @NonNull MaterialTextView tvCourseName, @NonNull MaterialTextView tvCourseNameLabel,
      @NonNull MaterialTextView tvHeading, @NonNull TextInputEditText tvMobile,
      @NonNull MaterialTextView tvMobileLabel, @NonNull MaterialTextView tvMobileNumberPrefix,
      @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvPriceLabel,
      @NonNull MaterialTextView tvQuali, @NonNull MaterialTextView tvQualiLabel,
      @NonNull TextInputEditText tvUserName, @NonNull MaterialTextView tvUserNameLabel,
      @NonNull View vCourseName, @NonNull View vMobile, @NonNull View vName, @NonNull View vPrice) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.ivClose = ivClose;
    this.ivEditMobileNumber = ivEditMobileNumber;
    this.ivEditUsername = ivEditUsername;
    this.ivImage = ivImage;
    this.tvBody = tvBody;
    this.tvCourseName = tvCourseName;
    this.tvCourseNameLabel = tvCourseNameLabel;
    this.tvHeading = tvHeading;
    this.tvMobile = tvMobile;
    this.tvMobileLabel = tvMobileLabel;
    this.tvMobileNumberPrefix = tvMobileNumberPrefix;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvQuali = tvQuali;
    this.tvQualiLabel = tvQualiLabel;
    this.tvUserName = tvUserName;
    this.tvUserNameLabel = tvUserNameLabel;
    this.vCourseName = vCourseName;
    this.vMobile = vMobile;
    this.vName = vName;
    this.vPrice = vPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCourseInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCourseInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the root itself, so the returned root is the
    // sheet's own ConstraintLayout rather than the parent. Parent is still passed so its layout
    // params apply. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.bottomsheet_course_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCourseInterestedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before every lookup, so a break from this block carries the failing id out
    // to the error below. Success returns inside the block. Since lookups go in field order,
    // btAction is reported ahead of any later missing view.
    missingId: {
      id = R.id.btAction;
      // findChildViewById looks among the root's descendants. The generic result is cast at
      // assignment, so a view of the wrong class throws ClassCastException instead of taking the
      // missing-view path.
      LoadingButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEditMobileNumber;
      AppCompatImageView ivEditMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivEditUsername;
      AppCompatImageView ivEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUsername == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBody;
      MaterialCardView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      MaterialTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseNameLabel;
      MaterialTextView tvCourseNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNameLabel == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextInputEditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileLabel;
      MaterialTextView tvMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLabel == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberPrefix;
      MaterialTextView tvMobileNumberPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberPrefix == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      MaterialTextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvQuali;
      MaterialTextView tvQuali = ViewBindings.findChildViewById(rootView, id);
      if (tvQuali == null) {
        break missingId;
      }

      id = R.id.tvQualiLabel;
      MaterialTextView tvQualiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualiLabel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextInputEditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameLabel;
      MaterialTextView tvUserNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameLabel == null) {
        break missingId;
      }

      id = R.id.vCourseName;
      View vCourseName = ViewBindings.findChildViewById(rootView, id);
      if (vCourseName == null) {
        break missingId;
      }

      id = R.id.vMobile;
      View vMobile = ViewBindings.findChildViewById(rootView, id);
      if (vMobile == null) {
        break missingId;
      }

      id = R.id.vName;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vPrice;
      View vPrice = ViewBindings.findChildViewById(rootView, id);
      if (vPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout: the cast runs only after every child was found, and
      // another root type throws ClassCastException here.
      return new BottomsheetCourseInterestedBinding((ConstraintLayout) rootView, btAction, ivClose,
          ivEditMobileNumber, ivEditUsername, ivImage, tvBody, tvCourseName, tvCourseNameLabel,
          tvHeading, tvMobile, tvMobileLabel, tvMobileNumberPrefix, tvPrice, tvPriceLabel, tvQuali,
          tvQualiLabel, tvUserName, tvUserNameLabel, vCourseName, vMobile, vName, vPrice);
    }
    // getResourceName turns the numeric id into package:type/entry text, for example
    // com.fenvolix.user:id/tvPrice, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
