/*
 * Gives typed access to the children of the layout_transaction layout: a LoadingButton, a
 * guideline, three ImageViews, a Lottie animation, five text views and a plain View. inflate
 * creates the tree and hands its root to bind, which can also be called on an existing tree. bind
 * looks up the twelve children in a fixed order, aborting with an exception that names the first
 * absent id. Only when all twelve are found does it cast the root and construct the binding.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

public final class LayoutTransactionBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final LoadingButton btTransaction;

   @NonNull
   public final Guideline guideline;

   /**
    * imageFour is bound to imageView4, clockIcon to ivClock and image to ivImage.
    */
   @NonNull
   public final ImageView imageFour;

   @NonNull
   public final ImageView clockIcon;

   @NonNull
   public final ImageView image;

   @NonNull
   public final LottieAnimationView lottieAnimation;

   @NonNull
   public final MaterialTextView amount;

   @NonNull
   public final MaterialTextView description;

   @NonNull
   public final MaterialTextView header;

   /**
    * secondaryHeader is tvHeader1 and header is tvHeader. Both are MaterialTextView, so exchanging
    * them anywhere still compiles.
    */
   @NonNull
   public final MaterialTextView secondaryHeader;

   @NonNull
   public final MaterialTextView validText;

   /**
    * A plain View under id view; it only has to exist, with no class requirement.
    */
   @NonNull
   public final View view;

   /**
    * Twelve children are taken by position, with three ImageViews and five MaterialTextViews in
    * adjacent runs. A swap within a run compiles and would silently bind the wrong view.
    */
   public LayoutTransactionBinding(@NonNull ConstraintLayout rootView,
       @NonNull LoadingButton btTransaction, @NonNull Guideline guideline,
       @NonNull ImageView imageFour, @NonNull ImageView clockIcon, @NonNull ImageView image,
       @NonNull LottieAnimationView lottieAnimation, @NonNull MaterialTextView amount,
       @NonNull MaterialTextView description, @NonNull MaterialTextView header,
       @NonNull MaterialTextView secondaryHeader, @NonNull MaterialTextView validText,
       @NonNull View view) {
      this.rootView = rootView;
      this.btTransaction = btTransaction;
      this.guideline = guideline;
      this.imageFour = imageFour;
      this.clockIcon = clockIcon;
      this.image = image;
      this.lottieAnimation = lottieAnimation;
      this.amount = amount;
      this.description = description;
      this.header = header;
      this.secondaryHeader = secondaryHeader;
      this.validText = validText;
      this.view = view;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static LayoutTransactionBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent leaves the root unattached, with no parent-derived layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutTransactionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that bind receives this layout's root rather than parent.
      View root = inflater.inflate(R.layout.layout_transaction, parent, false);
      if (attachToParent) {
         // attachToParent true needs a non-null parent; a null one throws here.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutTransactionBinding bind(@NonNull View rootView) {
      // Each lookup sets id first, so a missing view is reported by its resource name.
      int id;
      // A failed lookup breaks to the throw with id set; only full success reaches the return.
      missingId: {
        id = R.id.btTransaction;
        // The lookup is generic, so a view of another class under btTransaction throws
        // ClassCastException at this assignment, not the missing-view exception.
        LoadingButton btTransaction = ViewBindings.findChildViewById(rootView, id);
        if (btTransaction == null) {
          break missingId;
        }

        // The guideline is required like every other child, so the layout must keep it.
        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.imageView4;
        ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
        if (imageFour == null) {
          break missingId;
        }

        id = R.id.ivClock;
        ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
        if (clockIcon == null) {
          break missingId;
        }

        id = R.id.ivImage;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.lottieAnimationView;
        LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
        if (lottieAnimation == null) {
          break missingId;
        }

        id = R.id.tvAmount;
        MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
        if (amount == null) {
          break missingId;
        }

        id = R.id.tvDesc;
        MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
          break missingId;
        }

        id = R.id.tvHeader;
        MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
          break missingId;
        }

        id = R.id.tvHeader1;
        MaterialTextView secondaryHeader = ViewBindings.findChildViewById(rootView, id);
        if (secondaryHeader == null) {
          break missingId;
        }

        id = R.id.tvValidText;
        MaterialTextView validText = ViewBindings.findChildViewById(rootView, id);
        if (validText == null) {
          break missingId;
        }

        // The last lookup: a layout missing only this view fails after eleven successful lookups.
        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout; this cast is reached only after every lookup
        // succeeds.
        return new LayoutTransactionBinding((ConstraintLayout) rootView, btTransaction, guideline,
            imageFour, clockIcon, image, lottieAnimation, amount, description, header,
            secondaryHeader, validText, view);
      }
      // Example: if tvHeader is present but tvHeader1 is not, id is R.id.tvHeader1, and
      // tvValidText and view are never searched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
