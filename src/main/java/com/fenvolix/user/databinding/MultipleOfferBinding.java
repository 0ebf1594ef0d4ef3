/*
 * Binds the views of the layout_multiple_offer layout to typed final fields. inflate builds the
 * tree, optionally adds it to a parent, and hands the root to bind. bind finds each required child
 * by id and passes them to the constructor, throwing with the first absent id. Unlike the others,
 * contentLayout is not searched for: it is the root itself.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class MultipleOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btContinue;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking up an id, so
   * this entry can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under the id clToolbar, so that is the name a missing-view message shows for it.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView rvOffer;

  @NonNull
  public final MaterialTextView textView61;

  public MultipleOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btContinue, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout toolbarLayout, @NonNull AppCompatImageView imgBack,
      @NonNull ImageView ivImage, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RecyclerView rvOffer, @NonNull MaterialTextView textView61) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.imgBack = imgBack;
    this.ivImage = ivImage;
    this.lottieAnimationView = lottieAnimationView;
    this.rvOffer = rvOffer;
    this.textView61 = textView61;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's LayoutParams; attaching is done by addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static MultipleOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_multiple_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btContinue;
      MaterialButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      // This cast runs after btContinue is found but before the remaining lookups, so a root of
      // another type fails with ClassCastException at this point, not with a missing-id message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.clToolbar;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rvOffer;
      RecyclerView rvOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvOffer == null) {
        break missingId;
      }

      id = R.id.textView61;
      MaterialTextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      // rootView and contentLayout are given the same root view.
      return new MultipleOfferBinding((ConstraintLayout) rootView, btContinue, contentLayout,
          toolbarLayout, imgBack, ivImage, lottieAnimationView, rvOffer, textView61);
    }
    // id holds the lookup that returned null, e.g. clToolbar when only the toolbar container is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
