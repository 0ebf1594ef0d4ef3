/*
 * Provides typed references to the children of the bottom_sheet_location layout. These are a
 * Lottie loader, a LoadingButton under btAction, an instructions container, an image, a plain
 * bullet view and eleven text views. inflate creates the tree and passes its root to bind. bind
 * can also wrap an already inflated tree, and it looks up the sixteen children in a fixed order.
 * Any absent child stops the lookups and throws with that child's id name; otherwise the root and
 * children go to the constructor in the same order.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

/**
 * Unlike the other bindings here, field names match the ids exactly, so renaming an id in the
 * layout means renaming the field and its lookup together.
 */
public final class BottomSheetLocationBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final LottieAnimationView avLoader;

   /**
    * The declared type is a requirement: the view under btAction must be a LoadingButton or
    * subclass. Any other class fails with ClassCastException at the assignment in bind, not
    * through the missing-view path.
    */
   @NonNull
   public final LoadingButton btAction;

   @NonNull
   public final ConstraintLayout clInstructions;

   @NonNull
   public final AppCompatImageView ivImage;

   /**
    * Held as a plain View, so bulletFour only has to exist, with no view-class requirement.
    */
   @NonNull
   public final View bulletFour;

   /**
    * Index words run One to Four. Only the fourth set has a text, an instruction text and a bullet
    * view bound together, while One to Three bind text and instruction text only.
    */
   @NonNull
   public final MaterialTextView textFour;

   @NonNull
   public final MaterialTextView textInstructionFour;

   @NonNull
   public final MaterialTextView textInstructionOne;

   @NonNull
   public final MaterialTextView textInstructionThree;

   @NonNull
   public final MaterialTextView textInstructionTwo;

   @NonNull
   public final MaterialTextView textOne;

   @NonNull
   public final MaterialTextView textThree;

   @NonNull
   public final MaterialTextView textTwo;

   @NonNull
   public final MaterialTextView tvBody;

   @NonNull
   public final MaterialTextView tvHeading;

   @NonNull
   public final MaterialTextView tvReachOut;

   /**
    * Seventeen positional parameters, eleven of them MaterialTextView. Reordering same-typed
    * arguments in bind's call compiles without complaint and would bind the wrong views.
    */
   public BottomSheetLocationBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView avLoader, @NonNull LoadingButton btAction, @NonNull ConstraintLayout clInstructions, @NonNull AppCompatImageView ivImage, @NonNull View bulletFour, @NonNull MaterialTextView textFour, @NonNull MaterialTextView textInstructionFour, @NonNull MaterialTextView textInstructionOne, @NonNull MaterialTextView textInstructionThree, @NonNull MaterialTextView textInstructionTwo, @NonNull MaterialTextView textOne, @NonNull MaterialTextView textThree, @NonNull MaterialTextView textTwo, @NonNull MaterialTextView tvBody, @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvReachOut) {
      this.rootView = rootView;
      this.avLoader = avLoader;
      this.btAction = btAction;
      this.clInstructions = clInstructions;
      this.ivImage = ivImage;
      this.bulletFour = bulletFour;
      this.textFour = textFour;
      this.textInstructionFour = textInstructionFour;
      this.textInstructionOne = textInstructionOne;
      this.textInstructionThree = textInstructionThree;
      this.textInstructionTwo = textInstructionTwo;
      this.textOne = textOne;
      this.textThree = textThree;
      this.textTwo = textTwo;
      this.tvBody = tvBody;
      this.tvHeading = tvHeading;
      this.tvReachOut = tvReachOut;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent gives an unattached root, without parent-derived layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the sheet's own root; attaching, when asked
      // for, is done by the addView below.
      View root = inflater.inflate(R.layout.bottom_sheet_location, parent, false);
      if (attachToParent) {
         // A non-null parent is required when attachToParent is true; otherwise this throws.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BottomSheetLocationBinding bind(@NonNull View rootView) {
      // Each lookup sets id first, so a missing view is reported by its resource name.
      int id;
      // Every failed lookup breaks to the throw below with id still set. Only full success reaches
      // the return.
      missingId: {
        id = R.id.avLoader;
        // Lookups follow the constructor's parameter order, so the first missing view in that
        // order is the one reported.
        LottieAnimationView avLoader = ViewBindings.findChildViewById(rootView, id);
        if (avLoader == null) {
          break missingId;
        }

        id = R.id.btAction;
        // findChildViewById is generic, so the type check happens at this assignment. A view of
        // the wrong class throws ClassCastException here, not the missing-view exception.
        LoadingButton btAction = ViewBindings.findChildViewById(rootView, id);
        if (btAction == null) {
          break missingId;
        }

        id = R.id.clInstructions;
        ConstraintLayout clInstructions = ViewBindings.findChildViewById(rootView, id);
        if (clInstructions == null) {
          break missingId;
        }

        id = R.id.ivImage;
        AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
          break missingId;
        }

        // bulletFour is checked between ivImage and the text views. If it is absent, none of the
        // eleven text lookups run.
        id = R.id.bulletFour;
        View bulletFour = ViewBindings.findChildViewById(rootView, id);
        if (bulletFour == null) {
          break missingId;
        }

        id = R.id.textFour;
        MaterialTextView textFour = ViewBindings.findChildViewById(rootView, id);
        if (textFour == null) {
          break missingId;
        }

        id = R.id.textInstructionFour;
        MaterialTextView textInstructionFour = ViewBindings.findChildViewById(rootView, id);
        if (textInstructionFour == null) {
          break missingId;
        }

        id = R.id.textInstructionOne;
        MaterialTextView textInstructionOne = ViewBindings.findChildViewById(rootView, id);
        if (textInstructionOne == null) {
          break missingId;
        }

        id = R.id.textInstructionThree;
        MaterialTextView textInstructionThree = ViewBindings.findChildViewById(rootView, id);
        if (textInstructionThree == null) {
          break missingId;
        }

        id = R.id.textInstructionTwo;
        MaterialTextView textInstructionTwo = ViewBindings.findChildViewById(rootView, id);
        if (textInstructionTwo == null) {
          break missingId;
        }

        id = R.id.textOne;
        MaterialTextView textOne = ViewBindings.findChildViewById(rootView, id);
        if (textOne == null) {
          break missingId;
        }

        id = R.id.textThree;
        MaterialTextView textThree = ViewBindings.findChildViewById(rootView, id);
        if (textThree == null) {
          break missingId;
        }

        id = R.id.textTwo;
        MaterialTextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) {
          break missingId;
        }

        id = R.id.tvBody;
        MaterialTextView tvBody = ViewBindings.findChildViewById(rootView, id);
        if (tvBody == null) {
          break missingId;
        }

        id = R.id.tvHeading;
        MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
        if (tvHeading == null) {
          break missingId;
        }

        id = R.id.tvReachOut;
        MaterialTextView tvReachOut = ViewBindings.findChildViewById(rootView, id);
        if (tvReachOut == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout; the cast runs after all sixteen lookups have
        // succeeded.
        return new BottomSheetLocationBinding((ConstraintLayout) rootView, avLoader, btAction,
            clInstructions, ivImage, bulletFour, textFour, textInstructionFour, textInstructionOne,
            textInstructionThree, textInstructionTwo, textOne, textThree, textTwo, tvBody,
            tvHeading, tvReachOut);
      }
      // Example: if avLoader alone is absent, id is still R.id.avLoader from the first step, no
      // other lookup runs, and the message names avLoader.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
