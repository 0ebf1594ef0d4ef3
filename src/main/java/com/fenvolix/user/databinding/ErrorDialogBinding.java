/*
 * Wraps the views of R.layout.layout_error_dialog. inflate builds the layout without attaching it,
 * optionally adds it to a parent, and hands the root to bind. bind looks up btOk, ivInfo and tvMsg
 * beneath that root and stores them in final fields. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 * The root must be a ConstraintLayout, because bind casts it.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btOk;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final MaterialTextView tvMsg;

  public ErrorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView btOk,
      @NonNull AppCompatImageView ivInfo, @NonNull MaterialTextView tvMsg) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivInfo = ivInfo;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no layout params come from a parent and the root is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root equal to the
    // inflated layout; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btOk;
      MaterialTextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      MaterialTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ErrorDialogBinding((ConstraintLayout) rootView, btOk, ivInfo, tvMsg);
    }
    // id still holds the value set just before the failed lookup, so if only tvMsg is absent the
    // message names tvMsg, in the package:id/tvMsg form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
