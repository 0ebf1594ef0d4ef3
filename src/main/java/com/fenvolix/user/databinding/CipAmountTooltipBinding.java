/*
 * Gives typed access to the six text views of layout_cip_amount_tooltip, whose root is a CardView.
 * Either inflate overload builds the view tree and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up each child by ID in a fixed order. It returns
 * a binding only when all six are found, and otherwise throws naming the first absent ID. All
 * fields are final and set once by the constructor, so an instance never changes after bind
 * returns.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class CipAmountTooltipBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind fills it by casting the view it was given, so a root that is
   * not a CardView ends in ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialTextView tvCipPaid;

  @NonNull
  public final MaterialTextView tvCipPaidAmt;

  @NonNull
  public final MaterialTextView tvCipPending;

  @NonNull
  public final MaterialTextView tvCipPendingAmt;

  @NonNull
  public final MaterialTextView tvCipTotal;

  @NonNull
  public final MaterialTextView tvCipTotalAmt;

  public CipAmountTooltipBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView tvCipPaid, @NonNull MaterialTextView tvCipPaidAmt,
      @NonNull MaterialTextView tvCipPending, @NonNull MaterialTextView tvCipPendingAmt,
      @NonNull MaterialTextView tvCipTotal, @NonNull MaterialTextView tvCipTotalAmt) {
    this.rootView = rootView;
    this.tvCipPaid = tvCipPaid;
    this.tvCipPaidAmt = tvCipPaidAmt;
    this.tvCipPending = tvCipPending;
    this.tvCipPendingAmt = tvCipPendingAmt;
    this.tvCipTotal = tvCipTotal;
    this.tvCipTotalAmt = tvCipTotalAmt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CipAmountTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CipAmountTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater make layout params from the
    // parent yet still return the inflated root rather than the parent; attaching, if asked, is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_cip_amount_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CipAmountTooltipBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // id keeps the last ID tried, so after a break it names the first missing view: if tvCipPaid
    // and tvCipPaidAmt exist but tvCipPending does not, id is R.id.tvCipPending.
    missingId: {
      id = R.id.tvCipPaid;
      MaterialTextView tvCipPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvCipPaid == null) {
        break missingId;
      }

      id = R.id.tvCipPaidAmt;
      MaterialTextView tvCipPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCipPaidAmt == null) {
        break missingId;
      }

      id = R.id.tvCipPending;
      MaterialTextView tvCipPending = ViewBindings.findChildViewById(rootView, id);
      if (tvCipPending == null) {
        break missingId;
      }

      id = R.id.tvCipPendingAmt;
      MaterialTextView tvCipPendingAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCipPendingAmt == null) {
        break missingId;
      }

      id = R.id.tvCipTotal;
      MaterialTextView tvCipTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCipTotal == null) {
        break missingId;
      }

      id = R.id.tvCipTotalAmt;
      MaterialTextView tvCipTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCipTotalAmt == null) {
        break missingId;
      }

      return new CipAmountTooltipBinding((CardView) rootView, tvCipPaid, tvCipPaidAmt,
          tvCipPending, tvCipPendingAmt, tvCipTotal, tvCipTotalAmt);
    }
    // getResourceName gives the package:id/name form, so the message shows the layout ID rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
