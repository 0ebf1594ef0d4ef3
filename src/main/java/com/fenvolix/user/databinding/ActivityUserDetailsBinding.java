/*
 * Binds the views of the activity_user_details layout to typed final fields so callers can reach
 * them without repeated lookups. A caller gets an instance in one of two ways: inflate builds the
 * view tree and hands its root to bind, or the caller runs bind on a tree it already has. bind
 * looks up each required child by ID and wraps the included toolbar in its own ToolbarBinding. It
 * constructs the object only once every lookup has succeeded, and otherwise throws. All fields are
 * set once in the constructor and never change.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

@SuppressWarnings("all")
public final class ActivityUserDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnContinue;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFName;

  @NonNull
  public final TextInputLayout tilLName;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's children are reached through
   * the toolbar's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvVerify;

  @NonNull
  public final MaterialTextView vEmail;

  @NonNull
  public final View vFName;

  @NonNull
  public final View vLName;

  /**
   * Stores each argument exactly as given; bind is the path that checks that none of them is null
   * before calling this.
   */
  public ActivityUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnContinue, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFName, @NonNull TextInputEditText etLName,
      @NonNull AppCompatImageView ivInfo, @NonNull MaterialTextView textView,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFName,
      @NonNull TextInputLayout tilLName, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView tvVerify, @NonNull MaterialTextView vEmail, @NonNull View vFName,
      @NonNull View vLName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLName = etLName;
    this.ivInfo = ivInfo;
    this.textView = textView;
    this.tilEmail = tilEmail;
    this.tilFName = tilFName;
    this.tilLName = tilLName;
    this.toolbar = toolbar;
    this.tvVerify = tvVerify;
    this.vEmail = vEmail;
    this.vFName = vFName;
    this.vLName = vLName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and without layout params supplied
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and false keeps the returned View
    // the layout root itself; parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, when a break leaves the labeled block, it still
    // holds the ID that failed.
    int id;
    // Each null lookup breaks out of this block; reaching its end means every required view was
    // found.
    missingId: {
      id = R.id.btnContinue;
      LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFName;
      TextInputEditText etFName = ViewBindings.findChildViewById(rootView, id);
      if (etFName == null) {
        break missingId;
      }

      id = R.id.etLName;
      TextInputEditText etLName = ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFName;
      TextInputLayout tilFName = ViewBindings.findChildViewById(rootView, id);
      if (tilFName == null) {
        break missingId;
      }

      id = R.id.tilLName;
      TextInputLayout tilLName = ViewBindings.findChildViewById(rootView, id);
      if (tilLName == null) {
        break missingId;
      }

      // The toolbar is found under R.id.toolbar_, and the found view is passed to
      // ToolbarBinding.bind, which binds the children of the included layout.
      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar_ = ToolbarBinding.bind(toolbar_);

      id = R.id.tvVerify;
      MaterialTextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.vEmail;
      MaterialTextView vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.vFName;
      View vFName = ViewBindings.findChildViewById(rootView, id);
      if (vFName == null) {
        break missingId;
      }

      id = R.id.vLName;
      View vLName = ViewBindings.findChildViewById(rootView, id);
      if (vLName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserDetailsBinding((ConstraintLayout) rootView, btnContinue, etEmail,
          etFName, etLName, ivInfo, textView, tilEmail, tilFName, tilLName, binding_toolbar_,
          tvVerify, vEmail, vFName, vLName);
    }
    // getResourceName turns the failing ID into a name of the form package:id/entry. For example,
    // if btnContinue is found but etEmail is absent, the message ends with ":id/etEmail". Only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
