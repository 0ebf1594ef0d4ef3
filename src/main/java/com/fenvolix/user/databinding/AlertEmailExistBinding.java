/*
 * Holds typed references to the alert_email_exist layout: a ConstraintLayout root with an image
 * view, five MaterialTextViews and three plain views. Both inflate overloads build the view tree
 * and pass it to bind. bind can also be called on a tree that is already inflated. It resolves
 * each child by id in field order and throws at the first one it cannot find, so a constructed
 * instance has all nine fields filled.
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

public final class AlertEmailExistBinding implements ViewBinding {
   /**
    * bind gets this by casting the root, so the layout's outermost element must be a
    * ConstraintLayout.
    */
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView ivAlertIcon;

   @NonNull
   public final MaterialTextView tvAlertCancel;

   @NonNull
   public final MaterialTextView tvAlertMsg;

   @NonNull
   public final MaterialTextView tvAlertProceed;

   @NonNull
   public final MaterialTextView tvAlertTitle;

   @NonNull
   public final View view2;

   @NonNull
   public final View view3;

   @NonNull
   public final View view6;

   public AlertEmailExistBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView ivAlertIcon, @NonNull MaterialTextView tvAlertCancel,
       @NonNull MaterialTextView tvAlertMsg, @NonNull MaterialTextView tvAlertProceed,
       @NonNull MaterialTextView tvAlertTitle, @NonNull View view2, @NonNull View view3,
       @NonNull View view6) {
      this.rootView = rootView;
      this.ivAlertIcon = ivAlertIcon;
      this.tvAlertCancel = tvAlertCancel;
      this.tvAlertMsg = tvAlertMsg;
      this.tvAlertProceed = tvAlertProceed;
      this.tvAlertTitle = tvAlertTitle;
      this.view2 = view2;
      this.view3 = view3;
      this.view6 = view6;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static AlertEmailExistBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's XML layout parameters are not resolved against any container,
      // and the view stays detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AlertEmailExistBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach, even when a parent is given, so it returns the
      // inflated view rather than the parent. The parent still decides which LayoutParams type the
      // root gets.
      View root = inflater.inflate(R.layout.alert_email_exist, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
   public static AlertEmailExistBinding bind(@NonNull View rootView) {
      // id is set before each lookup, so after a break it still holds the id that failed.
      int id;
      // Leaving the labeled block at the first miss means only the first absent view, in field
      // order, is reported.
      missingId: {
        id = R.id.ivAlertIcon;
        AppCompatImageView ivAlertIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivAlertIcon == null) {
         break missingId;
        }

        id = R.id.tvAlertCancel;
        MaterialTextView tvAlertCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvAlertCancel == null) {
         break missingId;
        }

        id = R.id.tvAlertMsg;
        MaterialTextView tvAlertMsg = ViewBindings.findChildViewById(rootView, id);
        if (tvAlertMsg == null) {
         break missingId;
        }

        id = R.id.tvAlertProceed;
        MaterialTextView tvAlertProceed = ViewBindings.findChildViewById(rootView, id);
        if (tvAlertProceed == null) {
         break missingId;
        }

        id = R.id.tvAlertTitle;
        MaterialTextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvAlertTitle == null) {
         break missingId;
        }

        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
         break missingId;
        }

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 == null) {
         break missingId;
        }

        id = R.id.view6;
        View view6 = ViewBindings.findChildViewById(rootView, id);
        if (view6 == null) {
         break missingId;
        }

        // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
        // every child was found.
        return new AlertEmailExistBinding((ConstraintLayout) rootView, ivAlertIcon, tvAlertCancel,
            tvAlertMsg, tvAlertProceed, tvAlertTitle, view2, view3, view6);
      }
      // Example: if ivAlertIcon and tvAlertCancel are found but tvAlertMsg is absent, id is
      // R.id.tvAlertMsg here. The message then ends with that id's full resource name, in the form
      // package:id/tvAlertMsg.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
