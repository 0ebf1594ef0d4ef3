/*
 * Wraps a layout made of a single LottieAnimationView, which serves as both the root and the only
 * bound view.
 */
package com.fenvolix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieViewBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView view;

  public LottieViewBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieViewBinding bind(@NonNull View rootView) {
    // Explicit check, so a null root fails with a message naming rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other view type; view and rootView end up as the same
    // object.
    LottieAnimationView view = (LottieAnimationView) rootView;
    return new LottieViewBinding((LottieAnimationView) rootView, view);
  }
}
