/*
 * Binds R.layout.activity_logging: a FloatingActionButton from R.id.ivDelete, a text view from
 * R.id.tvLogs and, between them, a nested ToolbarBinding built from the view under R.id.toolbar_.
 * inflate creates the detached tree, optionally adds it to a parent, and delegates to bind. bind
 * checks the views in that order and throws a NullPointerException naming the first missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class LoggingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton deleteButton;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView logsText;

  public LoggingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton deleteButton, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView logsText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.toolbar = toolbar;
    this.logsText = logsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivDelete;
      FloatingActionButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Runs only after toolbar_ was found; if this call throws, the exception leaves bind
      // directly, since only a break reaches the missing-id message below.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      // Checked after the toolbar, so a missing tvLogs is reported only when ivDelete and toolbar_
      // are both present.
      id = R.id.tvLogs;
      MaterialTextView logsText = ViewBindings.findChildViewById(rootView, id);
      if (logsText == null) {
        break missingId;
      }

      return new LoggingBinding((ConstraintLayout) rootView, deleteButton, toolbar, logsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
