/*
 * Inflates the bottom_sheet_cooling_off layout, or wraps a view that is already inflated, and
 * exposes its root and seven child views as final fields. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and throws as soon as one is absent, so a binding
 * that is returned holds every field. The root must be a LinearLayout, and it is stored twice, as
 * rootView and as llContent.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class CoolingOffSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivForeclose;

  /**
   * The same LinearLayout object as rootView, because bind takes it from the root rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFooterCrop;

  @NonNull
  public final MaterialTextView tvBody;

  @NonNull
  public final MaterialTextView tvHeader;

  public CoolingOffSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSubmit, @NonNull AppCompatImageView ivForeclose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFooterCrop,
      @NonNull MaterialTextView tvBody, @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivForeclose = ivForeclose;
    this.llContent = llContent;
    this.llFooterCrop = llFooterCrop;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolingOffSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. Layout params declared on the layout's root element
    // therefore have no parent to be generated from until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolingOffSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent instead
    // of the new root. Attaching is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_cooling_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolingOffSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found. For example, if btnCancel and btnSubmit exist but ivForeclose does not, id holds
    // R.id.ivForeclose and the later ids are never checked.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivForeclose;
      AppCompatImageView ivForeclose = ViewBindings.findChildViewById(rootView, id);
      if (ivForeclose == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by a cast. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llFooterCrop;
      LinearLayout llFooterCrop = ViewBindings.findChildViewById(rootView, id);
      if (llFooterCrop == null) {
        break missingId;
      }

      id = R.id.tvBody;
      MaterialTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new CoolingOffSheetBinding((LinearLayout) rootView, btnCancel, btnSubmit, ivForeclose,
          llContent, llFooterCrop, tvBody, tvHeader);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
