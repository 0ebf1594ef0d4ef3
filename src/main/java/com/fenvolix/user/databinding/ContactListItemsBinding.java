/*
 * Binds a layout whose root is itself a MaterialTextView, so there is no child lookup. Both fields
 * point at that single view. Only the three-argument inflate exists here, so every caller passes a
 * parent and an attach flag.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ContactListItemsBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textView;

  public ContactListItemsBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the text view itself, which bind then casts.
    View root = inflater.inflate(R.layout.contact_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemsBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the child lookups other bindings use. It fails
    // with the bare message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view is cast instead of searched for, so a root of another type throws
    // ClassCastException. textView is the same object as rootView.
    MaterialTextView textView = (MaterialTextView) rootView;

    return new ContactListItemsBinding((MaterialTextView) rootView, textView);
  }
}
