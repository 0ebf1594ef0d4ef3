/*
 * Binds the activity_search_ifsc layout, a ConstraintLayout screen, to typed fields. It covers two
 * inputs, bank and branch name, each with a text field, its TextInputLayout and a RecyclerView,
 * plus a card, labels, a bottom container, a continue button and an included toolbar. inflate
 * builds the tree and passes the root to bind. bind looks up every child by ID in a fixed order,
 * wraps the included toolbar view in a ToolbarBinding and hands everything to the constructor. The
 * first ID not found aborts bind with an exception naming it, so no partial binding is returned.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class SearchIfscActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID R.id.bottomview, whose spelling differs from this field's name.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final MaterialButton btContinue;

  @NonNull
  public final MaterialCardView cvIfsc;

  @NonNull
  public final TextInputEditText etBranchName;

  @NonNull
  public final TextInputEditText etSearchBank;

  /**
   * A nested binding for the view whose ID is R.id.include, not a view itself; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final RecyclerView rvBranchName;

  @NonNull
  public final RecyclerView rvSearchBank;

  @NonNull
  public final TextInputLayout tilBranchName;

  @NonNull
  public final TextInputLayout tilSearchBank;

  @NonNull
  public final MaterialTextView tvBranchName;

  @NonNull
  public final MaterialTextView tvCheckPolicyBasic;

  @NonNull
  public final MaterialTextView tvIfsc;

  @NonNull
  public final MaterialTextView tvLblIfsc;

  public SearchIfscActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull MaterialButton btContinue,
      @NonNull MaterialCardView cvIfsc, @NonNull TextInputEditText etBranchName,
      @NonNull TextInputEditText etSearchBank, @NonNull ToolbarBinding include,
      @NonNull RecyclerView rvBranchName, @NonNull RecyclerView rvSearchBank,
      @NonNull TextInputLayout tilBranchName, @NonNull TextInputLayout tilSearchBank,
      @NonNull MaterialTextView tvBranchName, @NonNull MaterialTextView tvCheckPolicyBasic,
      @NonNull MaterialTextView tvIfsc, @NonNull MaterialTextView tvLblIfsc) {
    // Stores each argument as given; the @NonNull annotations are not checked at run time, so
    // passing null here sets a null field.
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btContinue = btContinue;
    this.cvIfsc = cvIfsc;
    this.etBranchName = etBranchName;
    this.etSearchBank = etSearchBank;
    this.include = include;
    this.rvBranchName = rvBranchName;
    this.rvSearchBank = rvSearchBank;
    this.tilBranchName = tilBranchName;
    this.tilSearchBank = tilSearchBank;
    this.tvBranchName = tvBranchName;
    this.tvCheckPolicyBasic = tvCheckPolicyBasic;
    this.tvIfsc = tvIfsc;
    this.tvLblIfsc = tvLblIfsc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchIfscActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIfscActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and can be cast
    // in bind.
    View root = inflater.inflate(R.layout.activity_search_ifsc, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIfscActivityBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // Order matters only for the error: the first missing ID in this sequence is the one reported,
    // for example R.id.cvIfsc when btContinue exists but cvIfsc does not.
    missingId: {
      id = R.id.bottomview;
      ConstraintLayout bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.btContinue;
      MaterialButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.cvIfsc;
      MaterialCardView cvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (cvIfsc == null) {
        break missingId;
      }

      id = R.id.etBranchName;
      TextInputEditText etBranchName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
        break missingId;
      }

      id = R.id.etSearchBank;
      TextInputEditText etSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBank == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind passes straight up, skipping the missing-view
      // message, and stops the lookups of rvBranchName and later views.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.rvBranchName;
      RecyclerView rvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (rvBranchName == null) {
        break missingId;
      }

      id = R.id.rvSearchBank;
      RecyclerView rvSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchBank == null) {
        break missingId;
      }

      id = R.id.tilBranchName;
      TextInputLayout tilBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tilBranchName == null) {
        break missingId;
      }

      id = R.id.tilSearchBank;
      TextInputLayout tilSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchBank == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      MaterialTextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvCheckPolicyBasic;
      MaterialTextView tvCheckPolicyBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPolicyBasic == null) {
        break missingId;
      }

      id = R.id.tvIfsc;
      MaterialTextView tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tvLblIfsc;
      MaterialTextView tvLblIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvLblIfsc == null) {
        break missingId;
      }

      // The local bottomview fills the bottomView parameter and binding_include fills include; the
      // arguments must keep the constructor's parameter order, as several share a type.
      return new SearchIfscActivityBinding((ConstraintLayout) rootView, bottomview, btContinue,
          cvIfsc, etBranchName, etSearchBank, binding_include, rvBranchName, rvSearchBank,
          tilBranchName, tilSearchBank, tvBranchName, tvCheckPolicyBasic, tvIfsc, tvLblIfsc);
    }
    // getResourceName maps the failing ID to its package:id/name form, such as one ending in
    // id/tvLblIfsc when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
