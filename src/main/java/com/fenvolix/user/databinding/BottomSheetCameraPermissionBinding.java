package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvolix.user.R;

/**
 * Typed references to the views of bottom_sheet_camera_permission, the sheet the KYC screen shows
 * when the camera permission is missing.
 */
public final class BottomSheetCameraPermissionBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final MaterialButton btNo;

   @NonNull
   public final MaterialButton btProceed;

   public BottomSheetCameraPermissionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btNo, @NonNull MaterialButton btProceed) {
      this.rootView = rootView;
      this.btNo = btNo;
      this.btProceed = btProceed;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static BottomSheetCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BottomSheetCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.bottom_sheet_camera_permission, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BottomSheetCameraPermissionBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.btNo;
        MaterialButton btNo = ViewBindings.findChildViewById(rootView, id);
        if (btNo == null) {
          break missingId;
        }

        id = R.id.btProceed;
        MaterialButton btProceed = ViewBindings.findChildViewById(rootView, id);
        if (btProceed == null) {
          break missingId;
        }

        return new BottomSheetCameraPermissionBinding((LinearLayout) rootView, btNo, btProceed);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
