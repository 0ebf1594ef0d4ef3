/*
 * Binds the layout_notify_dialog layout to typed fields for two error texts, a success icon and an
 * OK text. Both inflate overloads build the view tree and hand it to bind. bind resolves the four
 * ids in order and throws a NullPointerException that names the first one missing, so only a
 * complete set reaches the constructor.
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

public final class LayoutNotifyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView error2Text;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final MaterialTextView okText;

  public LayoutNotifyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView error2Text, @NonNull MaterialTextView errorText,
      @NonNull AppCompatImageView successIcon, @NonNull MaterialTextView okText) {
    this.rootView = rootView;
    this.error2Text = error2Text;
    this.errorText = errorText;
    this.successIcon = successIcon;
    this.okText = okText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches the view; parent only supplies the layout
    // params, so the view is added at most once, by the step below.
    View root = inflater.inflate(R.layout.layout_notify_dialog, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the missing view. Lookups
    // stop at the first null: with error_tv and ok_tv both absent, only error_tv is reported.
    missingId: {
      id = R.id.error_2;
      MaterialTextView error2Text = ViewBindings.findChildViewById(rootView, id);
      if (error2Text == null) {
        break missingId;
      }

      id = R.id.error_tv;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      MaterialTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than ConstraintLayout throws a
      // ClassCastException even after all four ids were found.
      return new LayoutNotifyDialogBinding((ConstraintLayout) rootView, error2Text, errorText,
          successIcon, okText);
    }
    // getResourceName turns the numeric id into text such as com.fenvolix.user:id/ok_tv for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
