/*
 * Binds the offline Aadhaar layout, activity_offline_aadhar, whose CoordinatorLayout root holds a
 * WebView and a bottom sheet bound as a nested AadhaarVerificationBinding. Inflation funnels into
 * bind, which checks the bottom sheet first and the WebView second. It throws, naming the first id
 * it cannot find.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvolix.user.R;

public final class OfflineAadharBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found under the id offlineBottomSheet; the field name does not match that id.
   */
  @NonNull
  public final AadhaarVerificationBinding bottomSheet;

  @NonNull
  public final WebView webView;

  public OfflineAadharBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AadhaarVerificationBinding bottomSheet, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineAadharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineAadharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there. Attaching happens only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_offline_aadhar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineAadharBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.offlineBottomSheet;
      View offlineBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (offlineBottomSheet == null) {
        break missingId;
      }
      // The nested binding resolves the sheet's own children before the WebView is looked up.
      AadhaarVerificationBinding bottomSheet = AadhaarVerificationBinding.bind(offlineBottomSheet);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new OfflineAadharBinding((CoordinatorLayout) rootView, bottomSheet, webView);
    }
    // Example: a root with the sheet but no webView leaves id at R.id.webView, so the message
    // names webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
