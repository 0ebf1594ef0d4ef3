/*
 * Inflates activity_digilocker, or wraps an existing view, into a binding that holds a ScrollView
 * root, a nested toolbar binding and a WebView. bind finds the toolbar view and hands it to
 * ApiLogsToolbarBinding.bind, then finds the WebView. The first absent id ends the search with a
 * NullPointerException that names it.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvolix.user.R;

public final class DigilockerBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Holds a binding for the included toolbar, not the toolbar view itself; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final ApiLogsToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  public DigilockerBinding(@NonNull ScrollView rootView, @NonNull ApiLogsToolbarBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DigilockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigilockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_digilocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigilockerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // The nested bind runs before webView is checked, so the toolbar's own children are resolved
      // first.
      ApiLogsToolbarBinding binding_toolbar_ = ApiLogsToolbarBinding.bind(toolbar_);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DigilockerBinding((ScrollView) rootView, binding_toolbar_, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
