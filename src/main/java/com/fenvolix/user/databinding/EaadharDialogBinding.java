/*
 * Wraps the dialog_eaadhar layout, a ConstraintLayout holding two buttons, an image and two text
 * views, in a typed binding. The single-argument inflate delegates to the three-argument one,
 * which inflates and then calls bind on the root. bind resolves each child by ID and builds the
 * instance only when every one is present; otherwise it throws with the missing ID's resource
 * name.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class EaadharDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btRetry;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  public EaadharDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btRetry,
      @NonNull MaterialButton btnCancel, @NonNull ImageView ivError,
      @NonNull MaterialTextView tvError, @NonNull MaterialTextView tvErrorMsg) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.btnCancel = btnCancel;
    this.ivError = ivError;
    this.tvError = tvError;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaadharDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaadharDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_eaadhar, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaadharDialogBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btRetry;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this ID of another class throws ClassCastException here rather than being
      // reported as missing.
      MaterialButton btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvError;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      MaterialTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new EaadharDialogBinding((ConstraintLayout) rootView, btRetry, btnCancel, ivError,
          tvError, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
