/*
 * Binds one consent row: a checkbox, the consent text and an error text, each found by ID under a
 * ConstraintLayout root. inflate loads row_consent and passes the root to bind. bind throws an
 * exception naming the first view it cannot find.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class RowConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox consentCheckBox;

  /**
   * Both text fields are MaterialTextView, so only their names tell the error text from the
   * consent text.
   */
  @NonNull
  public final MaterialTextView consentErrorText;

  @NonNull
  public final MaterialTextView consentText;

  /**
   * The constructor takes consentText before consentErrorText, the reverse of the field order.
   * Both have the same type, so swapping them would compile and quietly exchange the two views.
   */
  public RowConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox consentCheckBox, @NonNull MaterialTextView consentText,
      @NonNull MaterialTextView consentErrorText) {
    this.rootView = rootView;
    this.consentCheckBox = consentCheckBox;
    this.consentText = consentText;
    this.consentErrorText = consentErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the row root; the parent only shapes layout parameters until the
    // optional addView.
    View root = inflater.inflate(R.layout.row_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order cbConsent, tvConsent, tvConsentError; the first miss breaks to the
    // exception.
    missingId: {
      id = R.id.cbConsent;
      AppCompatCheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.tvConsent;
      MaterialTextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.tvConsentError;
      MaterialTextView consentErrorText = ViewBindings.findChildViewById(rootView, id);
      if (consentErrorText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowConsentBinding((ConstraintLayout) rootView, consentCheckBox, consentText,
          consentErrorText);
    }
    // If the checkbox and consent text are found but the error text is not, id is
    // R.id.tvConsentError and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
