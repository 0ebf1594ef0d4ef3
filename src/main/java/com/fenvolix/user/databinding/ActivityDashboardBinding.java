/*
 * Holds typed references to the views of the activity_dashboard layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id, wraps
 * the included header in a ProfileHeaderBinding, and either returns a finished binding or throws a
 * NullPointerException naming the first id it could not find. The root has to be a
 * ConstraintLayout, because bind casts it, and a view inflated elsewhere can be passed straight to
 * bind.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenvolix.user.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Same object as rootView: bind passes the cast root for both of these constructor arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Nested binding built from the view whose id is toolbar_, not a plain view, so the header's own
   * children must also be present for bind to succeed.
   */
  @NonNull
  public final ProfileHeaderBinding toolbar;

  public ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ConstraintLayout contentLayout,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ProfileHeaderBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.contentLayout = contentLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root such as its width and height are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it, so bind receives the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The content layout is the root itself, so no lookup is done; a root of another type throws
      // ClassCastException here, but only after bottomNavigationView was found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Any exception thrown while binding the header passes through unchanged, before the binding
      // is built.
      ProfileHeaderBinding toolbar = ProfileHeaderBinding.bind(toolbar_);

      return new ActivityDashboardBinding((ConstraintLayout) rootView, bottomNavigationView,
          contentLayout, fragmentContainerView, toolbar);
    }
    // The message names the first absent view, for example
    // com.fenvolix.user:id/fragmentContainerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
