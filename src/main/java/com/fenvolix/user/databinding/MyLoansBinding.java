/*
 * Binds the activity_my_loans layout's Lottie animation view, tab layout, toolbar and pager to
 * typed final fields. inflate hands the built root to bind, which looks up llLoader, tbLoans,
 * toolbar_ and vPager in that order. bind wraps toolbar_ in an ApiLogsToolbarBinding and throws,
 * naming the first id not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.fenvolix.user.R;

public final class MyLoansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView llLoader;

  @NonNull
  public final TabLayout tbLoans;

  /**
   * A nested binding over the view with id toolbar_, giving access to that subtree's children
   * through its fields.
   */
  @NonNull
  public final ApiLogsToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vPager;

  public MyLoansBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView llLoader, @NonNull TabLayout tbLoans,
      @NonNull ApiLogsToolbarBinding toolbar, @NonNull ViewPager2 vPager) {
    this.rootView = rootView;
    this.llLoader = llLoader;
    this.tbLoans = tbLoans;
    this.toolbar = toolbar;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLoansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static MyLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_loans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLoansBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.llLoader;
      LottieAnimationView llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.tbLoans;
      TabLayout tbLoans = ViewBindings.findChildViewById(rootView, id);
      if (tbLoans == null) {
        break missingId;
      }

      // Taken as a plain View, then wrapped below; the ApiLogsToolbarBinding.bind call does its
      // own lookups inside that subtree.
      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      ApiLogsToolbarBinding toolbar = ApiLogsToolbarBinding.bind(toolbar_);

      id = R.id.vPager;
      ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // Reached only with all four found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new MyLoansBinding((ConstraintLayout) rootView, llLoader, tbLoans, toolbar, vPager);
    }
    // For example, a layout without vPager passes the first three lookups and is reported under
    // vPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
