/*
 * Gives typed access to the activity_cooling_off_view_details layout: a button, an inner
 * ConstraintLayout, a constraint Group, a card, a nested toolbar binding, twelve MaterialTextViews
 * and one plain view. Both inflate overloads funnel into bind. bind looks up each child by id in
 * field order and wraps the toolbar view in its own ToolbarBinding. It throws NullPointerException
 * naming the first id it cannot find, so every view it looks up is present in a returned instance.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class CoolingOffViewDetailsBinding implements ViewBinding {
   /**
    * bind fills this by casting the root view, so the layout's outermost element has to be a
    * ConstraintLayout.
    */
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final MaterialButton btnRepayNow;

   /**
    * Found by id among rootView's descendants, whereas rootView itself comes from casting the
    * root.
    */
   @NonNull
   public final ConstraintLayout clView;

   /**
    * A constraint Group applies its visibility to the views it references, so changing it affects
    * several widgets at once.
    */
   @NonNull
   public final Group group;

   @NonNull
   public final MaterialCardView mCard2;

   /**
    * Holds a ToolbarBinding, not a view. bind finds the view under R.id.toolbar_ and binds it, so
    * this field's name and the id differ by the trailing underscore.
    */
   @NonNull
   public final ToolbarBinding toolbar;

   @NonNull
   public final MaterialTextView tvCipFhAmt;

   @NonNull
   public final MaterialTextView tvInterest;

   @NonNull
   public final MaterialTextView tvLblCipFh;

   @NonNull
   public final MaterialTextView tvLblInterest;

   @NonNull
   public final MaterialTextView tvLblLoanAmount;

   @NonNull
   public final MaterialTextView tvLblLoanDetails;

   @NonNull
   public final MaterialTextView tvLblPayable;

   @NonNull
   public final MaterialTextView tvLblPrincipalAmount;

   @NonNull
   public final MaterialTextView tvLoanAmount;

   @NonNull
   public final MaterialTextView tvPayable;

   @NonNull
   public final MaterialTextView tvPrincipalAmount;

   @NonNull
   public final View view2;

   /**
    * Parameters are positional and most share the type MaterialTextView, so passing two in swapped
    * order would compile yet wire the wrong text views.
    */
   public CoolingOffViewDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRepayNow,
       @NonNull ConstraintLayout clView, @NonNull Group group, @NonNull MaterialCardView mCard2,
       @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView tvCipFhAmt,
       @NonNull MaterialTextView tvInterest, @NonNull MaterialTextView tvLblCipFh,
       @NonNull MaterialTextView tvLblInterest, @NonNull MaterialTextView tvLblLoanAmount,
       @NonNull MaterialTextView tvLblLoanDetails, @NonNull MaterialTextView tvLblPayable,
       @NonNull MaterialTextView tvLblPrincipalAmount, @NonNull MaterialTextView tvLoanAmount,
       @NonNull MaterialTextView tvPayable, @NonNull MaterialTextView tvPrincipalAmount,
       @NonNull View view2) {
      this.rootView = rootView;
      this.btnRepayNow = btnRepayNow;
      this.clView = clView;
      this.group = group;
      this.mCard2 = mCard2;
      this.toolbar = toolbar;
      this.tvCipFhAmt = tvCipFhAmt;
      this.tvInterest = tvInterest;
      this.tvLblCipFh = tvLblCipFh;
      this.tvLblInterest = tvLblInterest;
      this.tvLblLoanAmount = tvLblLoanAmount;
      this.tvLblLoanDetails = tvLblLoanDetails;
      this.tvLblPayable = tvLblPayable;
      this.tvLblPrincipalAmount = tvLblPrincipalAmount;
      this.tvLoanAmount = tvLoanAmount;
      this.tvPayable = tvPayable;
      this.tvPrincipalAmount = tvPrincipalAmount;
      this.view2 = view2;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CoolingOffViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      // Passing no parent leaves the root's XML layout parameters unresolved and the view
      // detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CoolingOffViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is done by hand below so that the inflater returns the inflated view, not the
      // parent. The parent is still passed so the root gets the parent's LayoutParams type.
      View root = inflater.inflate(R.layout.activity_cooling_off_view_details, parent, false);
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
   public static CoolingOffViewDetailsBinding bind(@NonNull View rootView) {
      // id is assigned before each lookup, so after any break it names the view that was missing.
      int id;
      // The labeled block is left at the first absent view, so lookups after it are never run.
      missingId: {
        id = R.id.btnRepayNow;
        MaterialButton btnRepayNow = ViewBindings.findChildViewById(rootView, id);
        if (btnRepayNow == null) {
         break missingId;
        }

        id = R.id.clView;
        ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
        if (clView == null) {
         break missingId;
        }

        id = R.id.group;
        Group group = ViewBindings.findChildViewById(rootView, id);
        if (group == null) {
         break missingId;
        }

        id = R.id.mCard2;
        MaterialCardView mCard2 = ViewBindings.findChildViewById(rootView, id);
        if (mCard2 == null) {
         break missingId;
        }

        // The toolbar is looked up by R.id.toolbar_, which differs from the field name.
        id = R.id.toolbar_;
        View toolbar_ = ViewBindings.findChildViewById(rootView, id);
        if (toolbar_ == null) {
         break missingId;
        }
        // This bind runs before the text views below are searched, so any failure raised inside it
        // comes ahead of checks on those views.
        ToolbarBinding binding_toolbar_ = ToolbarBinding.bind(toolbar_);

        id = R.id.tvCipFhAmt;
        MaterialTextView tvCipFhAmt = ViewBindings.findChildViewById(rootView, id);
        if (tvCipFhAmt == null) {
         break missingId;
        }

        id = R.id.tvInterest;
        MaterialTextView tvInterest = ViewBindings.findChildViewById(rootView, id);
        if (tvInterest == null) {
         break missingId;
        }

        id = R.id.tvLblCipFh;
        MaterialTextView tvLblCipFh = ViewBindings.findChildViewById(rootView, id);
        if (tvLblCipFh == null) {
         break missingId;
        }

        id = R.id.tvLblInterest;
        MaterialTextView tvLblInterest = ViewBindings.findChildViewById(rootView, id);
        if (tvLblInterest == null) {
         break missingId;
        }

        id = R.id.tvLblLoanAmount;
        MaterialTextView tvLblLoanAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvLblLoanAmount == null) {
         break missingId;
        }

        id = R.id.tvLblLoanDetails;
        MaterialTextView tvLblLoanDetails = ViewBindings.findChildViewById(rootView, id);
        if (tvLblLoanDetails == null) {
         break missingId;
        }

        id = R.id.tvLblPayable;
        MaterialTextView tvLblPayable = ViewBindings.findChildViewById(rootView, id);
        if (tvLblPayable == null) {
         break missingId;
        }

        id = R.id.tvLblPrincipalAmount;
        MaterialTextView tvLblPrincipalAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvLblPrincipalAmount == null) {
         break missingId;
        }

        id = R.id.tvLoanAmount;
        MaterialTextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvLoanAmount == null) {
         break missingId;
        }

        id = R.id.tvPayable;
        MaterialTextView tvPayable = ViewBindings.findChildViewById(rootView, id);
        if (tvPayable == null) {
         break missingId;
        }

        id = R.id.tvPrincipalAmount;
        MaterialTextView tvPrincipalAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvPrincipalAmount == null) {
         break missingId;
        }

        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
         break missingId;
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout. Arguments must
        // follow the constructor's parameter order exactly.
        return new CoolingOffViewDetailsBinding((ConstraintLayout) rootView, btnRepayNow, clView,
            group, mCard2, binding_toolbar_, tvCipFhAmt, tvInterest, tvLblCipFh, tvLblInterest,
            tvLblLoanAmount, tvLblLoanDetails, tvLblPayable, tvLblPrincipalAmount, tvLoanAmount,
            tvPayable, tvPrincipalAmount, view2);
      }
      // Example: if every view up to tvLoanAmount is found but tvPayable is absent, id equals
      // R.id.tvPayable. The message is "Missing required view with ID: " followed by its full
      // name, package:id/tvPayable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
