/*
 * Inflates layout_technical_error, or wraps an existing view. The binding exposes a
 * ConstraintLayout root, ten children found by id, including two constraint Groups, and clMain,
 * which is the root itself. bind walks the ids in a fixed order and breaks out on the first lookup
 * that returns null, throwing a NullPointerException with that id's resource name. Only when every
 * lookup succeeds is the binding built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class TechnicalErrorBinding implements ViewBinding {
  /**
   * Named root rather than rootView; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btOk;

  @NonNull
  public final ConstraintLayout clErrorCode;

  /**
   * The same object as root, set in bind by casting the root view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group gpError;

  @NonNull
  public final Group gpErrorCode;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final MaterialTextView tvDebugError;

  @NonNull
  public final MaterialTextView tvErrorCode;

  @NonNull
  public final MaterialTextView tvTitle;

  public TechnicalErrorBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btOk,
      @NonNull ConstraintLayout clErrorCode, @NonNull ConstraintLayout clMain,
      @NonNull Group gpError, @NonNull Group gpErrorCode, @NonNull AppCompatImageView imageView5,
      @NonNull MaterialTextView textView3, @NonNull MaterialTextView textView4,
      @NonNull MaterialTextView tvDebugError, @NonNull MaterialTextView tvErrorCode,
      @NonNull MaterialTextView tvTitle) {
    this.root = root;
    this.btOk = btOk;
    this.clErrorCode = clErrorCode;
    this.clMain = clMain;
    this.gpError = gpError;
    this.gpErrorCode = gpErrorCode;
    this.imageView5 = imageView5;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvDebugError = tvDebugError;
    this.tvErrorCode = tvErrorCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TechnicalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_technical_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicalErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ten ids are checked in order. For example, if gpErrorCode is absent, id still holds
    // R.id.gpErrorCode at the break and the checks from imageView5 onward are skipped.
    missingId: {
      id = R.id.btOk;
      MaterialButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.clErrorCode;
      ConstraintLayout clErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (clErrorCode == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below rootView, so the root is cast
      // instead. A different root type throws ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.gpError;
      Group gpError = ViewBindings.findChildViewById(rootView, id);
      if (gpError == null) {
        break missingId;
      }

      id = R.id.gpErrorCode;
      Group gpErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (gpErrorCode == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView3;
      MaterialTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvDebugError;
      MaterialTextView tvDebugError = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugError == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      MaterialTextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as root and once, through clMain, as the same object.
      return new TechnicalErrorBinding((ConstraintLayout) rootView, btOk, clErrorCode, clMain,
          gpError, gpErrorCode, imageView5, textView3, textView4, tvDebugError, tvErrorCode,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
