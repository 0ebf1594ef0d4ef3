/*
 * Inflates activity_disbursement, or wraps an existing view, and exposes its ConstraintLayout root
 * with eleven child references, one of which is a nested NoInternetBinding. bind looks the
 * children up in the same order as the fields and stops at the first id it cannot find, reporting
 * that id in a NullPointerException. A binding is built only when every lookup succeeds. inflate
 * creates the view tree and then calls bind, so both entry points apply the same checks.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.DotProgressBar;

public final class DisbursementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btOk;

  /**
   * A custom view class from the app's components package. A view of another type under this id
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final DotProgressBar dotProgressBar;

  @NonNull
  public final AppCompatImageView ivDisbursementSuccess;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layDisburseProgress;

  @NonNull
  public final ConstraintLayout llCongrats;

  /**
   * Wraps the view found under id llNoInternet; the field name differs from that id.
   */
  @NonNull
  public final NoInternetBinding noInternet;

  @NonNull
  public final MaterialTextView textView22;

  @NonNull
  public final MaterialTextView tvMoneyTrDesc;

  @NonNull
  public final MaterialTextView tvMoneyTrTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  public DisbursementBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btOk,
      @NonNull DotProgressBar dotProgressBar, @NonNull AppCompatImageView ivDisbursementSuccess,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout layDisburseProgress,
      @NonNull ConstraintLayout llCongrats, @NonNull NoInternetBinding noInternet,
      @NonNull MaterialTextView textView22, @NonNull MaterialTextView tvMoneyTrDesc,
      @NonNull MaterialTextView tvMoneyTrTitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.dotProgressBar = dotProgressBar;
    this.ivDisbursementSuccess = ivDisbursementSuccess;
    this.ivIcon = ivIcon;
    this.layDisburseProgress = layDisburseProgress;
    this.llCongrats = llCongrats;
    this.noInternet = noInternet;
    this.textView22 = textView22;
    this.tvMoneyTrDesc = tvMoneyTrDesc;
    this.tvMoneyTrTitle = tvMoneyTrTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the new root, so the
    // root is inflated detached and then handed to bind. With attachToParent true it is added to
    // parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_disbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisbursementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Trace: if every view up to llCongrats is found but llNoInternet is absent, the break leaves
    // id as R.id.llNoInternet, and textView22 and the ids after it are never checked.
    missingId: {
      id = R.id.btOk;
      MaterialButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.dotProgressBar;
      DotProgressBar dotProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dotProgressBar == null) {
        break missingId;
      }

      id = R.id.ivDisbursementSuccess;
      AppCompatImageView ivDisbursementSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivDisbursementSuccess == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layDisburseProgress;
      ConstraintLayout layDisburseProgress = ViewBindings.findChildViewById(rootView, id);
      if (layDisburseProgress == null) {
        break missingId;
      }

      id = R.id.llCongrats;
      ConstraintLayout llCongrats = ViewBindings.findChildViewById(rootView, id);
      if (llCongrats == null) {
        break missingId;
      }

      id = R.id.llNoInternet;
      View llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }
      // NoInternetBinding.bind is applied to the found view, so that view's own children are
      // resolved by that class before textView22 is looked up.
      NoInternetBinding binding_llNoInternet = NoInternetBinding.bind(llNoInternet);

      id = R.id.textView22;
      MaterialTextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tvMoneyTrDesc;
      MaterialTextView tvMoneyTrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTrDesc == null) {
        break missingId;
      }

      id = R.id.tvMoneyTrTitle;
      MaterialTextView tvMoneyTrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTrTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. Another root type throws
      // ClassCastException instead of the missing-view error.
      return new DisbursementBinding((ConstraintLayout) rootView, btOk, dotProgressBar,
          ivDisbursementSuccess, ivIcon, layDisburseProgress, llCongrats, binding_llNoInternet,
          textView22, tvMoneyTrDesc, tvMoneyTrTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName rather than the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
