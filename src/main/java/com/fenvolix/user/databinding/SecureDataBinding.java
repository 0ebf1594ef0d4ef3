/*
 * Binds an icon and a text view, found by the IDs ivSecure and tvDataSecure, under a
 * ConstraintLayout root. There is no inflate method, so bind only works on a view tree that
 * already exists. It throws an exception naming the first view it cannot find.
 */
package com.fenvolix.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class SecureDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dataSecureText;

  @NonNull
  public final ImageView secureIcon;

  /**
   * The constructor takes secureIcon before dataSecureText, which differs from the field order;
   * positional callers must follow this list.
   */
  public SecureDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView secureIcon,
      @NonNull MaterialTextView dataSecureText) {
    this.rootView = rootView;
    this.secureIcon = secureIcon;
    this.dataSecureText = dataSecureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecureDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Two lookups, ivSecure then tvDataSecure; a miss breaks out to the shared exception below.
    missingId: {
      id = R.id.ivSecure;
      ImageView secureIcon = ViewBindings.findChildViewById(rootView, id);
      if (secureIcon == null) {
        break missingId;
      }

      id = R.id.tvDataSecure;
      MaterialTextView dataSecureText = ViewBindings.findChildViewById(rootView, id);
      if (dataSecureText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new SecureDataBinding((ConstraintLayout) rootView, secureIcon, dataSecureText);
    }
    // If ivSecure is found but tvDataSecure is not, id is R.id.tvDataSecure and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
