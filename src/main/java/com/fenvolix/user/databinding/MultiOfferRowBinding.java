/*
 * Binds one row of the multi-offer list: a nested container, an arrow icon, a radio button, two
 * RecyclerViews, two text views and a divider. The only inflate entry takes a parent and an attach
 * flag. It hands the inflated row to bind, which finds the eight children in order and constructs
 * the binding. The binding only holds references to these views. Configuring the two nested
 * RecyclerViews, such as setting their adapters, is left to whoever uses the binding.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class MultiOfferRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a separate ConstraintLayout found by ID under the root. The root itself comes from the
   * cast in the return statement.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final RecyclerView offerTitleList;

  @NonNull
  public final MaterialTextView bestOffersText;

  @NonNull
  public final MaterialTextView recommendedText;

  /**
   * Typed as a plain View, so any widget class used for this ID in the layout binds without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  public MultiOfferRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView arrowIcon,
      @NonNull MaterialRadioButton radioButton, @NonNull RecyclerView detailsList,
      @NonNull RecyclerView offerTitleList, @NonNull MaterialTextView bestOffersText,
      @NonNull MaterialTextView recommendedText, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.arrowIcon = arrowIcon;
    this.radioButton = radioButton;
    this.detailsList = detailsList;
    this.offerTitleList = offerTitleList;
    this.bestOffersText = bestOffersText;
    this.recommendedText = recommendedText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiOfferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout params without adding the row.
    // addView then attaches it only on request, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.row_multi_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiOfferRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clView;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivArrowBestOffer;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // A view with this ID that is not a MaterialRadioButton throws ClassCastException at this
      // assignment, because the generic lookup result is cast to the declared type.
      id = R.id.rb;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      // Both lists are required, so a row layout that drops either RecyclerView cannot be bound.
      id = R.id.rvOfferTitle;
      RecyclerView offerTitleList = ViewBindings.findChildViewById(rootView, id);
      if (offerTitleList == null) {
        break missingId;
      }

      id = R.id.tvBestOffers;
      MaterialTextView bestOffersText = ViewBindings.findChildViewById(rootView, id);
      if (bestOffersText == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      MaterialTextView recommendedText = ViewBindings.findChildViewById(rootView, id);
      if (recommendedText == null) {
        break missingId;
      }

      id = R.id.view5;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast runs last, after all eight children are found, and it fails with
      // ClassCastException if the row's top element is not a ConstraintLayout.
      return new MultiOfferRowBinding((ConstraintLayout) rootView, container, arrowIcon,
          radioButton, detailsList, offerTitleList, bestOffersText, recommendedText, divider);
    }
    // id holds the last lookup tried. For example, with clView through tvBestOffers present and
    // tvRecommended absent, the message names tvRecommended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
