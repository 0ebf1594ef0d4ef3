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
 * Holds the views of dialog_account_detail_view, the sheet with one bank account's details; its root is layoutMain.
 */
public final class DialogAccountDetailViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView txtAccountHolderInitials;

  @NonNull
  public final MaterialTextView txtAccountHolderName;

  @NonNull
  public final MaterialTextView txtAccountNumber;

  @NonNull
  public final MaterialTextView txtAccountType;

  @NonNull
  public final MaterialTextView txtBankName;

  @NonNull
  public final MaterialTextView txtBankIFSC;

  @NonNull
  public final MaterialTextView txtBranch;

  @NonNull
  public final MaterialButton btnClose;

  public DialogAccountDetailViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView txtAccountHolderInitials, @NonNull MaterialTextView txtAccountHolderName, @NonNull MaterialTextView txtAccountNumber, @NonNull MaterialTextView txtAccountType, @NonNull MaterialTextView txtBankName, @NonNull MaterialTextView txtBankIFSC, @NonNull MaterialTextView txtBranch, @NonNull MaterialButton btnClose) {
    this.rootView = rootView;
    this.txtAccountHolderInitials = txtAccountHolderInitials;
    this.txtAccountHolderName = txtAccountHolderName;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAccountType = txtAccountType;
    this.txtBankName = txtBankName;
    this.txtBankIFSC = txtBankIFSC;
    this.txtBranch = txtBranch;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountDetailViewBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txtAccountHolderInitials;
      MaterialTextView txtAccountHolderInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderInitials == null) {
        break missingId;
      }

      id = R.id.txtAccountHolderName;
      MaterialTextView txtAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderName == null) {
        break missingId;
      }

      id = R.id.txtAccountNumber;
      MaterialTextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtAccountType;
      MaterialTextView txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      MaterialTextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtBankIFSC;
      MaterialTextView txtBankIFSC = ViewBindings.findChildViewById(rootView, id);
      if (txtBankIFSC == null) {
        break missingId;
      }

      id = R.id.txtBranch;
      MaterialTextView txtBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtBranch == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new DialogAccountDetailViewBinding((LinearLayout) rootView, txtAccountHolderInitials, txtAccountHolderName, txtAccountNumber, txtAccountType, txtBankName, txtBankIFSC, txtBranch, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
