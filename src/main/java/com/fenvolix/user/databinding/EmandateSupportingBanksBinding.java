/*
 * Holds typed references for a bank search screen: a search field and its input layout, a results
 * RecyclerView, a Lottie loader, a retry button, error heading and body, a mascot image, two
 * constraint Groups and a nested toolbar binding. The one-argument inflate delegates with no
 * parent. The three-argument form inflates the screen layout and calls bind. bind resolves the ids
 * in a fixed order. The toolbar include is found as a plain View and handed to
 * ToolbarBinding.bind, so the toolbar's own children are checked before tvErrorBody and
 * tvErrorHeading.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class EmandateSupportingBanksBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btRetry;

  public final TextInputEditText etSearchBank;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing
   * groupBank or groupError shows or hides those views together, without touching each field.
   */
  public final Group groupBank;

  public final Group groupError;

  public final AppCompatImageView ivMascot;

  public final LottieAnimationView llLoader;

  public final RecyclerView rvSearchBank;

  public final TextInputLayout tilSearchBank;

  /**
   * A nested binding rather than a View. The toolbar's children are reached through this object's
   * own fields.
   */
  public final ToolbarBinding toolbar;

  public final MaterialTextView tvErrorBody;

  public final MaterialTextView tvErrorHeading;

  /**
   * All arguments are positional. groupBank and groupError, and tvErrorBody and tvErrorHeading,
   * share types, so a swap in bind would compile and quietly exchange them.
   */
  public EmandateSupportingBanksBinding(ConstraintLayout rootView,
      MaterialButton btRetry, TextInputEditText etSearchBank, Group groupBank,
      Group groupError, AppCompatImageView ivMascot,
      LottieAnimationView llLoader, RecyclerView rvSearchBank,
      TextInputLayout tilSearchBank, ToolbarBinding toolbar,
      MaterialTextView tvErrorBody, MaterialTextView tvErrorHeading) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.etSearchBank = etSearchBank;
    this.groupBank = groupBank;
    this.groupError = groupError;
    this.ivMascot = ivMascot;
    this.llLoader = llLoader;
    this.rvSearchBank = rvSearchBank;
    this.tilSearchBank = tilSearchBank;
    this.toolbar = toolbar;
    this.tvErrorBody = tvErrorBody;
    this.tvErrorHeading = tvErrorHeading;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmandateSupportingBanksBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, no parent can turn the root's layout attributes into
    // LayoutParams. Use the three-argument form when parent-derived params matter.
    return inflate(inflater, null, false);
  }

  public static EmandateSupportingBanksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without letting the inflater attach gives the root the parent's
    // layout params. Attaching is done by hand below, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.activity_emandate_supporting_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmandateSupportingBanksBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in the order written, and the first null ends the walk. For example, with
    // both llLoader and tvErrorBody absent, only llLoader is reported.
    missingId: {
      id = R.id.btRetry;
      MaterialButton btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.etSearchBank;
      TextInputEditText etSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBank == null) {
        break missingId;
      }

      id = R.id.groupBank;
      Group groupBank = ViewBindings.findChildViewById(rootView, id);
      if (groupBank == null) {
        break missingId;
      }

      id = R.id.groupError;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.ivMascot;
      AppCompatImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivMascot == null) {
        break missingId;
      }

      id = R.id.llLoader;
      LottieAnimationView llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.rvSearchBank;
      RecyclerView rvSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchBank == null) {
        break missingId;
      }

      id = R.id.tilSearchBank;
      TextInputLayout tilSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchBank == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      // Only the include's root is located here. Its inner views are checked by
      // ToolbarBinding.bind, and any exception that method throws leaves this method as is, since
      // nothing here catches it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvErrorBody;
      MaterialTextView tvErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBody == null) {
        break missingId;
      }

      id = R.id.tvErrorHeading;
      MaterialTextView tvErrorHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHeading == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new EmandateSupportingBanksBinding((ConstraintLayout) rootView, btRetry,
          etSearchBank, groupBank, groupError, ivMascot, llLoader, rvSearchBank, tilSearchBank,
          binding_toolbar, tvErrorBody, tvErrorHeading);
    }
    // The name of the id that returned null, in package:type/entry form, becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
