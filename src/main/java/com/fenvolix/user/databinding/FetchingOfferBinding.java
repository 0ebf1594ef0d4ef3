/*
 * Gives typed access to the offer-fetching layout's dot progress bar, Lottie animation and two
 * text views, so callers need not look each one up. Both inflate overloads turn the layout
 * resource into a view tree and pass it to bind. bind resolves every required child by ID and then
 * builds the binding. Callers can also call bind directly on a tree that is already inflated. All
 * fields are final and set once, so a binding stays tied to the one tree it was built from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.DotProgressBar;

public final class FetchingOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final DotProgressBar dotProgressBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final MaterialTextView fetchingText;

  @NonNull
  public final MaterialTextView description;

  public FetchingOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull DotProgressBar dotProgressBar,
      @NonNull LottieAnimationView loadingAnimation, @NonNull MaterialTextView fetchingText,
      @NonNull MaterialTextView description) {
    this.rootView = rootView;
    this.layout = layout;
    this.dotProgressBar = dotProgressBar;
    this.loadingAnimation = loadingAnimation;
    this.fetchingText = fetchingText;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FetchingOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FetchingOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent without adding the view. The addView below then attaches it only when asked. parent
    // must be non-null whenever attachToParent is true, or that addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_fetching_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FetchingOfferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast rather than found by ID, so a layout whose top element is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.dotProgressBar;
      DotProgressBar dotProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dotProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.textView42;
      MaterialTextView fetchingText = ViewBindings.findChildViewById(rootView, id);
      if (fetchingText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new FetchingOfferBinding((ConstraintLayout) rootView, layout, dotProgressBar,
          loadingAnimation, fetchingText, description);
    }
    // id still holds the value of the last lookup tried. For example, if dotProgressBar is found
    // but imageView2 is not, the break happens with id set to R.id.imageView2, and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
