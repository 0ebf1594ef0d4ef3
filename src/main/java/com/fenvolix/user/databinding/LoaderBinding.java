package com.fenvolix.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvolix.user.R;

/**
 * Binding for the included loader layout (R.layout.loader): a full-screen frame whose animation,
 * contentView, the screen shows and hides.
 */
public final class LoaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView contentView;

  public LoaderBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    int id = R.id.contentView;
    LottieAnimationView contentView = ViewBindings.findChildViewById(rootView, id);
    if (contentView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LoaderBinding((FrameLayout) rootView, contentView);
  }
}
