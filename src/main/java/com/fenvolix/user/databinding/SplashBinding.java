package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view. Its root and children come from NoInternetBinding.bind
   * applied to the included view.
   */
  @NonNull
  public final NoInternetBinding inNoInternet;

  @NonNull
  public final ImageView ivMadeInIndia;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final MaterialTextView tvCopyright;

  @NonNull
  public final ImageView tvLogoSplash;

  @NonNull
  public final MaterialTextView tvPowered;

  @NonNull
  public final MaterialTextView tvSafe;

  public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull NoInternetBinding inNoInternet,
      @NonNull ImageView ivMadeInIndia, @NonNull ImageView ivSafe,
      @NonNull MaterialTextView tvCopyright, @NonNull ImageView tvLogoSplash,
      @NonNull MaterialTextView tvPowered, @NonNull MaterialTextView tvSafe) {
    this.rootView = rootView;
    this.inNoInternet = inNoInternet;
    this.ivMadeInIndia = ivMadeInIndia;
    this.ivSafe = ivSafe;
    this.tvCopyright = tvCopyright;
    this.tvLogoSplash = tvLogoSplash;
    this.tvPowered = tvPowered;
    this.tvSafe = tvSafe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation is done with attach set to false, and the addView below attaches the root only on
    // request. A null parent combined with attachToParent true throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.inNoInternet;
      // The include is fetched as a plain View, and the nested binding does the typing of its
      // contents.
      View inNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (inNoInternet == null) {
        break missingId;
      }
      // The nested bind runs before the other lookups. Any exception it throws for the included
      // layout therefore propagates before ivMadeInIndia and the rest are checked, and the
      // missing-ID message below is not reached.
      NoInternetBinding binding_inNoInternet = NoInternetBinding.bind(inNoInternet);

      id = R.id.ivMadeInIndia;
      ImageView ivMadeInIndia = ViewBindings.findChildViewById(rootView, id);
      if (ivMadeInIndia == null) {
        break missingId;
      }

      id = R.id.ivSafe;
      ImageView ivSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivSafe == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      MaterialTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tvLogoSplash;
      // The logo field is typed ImageView, so the view with this ID must be an ImageView or a
      // subclass, or this assignment throws ClassCastException.
      ImageView tvLogoSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoSplash == null) {
        break missingId;
      }

      id = R.id.tvPowered;
      MaterialTextView tvPowered = ViewBindings.findChildViewById(rootView, id);
      if (tvPowered == null) {
        break missingId;
      }

      id = R.id.tvSafe;
      MaterialTextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-ConstraintLayout top element
      // fails here rather than earlier.
      return new SplashBinding((ConstraintLayout) rootView, binding_inNoInternet, ivMadeInIndia,
          ivSafe, tvCopyright, tvLogoSplash, tvPowered, tvSafe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
