/*
 * Binds the three text views of the row_offer_details layout, a title, a value and a strike value,
 * to final fields. Its inflate takes a parent and an attach flag and passes the inflated root to
 * bind, which checks each ID and throws on the first one absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

@SuppressWarnings("all")
public final class RowOfferDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvStrikeValue;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvValue;

  public RowOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvStrikeValue, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.tvStrikeValue = tvStrikeValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root view itself is returned; with attachToParent true,
    // the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.row_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvStrikeValue, tvTitle, tvValue in that order, so if both tvTitle and tvValue
    // are absent the exception names only tvTitle.
    missingId: {
      id = R.id.tvStrikeValue;
      MaterialTextView tvStrikeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new RowOfferDetailsBinding((ConstraintLayout) rootView, tvStrikeValue, tvTitle,
          tvValue);
    }
    // id still holds the failed ID here, and getResourceName turns it into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
