/*
 * Gives typed access to the children of the activity_payment_succesful layout: one continue
 * button, three ConstraintLayout containers, two images and eleven text views. inflate builds the
 * tree and passes its root to bind, which can also be called directly on an existing tree. bind
 * looks up the seventeen children one by one in a fixed order and constructs the binding only when
 * every one is present. Otherwise it throws, naming the first absent id. The constructor's
 * positional order and the order of bind's final call must agree.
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

/**
 * All seventeen child fields are non-null in any instance that bind returns, because bind throws
 * rather than pass a null.
 */
public final class ActivityPaymentSuccessfulBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final MaterialButton continueButton;

   /**
    * Bound to clInstructions. secondaryInstructions is bound to clMInstructions and note to
    * clNote, so the field names do not spell out the ids.
    */
   @NonNull
   public final ConstraintLayout instructions;

   @NonNull
   public final ConstraintLayout secondaryInstructions;

   @NonNull
   public final ConstraintLayout note;

   @NonNull
   public final AppCompatImageView back;

   @NonNull
   public final AppCompatImageView success;

   /**
    * instructionOne, instructionThree and instructionTwo map to textInstructionOne,
    * textInstructionThree and textInstructionTwo. They are declared, passed and looked up in One,
    * Three, Two order, not in numeric order.
    */
   @NonNull
   public final MaterialTextView instructionOne;

   @NonNull
   public final MaterialTextView instructionThree;

   @NonNull
   public final MaterialTextView instructionTwo;

   @NonNull
   public final MaterialTextView textOne;

   @NonNull
   public final MaterialTextView textThree;

   @NonNull
   public final MaterialTextView textTwo;

   @NonNull
   public final MaterialTextView message;

   @NonNull
   public final MaterialTextView redirect;

   @NonNull
   public final MaterialTextView resendEmail;

   @NonNull
   public final MaterialTextView skip;

   @NonNull
   public final MaterialTextView title;

   /**
    * Takes the root and seventeen children by position, eleven of them MaterialTextView. Two
    * same-typed arguments swapped at the call in bind would still compile and would silently bind
    * the wrong views.
    */
   public ActivityPaymentSuccessfulBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialButton continueButton, @NonNull ConstraintLayout instructions,
       @NonNull ConstraintLayout secondaryInstructions, @NonNull ConstraintLayout note,
       @NonNull AppCompatImageView back, @NonNull AppCompatImageView success,
       @NonNull MaterialTextView instructionOne, @NonNull MaterialTextView instructionThree,
       @NonNull MaterialTextView instructionTwo, @NonNull MaterialTextView textOne,
       @NonNull MaterialTextView textThree, @NonNull MaterialTextView textTwo,
       @NonNull MaterialTextView message, @NonNull MaterialTextView redirect,
       @NonNull MaterialTextView resendEmail, @NonNull MaterialTextView skip,
       @NonNull MaterialTextView title) {
      this.rootView = rootView;
      this.continueButton = continueButton;
      this.instructions = instructions;
      this.secondaryInstructions = secondaryInstructions;
      this.note = note;
      this.back = back;
      this.success = success;
      this.instructionOne = instructionOne;
      this.instructionThree = instructionThree;
      this.instructionTwo = instructionTwo;
      this.textOne = textOne;
      this.textThree = textThree;
      this.textTwo = textTwo;
      this.message = message;
      this.redirect = redirect;
      this.resendEmail = resendEmail;
      this.skip = skip;
      this.title = title;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent leaves the root unattached, with no parent-derived layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout resource is spelled activity_payment_succesful, unlike the class name, so a
      // search by the class name will not find it. attachToRoot stays false so that bind gets the
      // layout's own root.
      View root = inflater.inflate(R.layout.activity_payment_succesful, parent, false);
      if (attachToParent) {
         // attachToParent true requires a non-null parent; a null parent throws here.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityPaymentSuccessfulBinding bind(@NonNull View rootView) {
      // Each lookup sets id first, so a missing view is reported by its resource name.
      int id;
      // The labeled block lets any failed lookup jump to the error code below with one break.
      // Normal completion always leaves through the return inside it.
      missingId: {
        id = R.id.btContinue;
        MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton == null) {
          break missingId;
        }

        id = R.id.clInstructions;
        ConstraintLayout instructions = ViewBindings.findChildViewById(rootView, id);
        if (instructions == null) {
          break missingId;
        }

        id = R.id.clMInstructions;
        ConstraintLayout secondaryInstructions = ViewBindings.findChildViewById(rootView, id);
        if (secondaryInstructions == null) {
          break missingId;
        }

        id = R.id.clNote;
        ConstraintLayout note = ViewBindings.findChildViewById(rootView, id);
        if (note == null) {
          break missingId;
        }

        id = R.id.ivBack;
        AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
          break missingId;
        }

        id = R.id.ivSuccess;
        AppCompatImageView success = ViewBindings.findChildViewById(rootView, id);
        if (success == null) {
          break missingId;
        }

        id = R.id.textInstructionOne;
        MaterialTextView instructionOne = ViewBindings.findChildViewById(rootView, id);
        if (instructionOne == null) {
          break missingId;
        }

        id = R.id.textInstructionThree;
        MaterialTextView instructionThree = ViewBindings.findChildViewById(rootView, id);
        if (instructionThree == null) {
          break missingId;
        }

        id = R.id.textInstructionTwo;
        MaterialTextView instructionTwo = ViewBindings.findChildViewById(rootView, id);
        if (instructionTwo == null) {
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

        // message is tvMsg. The other tv-prefixed ids drop the prefix in their field names, e.g.
        // skip is tvSkip and title is tvTitle.
        id = R.id.tvMsg;
        MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.tvRedirect;
        MaterialTextView redirect = ViewBindings.findChildViewById(rootView, id);
        if (redirect == null) {
          break missingId;
        }

        id = R.id.tvResendEmail;
        MaterialTextView resendEmail = ViewBindings.findChildViewById(rootView, id);
        if (resendEmail == null) {
          break missingId;
        }

        id = R.id.tvSkip;
        MaterialTextView skip = ViewBindings.findChildViewById(rootView, id);
        if (skip == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The cast requires a ConstraintLayout root. It runs only after all seventeen lookups
        // succeed, so a missing child is always reported first.
        return new ActivityPaymentSuccessfulBinding((ConstraintLayout) rootView, continueButton,
            instructions, secondaryInstructions, note, back, success, instructionOne,
            instructionThree, instructionTwo, textOne, textThree, textTwo, message, redirect,
            resendEmail, skip, title);
      }
      // Example: if only tvSkip is absent, the fifteen earlier lookups succeed, id is R.id.tvSkip,
      // and tvTitle is never searched. The message then names tvSkip.
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName gives the package:type/entry form, so the message carries the id's name
      // rather than its integer value.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
