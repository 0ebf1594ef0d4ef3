/*
 * Binds the activity_pan layout to typed, final fields, including two included layouts held as
 * their own bindings. inflate builds the tree and passes its root to bind. bind checks fourteen
 * children in a fixed order, binds the toolbar and secure-data includes through their own bind
 * methods, then builds the instance. The first absent child ends bind with a NullPointerException
 * naming its resource. A cast failure or an error inside a nested bind surfaces instead.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

public final class ActivityPanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btContinue;

  @NonNull
  public final ConstraintLayout clPanFooter;

  @NonNull
  public final TextInputEditText etBirthday;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etPan;

  @NonNull
  public final RecyclerView rvConsent;

  @NonNull
  public final ScrollView sView;

  @NonNull
  public final MaterialTextView textNote;

  @NonNull
  public final TextInputLayout tilEtBirthday;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilPan;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final SecureDataBinding tvPanDataSecure;

  @NonNull
  public final MaterialTextView tvPanTitle;

  public ActivityPanBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btContinue,
      @NonNull ConstraintLayout clPanFooter, @NonNull TextInputEditText etBirthday,
      @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etPan,
      @NonNull RecyclerView rvConsent, @NonNull ScrollView sView, @NonNull MaterialTextView textNote,
      @NonNull TextInputLayout tilEtBirthday, @NonNull TextInputLayout tilFullName,
      @NonNull TextInputLayout tilPan, @NonNull ToolbarBinding toolbar,
      @NonNull SecureDataBinding tvPanDataSecure, @NonNull MaterialTextView tvPanTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.clPanFooter = clPanFooter;
    this.etBirthday = etBirthday;
    this.etFullName = etFullName;
    this.etPan = etPan;
    this.rvConsent = rvConsent;
    this.sView = sView;
    this.textNote = textNote;
    this.tilEtBirthday = tilEtBirthday;
    this.tilFullName = tilFullName;
    this.tilPan = tilPan;
    this.toolbar = toolbar;
    this.tvPanDataSecure = tvPanDataSecure;
    this.tvPanTitle = tvPanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against one; a caller
    // adding the root to a container must set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btContinue;
      // The typed assignment casts the found view, so a view of another class under this ID throws
      // ClassCastException rather than being treated as missing.
      LoadingButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.clPanFooter;
      ConstraintLayout clPanFooter = ViewBindings.findChildViewById(rootView, id);
      if (clPanFooter == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      TextInputEditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etPan;
      TextInputEditText etPan = ViewBindings.findChildViewById(rootView, id);
      if (etPan == null) {
        break missingId;
      }

      id = R.id.rvConsent;
      RecyclerView rvConsent = ViewBindings.findChildViewById(rootView, id);
      if (rvConsent == null) {
        break missingId;
      }

      id = R.id.sView;
      ScrollView sView = ViewBindings.findChildViewById(rootView, id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.textNote;
      MaterialTextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.tilEtBirthday;
      TextInputLayout tilEtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tilEtBirthday == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilPan;
      TextInputLayout tilPan = ViewBindings.findChildViewById(rootView, id);
      if (tilPan == null) {
        break missingId;
      }

      // The ID constant is toolbar_ while the field and constructor parameter are toolbar.
      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Runs before the look-ups that follow, so an error inside the toolbar layout is thrown
      // ahead of any report about a missing tvPanDataSecure or tvPanTitle.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar_);

      // tvPanDataSecure is an included layout bound as SecureDataBinding, not a text view. Failures
      // inside SecureDataBinding.bind surface from this method unchanged.
      id = R.id.tvPanDataSecure;
      View tvPanDataSecure = ViewBindings.findChildViewById(rootView, id);
      if (tvPanDataSecure == null) {
        break missingId;
      }
      SecureDataBinding binding_tvPanDataSecure = SecureDataBinding.bind(tvPanDataSecure);

      id = R.id.tvPanTitle;
      MaterialTextView tvPanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPanTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen look-ups and both nested binds succeeded. The root cast
      // throws ClassCastException if bind was given a view that is not a ConstraintLayout.
      return new ActivityPanBinding((ConstraintLayout) rootView, btContinue, clPanFooter,
          etBirthday, etFullName, etPan, rvConsent, sView, textNote, tilEtBirthday, tilFullName,
          tilPan, binding_toolbar, binding_tvPanDataSecure, tvPanTitle);
    }
    // id holds the ID of the step that broke out. For instance, if sView is missing, the six
    // earlier look-ups passed and the message names sView's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
