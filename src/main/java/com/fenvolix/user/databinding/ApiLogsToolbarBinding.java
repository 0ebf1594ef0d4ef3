/*
 * Binds the views inside an included toolbar layout: a ConstraintLayout root holding a second
 * ConstraintLayout, a Toolbar, a Switch and two text views. Only bind is provided, so the binding
 * is built from a view already in the tree; ActivityPaymentBinding.bind calls it with the view
 * whose id is toolbar_. The root passed in must be a ConstraintLayout.
 */
package com.fenvolix.user.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ApiLogsToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llApiLogs;

  @NonNull
  public final Switch switchApi;

  /**
   * Found by id toolbar inside this view, which is distinct from the toolbar_ id that the
   * including layout gives the included root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvApiLogs;

  @NonNull
  public final MaterialTextView tvTitle;

  public ApiLogsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llApiLogs, @NonNull Switch switchApi, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvApiLogs, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.llApiLogs = llApiLogs;
    this.switchApi = switchApi;
    this.toolbar = toolbar;
    this.tvApiLogs = tvApiLogs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiLogsToolbarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.llApiLogs;
      // The lookup order fixes which id is reported when several are absent; with both llApiLogs
      // and tvTitle missing, only llApiLogs is named.
      ConstraintLayout llApiLogs = ViewBindings.findChildViewById(rootView, id);
      if (llApiLogs == null) {
        break missingId;
      }

      id = R.id.switchApi;
      Switch switchApi = ViewBindings.findChildViewById(rootView, id);
      if (switchApi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvApiLogs;
      MaterialTextView tvApiLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvApiLogs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the included root to be a ConstraintLayout; it runs only after all five
      // children were found, so a missing child is reported before a wrong root type.
      return new ApiLogsToolbarBinding((ConstraintLayout) rootView, llApiLogs, switchApi, toolbar,
          tvApiLogs, tvTitle);
    }
    // Reports the first absent view, for example com.fenvolix.user:id/switchApi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
