/*
 * Inflates activity_payment_processing, or wraps an existing view, into a binding with a
 * ConstraintLayout root, an image view, a button and two text views. Both inflate methods end in
 * bind. bind finds the four children in order and throws a NullPointerException naming the first
 * missing id, so a binding is never returned with a view absent.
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

public final class PaymentProcessingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view under id anim must be an AppCompatImageView or a subclass of it, or the assignment in
   * bind fails.
   */
  @NonNull
  public final AppCompatImageView anim;

  @NonNull
  public final MaterialButton btContinue;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvTitle;

  public PaymentProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView anim, @NonNull MaterialButton btContinue,
      @NonNull MaterialTextView tvDesc, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.anim = anim;
    this.btContinue = btContinue;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root element have no parent to be
    // generated from until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, which bind needs. Attaching
    // happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProcessingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: with anim and btContinue present and tvDesc absent, the break leaves id as
    // R.id.tvDesc and tvTitle is never checked.
    missingId: {
      id = R.id.anim;
      AppCompatImageView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.btContinue;
      MaterialButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PaymentProcessingBinding((ConstraintLayout) rootView, anim, btContinue, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
