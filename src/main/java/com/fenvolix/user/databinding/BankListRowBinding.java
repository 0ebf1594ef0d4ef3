/*
 * Wraps one inflated bank row so callers reach its logo image and name text through typed fields
 * instead of repeated id lookups. inflate builds the view tree and hands it to bind, which
 * resolves each required child in turn and either returns a filled instance or throws, naming the
 * first id it could not find. The root view is stored twice, as rootView and as container, so both
 * fields hold the same ConstraintLayout.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class BankListRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView bankLogo;

  public final MaterialTextView bankName;

  public final ConstraintLayout container;

  /**
   * Arguments are positional and do not follow the field order. rootView and container share a
   * type, so swapping them would still compile; bind passes the same root for both.
   */
  public BankListRowBinding(ConstraintLayout rootView, AppCompatImageView bankLogo,
      ConstraintLayout container, MaterialTextView bankName) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BankListRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params.
    // Attaching afterwards with addView gives the same tree. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bank_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BankListRowBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivBankLogo;
      AppCompatImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvBankName;
      MaterialTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      return new BankListRowBinding((ConstraintLayout) rootView, bankLogo, container, bankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
