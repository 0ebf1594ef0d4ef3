/*
 * Binds the activity_offer layout to a card view and a Lottie animation view under a
 * ConstraintLayout root. The inflate overloads feed bind, which resolves the two children in
 * order. It throws rather than return a binding with a null field, which is what the @NonNull
 * markers on the fields rely on.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvolix.user.R;

public final class ActivityOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LottieAnimationView llLoader;

  public ActivityOfferBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cv, @NonNull LottieAnimationView llLoader) {
    this.root = root;
    this.cv = cv;
    this.llLoader = llLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because the parent only supplies layout params. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      // cv is checked before llLoader, so when both are missing the message names cv.
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.llLoader;
      LottieAnimationView llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; otherwise bind throws
      // ClassCastException.
      return new ActivityOfferBinding((ConstraintLayout) rootView, cv, llLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
