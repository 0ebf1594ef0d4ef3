/*
 * Binds the bottom_sheet_pan_failure layout: an action button, an image and three text views, with
 * the root exposed twice. rootView and rootLayout are the same ConstraintLayout, because bind
 * casts the root itself instead of searching for it. inflate builds the tree and passes its root
 * to bind, which looks up the five children in order and throws naming the first one that is
 * absent.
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

public final class BottomSheetPanFailureBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final MaterialButton actionButton;

   @NonNull
   public final AppCompatImageView image;

   /**
    * The same object as rootView. It is never looked up, only cast from the root inside bind.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final MaterialTextView attempt;

   @NonNull
   public final MaterialTextView body;

   @NonNull
   public final MaterialTextView heading;

   /**
    * The root arrives twice, as rootView and as rootLayout; bind always passes the same reference
    * for both.
    */
   public BottomSheetPanFailureBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialButton actionButton, @NonNull AppCompatImageView image,
       @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView attempt,
       @NonNull MaterialTextView body, @NonNull MaterialTextView heading) {
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.image = image;
      this.rootLayout = rootLayout;
      this.attempt = attempt;
      this.body = body;
      this.heading = heading;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BottomSheetPanFailureBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent leaves the root unattached, without parent-derived layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BottomSheetPanFailureBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that bind gets the sheet's root; attaching is done separately
      // below.
      View root = inflater.inflate(R.layout.bottom_sheet_pan_failure, parent, false);
      if (attachToParent) {
         // attachToParent true needs a non-null parent, or this throws.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BottomSheetPanFailureBinding bind(@NonNull View rootView) {
      // Each lookup sets id first, so a missing view is reported by its resource name.
      int id;
      missingId: {
        // actionButton is btAction and image is ivImage. The tv-prefixed ids drop that prefix in
        // their field names.
        id = R.id.btAction;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
          break missingId;
        }

        id = R.id.ivImage;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        // This is a plain cast with no break path. A root that is not a ConstraintLayout throws
        // ClassCastException here, before tvAttempt is searched, so a wrong root type is reported
        // ahead of any missing text view.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.tvAttempt;
        MaterialTextView attempt = ViewBindings.findChildViewById(rootView, id);
        if (attempt == null) {
          break missingId;
        }

        id = R.id.tvBody;
        MaterialTextView body = ViewBindings.findChildViewById(rootView, id);
        if (body == null) {
          break missingId;
        }

        id = R.id.tvHeading;
        MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
        if (heading == null) {
          break missingId;
        }

        // rootView is cast again for the first argument, so both root arguments end up as the same
        // reference.
        return new BottomSheetPanFailureBinding((ConstraintLayout) rootView, actionButton, image,
            rootLayout, attempt, body, heading);
      }
      // Example: if tvBody is missing, the root cast has already passed, id is R.id.tvBody, and
      // tvHeading is never searched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
