package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import com.fenvolix.user.R;

/**
 * Typed handles to one bank-transfer detail row (item_bank_info): label, value (whole or split in two
 * parts) and copy icon. container is the root view.
 */
public final class ItemBankInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group gpView1;

  @NonNull
  public final Group gpView2;

  @NonNull
  public final AppCompatImageView ivBankCopy;

  @NonNull
  public final MaterialTextView tvBankType;

  @NonNull
  public final MaterialTextView tvBankValue;

  @NonNull
  public final MaterialTextView tvBankValue1;

  @NonNull
  public final MaterialTextView tvBankValue2;

  public ItemBankInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull Group gpView1, @NonNull Group gpView2, @NonNull AppCompatImageView ivBankCopy, @NonNull MaterialTextView tvBankType, @NonNull MaterialTextView tvBankValue, @NonNull MaterialTextView tvBankValue1, @NonNull MaterialTextView tvBankValue2) {
    this.rootView = rootView;
    this.container = container;
    this.gpView1 = gpView1;
    this.gpView2 = gpView2;
    this.ivBankCopy = ivBankCopy;
    this.tvBankType = tvBankType;
    this.tvBankValue = tvBankValue;
    this.tvBankValue1 = tvBankValue1;
    this.tvBankValue2 = tvBankValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankInfoBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its id.
    int id;
    missingId: {
      // container is the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.gpView1;
      Group gpView1 = ViewBindings.findChildViewById(rootView, id);
      if (gpView1 == null) {
        break missingId;
      }

      id = R.id.gpView2;
      Group gpView2 = ViewBindings.findChildViewById(rootView, id);
      if (gpView2 == null) {
        break missingId;
      }

      id = R.id.ivBankCopy;
      AppCompatImageView ivBankCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCopy == null) {
        break missingId;
      }

      id = R.id.tvBankType;
      MaterialTextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.tvBankValue;
      MaterialTextView tvBankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankValue == null) {
        break missingId;
      }

      id = R.id.tvBankValue1;
      MaterialTextView tvBankValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBankValue1 == null) {
        break missingId;
      }

      id = R.id.tvBankValue2;
      MaterialTextView tvBankValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBankValue2 == null) {
        break missingId;
      }

      return new ItemBankInfoBinding((ConstraintLayout) rootView, container, gpView1, gpView2, ivBankCopy, tvBankType, tvBankValue, tvBankValue1, tvBankValue2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
