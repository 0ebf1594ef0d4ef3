/*
 * Gives typed access to the views of the layout_confirm_account layout: two buttons, two
 * containers, two image views, a tick image and a set of text views. inflate builds the tree and
 * passes its root to bind. bind resolves every id in order and builds the binding only when all
 * are found; otherwise it throws with the name of the first missing id.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * Fields are public, final and set once by the constructor, so callers can change the views'
 * content through them but cannot swap a view out.
 */
public final class LayoutConfirmAccountBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final ConstraintLayout clAcc;

  @NonNull
  public final ConstraintLayout clBankInfo;

  @NonNull
  public final AppCompatImageView ivBank;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  /**
   * The numbered textView fields are bound exactly like the named ones. Their order in bind (20,
   * 23, 27, 28, 8, 9) is the order in which a missing one would be reported.
   */
  @NonNull
  public final MaterialTextView textView20;

  @NonNull
  public final MaterialTextView textView23;

  @NonNull
  public final MaterialTextView textView27;

  @NonNull
  public final MaterialTextView textView28;

  @NonNull
  public final MaterialTextView textView8;

  @NonNull
  public final MaterialTextView textView9;

  @NonNull
  public final MaterialTextView tvAccHolderName;

  @NonNull
  public final MaterialTextView tvAccNo;

  @NonNull
  public final MaterialTextView tvAccType;

  @NonNull
  public final MaterialTextView tvBankName;

  @NonNull
  public final MaterialTextView tvIfsc;

  /**
   * Typed as a plain ImageView despite its tv prefix, so a text view placed under this id would
   * fail the cast in bind.
   */
  @NonNull
  public final ImageView tvTick;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Stores the given views without checking them; bind supplies them only after each one was
   * found.
   */
  public LayoutConfirmAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btConfirm,
      @NonNull ConstraintLayout clAcc, @NonNull ConstraintLayout clBankInfo,
      @NonNull AppCompatImageView ivBank, @NonNull AppCompatImageView ivBankLogo,
      @NonNull MaterialTextView textView20, @NonNull MaterialTextView textView23,
      @NonNull MaterialTextView textView27, @NonNull MaterialTextView textView28,
      @NonNull MaterialTextView textView8, @NonNull MaterialTextView textView9,
      @NonNull MaterialTextView tvAccHolderName, @NonNull MaterialTextView tvAccNo,
      @NonNull MaterialTextView tvAccType, @NonNull MaterialTextView tvBankName,
      @NonNull MaterialTextView tvIfsc, @NonNull ImageView tvTick,
      @NonNull MaterialTextView tvTitle) {
    this.root = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.clAcc = clAcc;
    this.clBankInfo = clBankInfo;
    this.ivBank = ivBank;
    this.ivBankLogo = ivBankLogo;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvAccHolderName = tvAccHolderName;
    this.tvAccNo = tvAccNo;
    this.tvAccType = tvAccType;
    this.tvBankName = tvBankName;
    this.tvIfsc = tvIfsc;
    this.tvTick = tvTick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container
   * later if needed.
   */
  @NonNull
  public static LayoutConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than the parent. parent,
    // when given, only shapes the root's layout parameters. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_confirm_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first id in written order that cannot be found ends the lookups, and no
   * binding is created for a partly matching tree.
   */
  @NonNull
  public static LayoutConfirmAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btCancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.clAcc;
      ConstraintLayout clAcc = ViewBindings.findChildViewById(rootView, id);
      if (clAcc == null) {
        break missingId;
      }

      id = R.id.clBankInfo;
      ConstraintLayout clBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBankInfo == null) {
        break missingId;
      }

      id = R.id.ivBank;
      AppCompatImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      AppCompatImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.textView20;
      MaterialTextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView23;
      MaterialTextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView27;
      MaterialTextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      MaterialTextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView8;
      MaterialTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      MaterialTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvAccHolderName;
      MaterialTextView tvAccHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccHolderName == null) {
        break missingId;
      }

      id = R.id.tvAccNo;
      MaterialTextView tvAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.tvAccType;
      MaterialTextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      MaterialTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvIfsc;
      MaterialTextView tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tvTick;
      ImageView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast to ConstraintLayout throws ClassCastException if the layout's top view
      // is some other class, even after all children were found.
      return new LayoutConfirmAccountBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          clAcc, clBankInfo, ivBank, ivBankLogo, textView20, textView23, textView27, textView28,
          textView8, textView9, tvAccHolderName, tvAccNo, tvAccType, tvBankName, tvIfsc, tvTick,
          tvTitle);
    }
    // id still holds the failed lookup. For example, if btCancel and btConfirm were found but
    // clAcc was not, id is R.id.clAcc and the message ends with id/clAcc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
