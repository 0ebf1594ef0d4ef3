package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * Holds the views of dialog_register_emandate_view, the sheet that asks for an e-mandate on the added account.
 */
public final class DialogRegisterEmandateViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialButton btnRegisterEMandate;

  public DialogRegisterEmandateViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView txtMessage, @NonNull MaterialButton btnRegisterEMandate) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.btnRegisterEMandate = btnRegisterEMandate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterEmandateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterEmandateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_register_emandate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterEmandateViewBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txtMessage;
      MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.btnRegisterEMandate;
      MaterialButton btnRegisterEMandate = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterEMandate == null) {
        break missingId;
      }

      return new DialogRegisterEmandateViewBinding((LinearLayout) rootView, txtMessage, btnRegisterEMandate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
