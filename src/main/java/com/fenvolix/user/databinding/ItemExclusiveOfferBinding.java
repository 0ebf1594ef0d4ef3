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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * Holds the views of one exclusive-offer card (R.layout.item_exclusive_offer). container is the
 * root card itself.
 */
public final class ItemExclusiveOfferBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ConstraintLayout cvInner;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialTextView tvRecommended;

  @NonNull
  public final MaterialTextView tvTitle;

  public ItemExclusiveOfferBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ConstraintLayout cvInner,
      @NonNull AppCompatImageView ivImage, @NonNull MaterialTextView tvRecommended,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.cvInner = cvInner;
    this.ivImage = ivImage;
    this.tvRecommended = tvRecommended;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exclusive_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveOfferBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    missingId: {
      // container is the root and is taken by cast, because the lookup skips the view it starts
      // from.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.cvInner;
      ConstraintLayout cvInner = ViewBindings.findChildViewById(rootView, id);
      if (cvInner == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      MaterialTextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemExclusiveOfferBinding((MaterialCardView) rootView, container, cvInner,
          ivImage, tvRecommended, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
