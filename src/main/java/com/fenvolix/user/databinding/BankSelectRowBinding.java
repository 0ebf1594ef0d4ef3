/*
 * Wraps one inflated bank selection row: account holder, number, type, bank name and IFSC text
 * views, an auto-debit tag image, logo and tick images, and several layout containers, all exposed
 * as typed fields. inflate builds the tree from the row layout and passes it to bind. bind looks
 * up every child by id in a fixed order and stops at the first one absent. It then throws with
 * that id's resource name, so a half-filled binding is never returned. container is not a separate
 * child: it is the root itself, cast to ConstraintLayout.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class BankSelectRowBinding implements ViewBinding {
  /**
   * getRoot returns this view. It must be a ConstraintLayout, or the casts in bind fail.
   */
  public final ConstraintLayout rootView;

  public final MaterialTextView accountHolderNameTv;

  public final MaterialTextView accountNumberTv;

  public final MaterialTextView accountTypeTv;

  public final MaterialTextView bankNameTv;

  /**
   * Same object as rootView; no lookup produces it.
   */
  public final ConstraintLayout container;

  public final MaterialTextView ifscTv;

  public final AppCompatImageView ivTagAutoDebit;

  public final LinearLayout llTop;

  public final LinearLayout mainLl;

  public final LinearLayout mainLl1;

  public final RelativeLayout rlView;

  public final ImageView tvLogo;

  public final ImageView tvTick;

  /**
   * Every argument is positional, and many share a type (six MaterialTextView, three LinearLayout,
   * two ImageView). Swapping two of the same type would compile and bind the wrong views without
   * any error.
   */
  public BankSelectRowBinding(ConstraintLayout rootView,
      MaterialTextView accountHolderNameTv, MaterialTextView accountNumberTv,
      MaterialTextView accountTypeTv,
      MaterialTextView bankNameTv, ConstraintLayout container,
      MaterialTextView ifscTv, AppCompatImageView ivTagAutoDebit, LinearLayout llTop,
      LinearLayout mainLl, LinearLayout mainLl1, RelativeLayout rlView, ImageView tvLogo,
      ImageView tvTick) {
    this.rootView = rootView;
    this.accountHolderNameTv = accountHolderNameTv;
    this.accountNumberTv = accountNumberTv;
    this.accountTypeTv = accountTypeTv;
    this.bankNameTv = bankNameTv;
    this.container = container;
    this.ifscTv = ifscTv;
    this.ivTagAutoDebit = ivTagAutoDebit;
    this.llTop = llTop;
    this.mainLl = mainLl;
    this.mainLl1 = mainLl1;
    this.rlView = rlView;
    this.tvLogo = tvLogo;
    this.tvTick = tvTick;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BankSelectRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated against parent but never attached by the inflater, so parent only
    // supplies layout params. It is added only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_bank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BankSelectRowBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored in id before its lookup, so on a break id names the view that failed.
    // Checks run in the order written. For example, if account_number_tv and ifsc_tv were both
    // absent, only account_number_tv would be reported, because the method leaves at the first
    // null.
    missingId: {
      id = R.id.account_holder_name_tv;
      MaterialTextView accountHolderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderNameTv == null) {
        break missingId;
      }

      id = R.id.account_number_tv;
      MaterialTextView accountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.account_type_tv;
      MaterialTextView accountTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTv == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      MaterialTextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      // The cast needs no lookup, so it cannot take the missing-view exit. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ifsc_tv;
      MaterialTextView ifscTv = ViewBindings.findChildViewById(rootView, id);
      if (ifscTv == null) {
        break missingId;
      }

      id = R.id.ivTagAutoDebit;
      AppCompatImageView ivTagAutoDebit = ViewBindings.findChildViewById(rootView, id);
      if (ivTagAutoDebit == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.main_ll1;
      LinearLayout mainLl1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLl1 == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvTick;
      ImageView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      return new BankSelectRowBinding((ConstraintLayout) rootView, accountHolderNameTv,
          accountNumberTv, accountTypeTv, bankNameTv, container, ifscTv, ivTagAutoDebit, llTop,
          mainLl, mainLl1, rlView, tvLogo, tvTick);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The thrown NullPointerException carries that name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
