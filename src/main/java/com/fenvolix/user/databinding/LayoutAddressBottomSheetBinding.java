/*
 * Binds the address bottom-sheet layout: a heading, two MaterialSpinner pickers, a cancel
 * MaterialButton and a submit LoadingButton. inflate reads the layout and hands its root to bind.
 * bind looks up the five children in order and builds the binding only if all exist. If one is
 * absent, bind throws a NullPointerException naming the first one missing.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;
import com.fenvolix.user.common.util.components.MaterialSpinner;

/**
 * @noinspection ALL
 */
public final class LayoutAddressBottomSheetBinding implements ViewBinding {
  /**
   * The sheet's top-level view, accepted by a cast in bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final LoadingButton btSubmit;

  @NonNull
  public final MaterialSpinner spnResidenceSince;

  @NonNull
  public final MaterialSpinner spnResidenceType;

  @NonNull
  public final MaterialTextView tvHeading;

  /**
   * Keeps each argument as given. bind reaches this only after all five lookups returned non-null.
   */
  public LayoutAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull LoadingButton btSubmit,
      @NonNull MaterialSpinner spnResidenceSince, @NonNull MaterialSpinner spnResidenceType,
      @NonNull MaterialTextView tvHeading) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.spnResidenceSince = spnResidenceSince;
    this.spnResidenceType = spnResidenceType;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the layout root rather than the parent. The
    // root is added by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is recorded before its lookup, so a break leaves the missing one in id. For example,
    // if btSubmit is absent, btCancel passes and id stays at R.id.btSubmit for the message below.
    missingId: {
      id = R.id.btCancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      LoadingButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.spnResidenceSince;
      MaterialSpinner spnResidenceSince = ViewBindings.findChildViewById(rootView, id);
      if (spnResidenceSince == null) {
        break missingId;
      }

      id = R.id.spnResidenceType;
      MaterialSpinner spnResidenceType = ViewBindings.findChildViewById(rootView, id);
      if (spnResidenceType == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new LayoutAddressBottomSheetBinding((ConstraintLayout) rootView, btCancel, btSubmit,
          spnResidenceSince, spnResidenceType, tvHeading);
    }
    // The resource name comes in package:type/entry form, so the message identifies the layout id
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
