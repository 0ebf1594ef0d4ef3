/*
 * Binds the activity_otp layout: a ConstraintLayout root holding a LoadingButton, an OtpTextView,
 * an image view, a nested toolbar binding and six MaterialTextViews. The inflate overloads create
 * the tree and hand it to bind. bind resolves the children by id in field order and builds the
 * ToolbarBinding from the view under R.id.toolbar_. It throws at the first id not found, so
 * callers get either a fully populated instance or an exception.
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
import com.fenvolix.user.common.util.components.LoadingButton;
import com.fenvolix.user.common.util.components.otpview.OtpTextView;

public final class OtpBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * LoadingButton and OtpTextView are app classes. The found view is cast to the declared type on
    * assignment in bind, so the layout must use these classes, or subclasses, under these ids.
    */
   @NonNull
   public final LoadingButton btOtpContinue;

   @NonNull
   public final OtpTextView etOtp;

   @NonNull
   public final AppCompatImageView ivEdit;

   /**
    * Holds a ToolbarBinding built from the view with id R.id.toolbar_, not that view itself.
    */
   @NonNull
   public final ToolbarBinding toolbar;

   @NonNull
   public final MaterialTextView tvCode;

   @NonNull
   public final MaterialTextView tvError;

   @NonNull
   public final MaterialTextView tvFingerprint;

   @NonNull
   public final MaterialTextView tvNumber;

   @NonNull
   public final MaterialTextView tvResend;

   @NonNull
   public final MaterialTextView tvVerify;

   public OtpBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btOtpContinue,
       @NonNull OtpTextView etOtp, @NonNull AppCompatImageView ivEdit, @NonNull ToolbarBinding toolbar,
       @NonNull MaterialTextView tvCode, @NonNull MaterialTextView tvError,
       @NonNull MaterialTextView tvFingerprint, @NonNull MaterialTextView tvNumber,
       @NonNull MaterialTextView tvResend, @NonNull MaterialTextView tvVerify) {
      this.rootView = rootView;
      this.btOtpContinue = btOtpContinue;
      this.etOtp = etOtp;
      this.ivEdit = ivEdit;
      this.toolbar = toolbar;
      this.tvCode = tvCode;
      this.tvError = tvError;
      this.tvFingerprint = tvFingerprint;
      this.tvNumber = tvNumber;
      this.tvResend = tvResend;
      this.tvVerify = tvVerify;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static OtpBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root's XML layout parameters are not resolved and the view is
      // returned detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static OtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // The inflater is kept from attaching so it returns the inflated view rather than the
      // parent. The parent is still passed so the root gets matching LayoutParams.
      View root = inflater.inflate(R.layout.activity_otp, parent, false);
      // This branch requires a non-null parent, or addView throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
   public static OtpBinding bind(@NonNull View rootView) {
      // id is updated before every lookup so the failure message below can name the view that was
      // missing.
      int id;
      // Lookups run in field order, and the first null breaks out, skipping all later ones.
      missingId: {
        id = R.id.btOtpContinue;
        LoadingButton btOtpContinue = ViewBindings.findChildViewById(rootView, id);
        if (btOtpContinue == null) {
         break missingId;
        }

        id = R.id.etOtp;
        OtpTextView etOtp = ViewBindings.findChildViewById(rootView, id);
        if (etOtp == null) {
         break missingId;
        }

        id = R.id.ivEdit;
        AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
        if (ivEdit == null) {
         break missingId;
        }

        id = R.id.toolbar_;
        View toolbar_ = ViewBindings.findChildViewById(rootView, id);
        if (toolbar_ == null) {
         break missingId;
        }
        // This runs before tvCode and the other text views are searched, so any failure inside it
        // is raised ahead of checks on them.
        ToolbarBinding binding_toolbar_ = ToolbarBinding.bind(toolbar_);

        id = R.id.tvCode;
        MaterialTextView tvCode = ViewBindings.findChildViewById(rootView, id);
        if (tvCode == null) {
         break missingId;
        }

        id = R.id.tvError;
        MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
        if (tvError == null) {
         break missingId;
        }

        id = R.id.tvFingerprint;
        MaterialTextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
        if (tvFingerprint == null) {
         break missingId;
        }

        id = R.id.tvNumber;
        MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvNumber == null) {
         break missingId;
        }

        id = R.id.tvResend;
        MaterialTextView tvResend = ViewBindings.findChildViewById(rootView, id);
        if (tvResend == null) {
         break missingId;
        }

        id = R.id.tvVerify;
        MaterialTextView tvVerify = ViewBindings.findChildViewById(rootView, id);
        if (tvVerify == null) {
         break missingId;
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout. Arguments
        // follow the constructor's parameter order.
        return new OtpBinding((ConstraintLayout) rootView, btOtpContinue, etOtp, ivEdit,
            binding_toolbar_, tvCode, tvError, tvFingerprint, tvNumber, tvResend, tvVerify);
      }
      // Example: with btOtpContinue, etOtp and ivEdit present but the toolbar absent, id is
      // R.id.toolbar_. The message ends with package:id/toolbar_.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
