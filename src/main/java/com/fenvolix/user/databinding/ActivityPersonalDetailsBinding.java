/*
 * Holds typed references to the views of the personal-details layout, so callers reach them
 * without repeated lookups. Either inflate overload reads the layout and passes its root to bind.
 * bind finds each required child by id, wraps the nested toolbar in a ToolbarBinding, and calls
 * the constructor only when every view is present. A missing view stops construction with a
 * NullPointerException naming the resource, so a partly filled binding never exists. Fields are
 * final and set once; getRoot hands back the same ConstraintLayout that bind received.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenvolix.user.R;

/**
 * @noinspection ALL
 */
public final class ActivityPersonalDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view. Unlike the children, it is checked by a cast in bind rather than
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clMobileNumber;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etMobileNum;

  @NonNull
  public final TextInputEditText etPanCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowMobile;

  @NonNull
  public final AppCompatImageView ivVerifyEmail;

  @NonNull
  public final AppCompatImageView ivVerifyMobile;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilPan;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view found under the
   * toolbar_ id. The toolbar's own children are reached through this object, not through fields
   * here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLblGender;

  /**
   * Stores each argument as given. bind calls this only after every lookup has returned non-null,
   * which is what keeps the NonNull markings true.
   */
  public ActivityPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clMobileNumber,
      @NonNull TextInputEditText etDob, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etMobileNum,
      @NonNull TextInputEditText etPanCard, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrowMobile, @NonNull AppCompatImageView ivVerifyEmail,
      @NonNull AppCompatImageView ivVerifyMobile, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender, @NonNull TextInputLayout tilDob,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilPan,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvLblGender) {
    this.rootView = rootView;
    this.clEmail = clEmail;
    this.clMobileNumber = clMobileNumber;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etMobileNum = etMobileNum;
    this.etPanCard = etPanCard;
    this.ivArrow = ivArrow;
    this.ivArrowMobile = ivArrowMobile;
    this.ivVerifyEmail = ivVerifyEmail;
    this.ivVerifyMobile = ivVerifyMobile;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tilDob = tilDob;
    this.tilFullName = tilFullName;
    this.tilPan = tilPan;
    this.toolbar = toolbar;
    this.tvLblGender = tvLblGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, and the root is added by hand afterwards.
    // This keeps the returned root the layout's own root: with attach true, LayoutInflater would
    // return the parent instead. Passing parent still lets its layout params apply to the root.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id in id before the lookup, so breaking out of this labeled block
    // leaves id holding the view that was not found. Success returns from inside the block, so
    // only failures reach the throw below. Lookups run in a fixed order: if etDob and etEmail were
    // both absent, only etDob would be reported.
    missingId: {
      id = R.id.clEmail;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // declared type at assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clMobileNumber;
      ConstraintLayout clMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (clMobileNumber == null) {
        break missingId;
      }

      id = R.id.etDob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etMobileNum;
      TextInputEditText etMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNum == null) {
        break missingId;
      }

      id = R.id.etPanCard;
      TextInputEditText etPanCard = ViewBindings.findChildViewById(rootView, id);
      if (etPanCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowMobile;
      AppCompatImageView ivArrowMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMobile == null) {
        break missingId;
      }

      id = R.id.ivVerifyEmail;
      AppCompatImageView ivVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyEmail == null) {
        break missingId;
      }

      id = R.id.ivVerifyMobile;
      AppCompatImageView ivVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyMobile == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tilDob;
      TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
      if (tilDob == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilPan;
      TextInputLayout tilPan = ViewBindings.findChildViewById(rootView, id);
      if (tilPan == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // The toolbar binding is built before tv_lbl_gender is checked, so any failure inside
      // ToolbarBinding.bind happens first, even when tv_lbl_gender is also missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tv_lbl_gender;
      TextView tvLblGender = ViewBindings.findChildViewById(rootView, id);
      if (tvLblGender == null) {
        break missingId;
      }

      // This cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all the children were found.
      return new ActivityPersonalDetailsBinding((ConstraintLayout) rootView, clEmail,
          clMobileNumber, etDob, etEmail, etFullName, etMobileNum, etPanCard, ivArrow,
          ivArrowMobile, ivVerifyEmail, ivVerifyMobile, rbFemale, rbMale, rgGender, tilDob,
          tilFullName, tilPan, binding_toolbar, tvLblGender);
    }
    // getResourceName returns the full name in package:type/entry form, such as
    // com.fenvolix.user:id/etDob, so the message points at the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
