/*
 * Wraps the fragment_payment_option_virtual_upi layout, whose ConstraintLayout root holds a card,
 * two MaterialTextViews and a plain view. Both inflate overloads end in bind. bind looks up those
 * four children by id in order and throws on the first missing one. contentLayout is never looked
 * up but taken from the root itself, so it and rootView are the same view.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class PaymentOptionVirtualUpiBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final MaterialCardView cvIcon;

   @NonNull
   public final MaterialTextView tvConvenienceFee;

   @NonNull
   public final MaterialTextView tvTitle;

   @NonNull
   public final View view1;

   /**
    * Same object as rootView: bind assigns both from casting the root, so a change made through
    * either reference affects one view.
    */
   @NonNull
   public final ConstraintLayout contentLayout;

   public PaymentOptionVirtualUpiBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialCardView cvIcon, @NonNull MaterialTextView tvConvenienceFee,
       @NonNull MaterialTextView tvTitle, @NonNull View view1,
       @NonNull ConstraintLayout contentLayout) {
      this.rootView = rootView;
      this.cvIcon = cvIcon;
      this.tvConvenienceFee = tvConvenienceFee;
      this.tvTitle = tvTitle;
      this.view1 = view1;
      this.contentLayout = contentLayout;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PaymentOptionVirtualUpiBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's XML layout parameters are not resolved and the view stays
      // detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PaymentOptionVirtualUpiBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is left to the branch below so the inflater returns the inflated view instead of
      // the parent. The parent still sets the root's LayoutParams type.
      View root = inflater.inflate(R.layout.fragment_payment_option_virtual_upi, parent, false);
      // parent must be non-null here, or addView throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
   public static PaymentOptionVirtualUpiBinding bind(@NonNull View rootView) {
      // id is set before each lookup so that after a break it holds the missing view's id.
      int id;
      // The first null leaves the labeled block, so later views are not searched.
      missingId: {
        id = R.id.cvIcon;
        MaterialCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
        if (cvIcon == null) {
         break missingId;
        }

        id = R.id.tvConvenienceFee;
        MaterialTextView tvConvenienceFee = ViewBindings.findChildViewById(rootView, id);
        if (tvConvenienceFee == null) {
         break missingId;
        }

        id = R.id.tvTitle;
        MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
         break missingId;
        }

        id = R.id.view1;
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
         break missingId;
        }

        // No presence check is needed here, because this is the root itself rather than a child
        // found by id. A root that is not a ConstraintLayout fails here with ClassCastException.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        return new PaymentOptionVirtualUpiBinding((ConstraintLayout) rootView, cvIcon,
            tvConvenienceFee, tvTitle, view1, contentLayout);
      }
      // Example: if cvIcon and tvConvenienceFee are found but tvTitle is not, id is R.id.tvTitle.
      // The message ends with package:id/tvTitle.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
