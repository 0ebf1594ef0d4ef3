/*
 * Collects the views of a reference details form as typed fields. There are name and number edit
 * texts, each with a TextInputLayout, for a family reference and two friend references, plus a
 * relationship spinner, labels and a hint. It also holds a scroll view, a loading continue button,
 * and nested bindings for a secure-data include and a toolbar. The one-argument inflate delegates
 * with no parent. The three-argument form inflates the screen layout and passes the root to bind.
 * bind walks the ids in a fixed order and throws on the first one absent. The two includes are
 * resolved as plain Views and bound by their own binding classes partway through the walk. This
 * binding has no container field, unlike the row bindings.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;
import com.fenvolix.user.common.util.components.MaterialSpinner;

public final class ReferenceDetailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * LoadingButton is a class of this app. findChildViewById is generic, so the cast happens at the
   * assignment in bind: a view of another type at this id throws ClassCastException there rather
   * than reporting a missing view.
   */
  public final LoadingButton btContinue;

  /**
   * Each AppCompatEditText has a TextInputLayout field of matching name. Both are looked up by
   * their own id, so neither is derived from the other, and both must be present.
   */
  public final AppCompatEditText etFamilyRefName;

  public final AppCompatEditText etFamilyRefNumber;

  public final AppCompatEditText etFriendRefName;

  public final AppCompatEditText etFriendRefName2;

  public final AppCompatEditText etFriendRefNumber;

  public final AppCompatEditText etFriendRefNumber2;

  /**
   * A nested binding for the included secure-data layout, built from the include's root during
   * bind.
   */
  public final SecureDataBinding incDataSafe;

  public final ScrollView sView;

  /**
   * MaterialSpinner is the app's own component, so the layout must use that class at this id, or
   * the assignment in bind fails its cast.
   */
  public final MaterialSpinner spnRelationShip;

  public final TextInputLayout tilInputFamilyRefName;

  public final TextInputLayout tilInputFamilyRefNumber;

  public final TextInputLayout tilInputFriendRefName;

  public final TextInputLayout tilInputFriendRefName2;

  public final TextInputLayout tilInputFriendRefNumber;

  public final TextInputLayout tilInputFriendRefNumber2;

  public final ToolbarBinding toolbar;

  public final MaterialTextView tvLblFamilyReference;

  public final MaterialTextView tvLblFriend;

  public final MaterialTextView tvLblFriend2;

  public final MaterialTextView tvReferenceHint;

  /**
   * Every argument is positional. There are six AppCompatEditText, six TextInputLayout and four
   * MaterialTextView, so swapping two of the same type, such as etFriendRefName and
   * etFriendRefName2, compiles and binds the wrong view silently.
   */
  public ReferenceDetailsBinding(ConstraintLayout rootView, LoadingButton btContinue,
      AppCompatEditText etFamilyRefName, AppCompatEditText etFamilyRefNumber,
      AppCompatEditText etFriendRefName, AppCompatEditText etFriendRefName2,
      AppCompatEditText etFriendRefNumber, AppCompatEditText etFriendRefNumber2,
      SecureDataBinding incDataSafe, ScrollView sView, MaterialSpinner spnRelationShip,
      TextInputLayout tilInputFamilyRefName, TextInputLayout tilInputFamilyRefNumber,
      TextInputLayout tilInputFriendRefName, TextInputLayout tilInputFriendRefName2,
      TextInputLayout tilInputFriendRefNumber, TextInputLayout tilInputFriendRefNumber2,
      ToolbarBinding toolbar, MaterialTextView tvLblFamilyReference,
      MaterialTextView tvLblFriend, MaterialTextView tvLblFriend2,
      MaterialTextView tvReferenceHint) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etFamilyRefName = etFamilyRefName;
    this.etFamilyRefNumber = etFamilyRefNumber;
    this.etFriendRefName = etFriendRefName;
    this.etFriendRefName2 = etFriendRefName2;
    this.etFriendRefNumber = etFriendRefNumber;
    this.etFriendRefNumber2 = etFriendRefNumber2;
    this.incDataSafe = incDataSafe;
    this.sView = sView;
    this.spnRelationShip = spnRelationShip;
    this.tilInputFamilyRefName = tilInputFamilyRefName;
    this.tilInputFamilyRefNumber = tilInputFamilyRefNumber;
    this.tilInputFriendRefName = tilInputFriendRefName;
    this.tilInputFriendRefName2 = tilInputFriendRefName2;
    this.tilInputFriendRefNumber = tilInputFriendRefNumber;
    this.tilInputFriendRefNumber2 = tilInputFriendRefNumber2;
    this.toolbar = toolbar;
    this.tvLblFamilyReference = tvLblFamilyReference;
    this.tvLblFriend = tvLblFriend;
    this.tvLblFriend2 = tvLblFriend2;
    this.tvReferenceHint = tvReferenceHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReferenceDetailsBinding inflate(LayoutInflater inflater) {
    // No parent and no attach: the root receives no LayoutParams from a parent. Callers needing
    // parent-derived params use the three-argument form.
    return inflate(inflater, null, false);
  }

  public static ReferenceDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but attached by hand below, and only when attachToParent is true.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reference_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReferenceDetailsBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Before each lookup its id is stored, so a break leaves id naming the failed view. Order
    // matters for the report. For example, if tilInputFriendRefName2 and tvReferenceHint were both
    // absent, only tilInputFriendRefName2 would appear, since the walk stops at the first null.
    missingId: {
      id = R.id.btContinue;
      LoadingButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etFamilyRefName;
      AppCompatEditText etFamilyRefName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyRefName == null) {
        break missingId;
      }

      id = R.id.etFamilyRefNumber;
      AppCompatEditText etFamilyRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyRefNumber == null) {
        break missingId;
      }

      id = R.id.etFriendRefName;
      AppCompatEditText etFriendRefName = ViewBindings.findChildViewById(rootView, id);
      if (etFriendRefName == null) {
        break missingId;
      }

      id = R.id.etFriendRefName2;
      AppCompatEditText etFriendRefName2 = ViewBindings.findChildViewById(rootView, id);
      if (etFriendRefName2 == null) {
        break missingId;
      }

      id = R.id.etFriendRefNumber;
      AppCompatEditText etFriendRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFriendRefNumber == null) {
        break missingId;
      }

      id = R.id.etFriendRefNumber2;
      AppCompatEditText etFriendRefNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etFriendRefNumber2 == null) {
        break missingId;
      }

      id = R.id.incDataSafe;
      // Only the include's root is found here. Its inner views are checked by
      // SecureDataBinding.bind on the next line.
      View incDataSafe = ViewBindings.findChildViewById(rootView, id);
      if (incDataSafe == null) {
        break missingId;
      }
      // Nothing here catches an exception from SecureDataBinding.bind. Its failure leaves this
      // method directly, before sView and any later ids are checked.
      SecureDataBinding binding_incDataSafe = SecureDataBinding.bind(incDataSafe);

      id = R.id.sView;
      ScrollView sView = ViewBindings.findChildViewById(rootView, id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.spnRelationShip;
      MaterialSpinner spnRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (spnRelationShip == null) {
        break missingId;
      }

      id = R.id.tilInputFamilyRefName;
      TextInputLayout tilInputFamilyRefName = ViewBindings.findChildViewById(rootView, id);
      if (tilInputFamilyRefName == null) {
        break missingId;
      }

      id = R.id.tilInputFamilyRefNumber;
      TextInputLayout tilInputFamilyRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilInputFamilyRefNumber == null) {
        break missingId;
      }

      id = R.id.tilInputFriendRefName;
      TextInputLayout tilInputFriendRefName = ViewBindings.findChildViewById(rootView, id);
      if (tilInputFriendRefName == null) {
        break missingId;
      }

      id = R.id.tilInputFriendRefName2;
      TextInputLayout tilInputFriendRefName2 = ViewBindings.findChildViewById(rootView, id);
      if (tilInputFriendRefName2 == null) {
        break missingId;
      }

      id = R.id.tilInputFriendRefNumber;
      TextInputLayout tilInputFriendRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilInputFriendRefNumber == null) {
        break missingId;
      }

      id = R.id.tilInputFriendRefNumber2;
      TextInputLayout tilInputFriendRefNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tilInputFriendRefNumber2 == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      // The toolbar include is handled the same way: its root is found here, and its children are
      // checked by ToolbarBinding.bind, whose exceptions also pass straight out.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvLblFamilyReference;
      MaterialTextView tvLblFamilyReference = ViewBindings.findChildViewById(rootView, id);
      if (tvLblFamilyReference == null) {
        break missingId;
      }

      id = R.id.tvLblFriend;
      MaterialTextView tvLblFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvLblFriend == null) {
        break missingId;
      }

      id = R.id.tvLblFriend2;
      MaterialTextView tvLblFriend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLblFriend2 == null) {
        break missingId;
      }

      id = R.id.tvReferenceHint;
      MaterialTextView tvReferenceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceHint == null) {
        break missingId;
      }

      // The root's cast to ConstraintLayout happens only here, after every lookup has succeeded. A
      // root of another type therefore fails with ClassCastException, not the missing-view
      // message.
      return new ReferenceDetailsBinding((ConstraintLayout) rootView, btContinue, etFamilyRefName,
          etFamilyRefNumber, etFriendRefName, etFriendRefName2, etFriendRefNumber,
          etFriendRefNumber2, binding_incDataSafe, sView, spnRelationShip, tilInputFamilyRefName,
          tilInputFamilyRefNumber, tilInputFriendRefName, tilInputFriendRefName2,
          tilInputFriendRefNumber, tilInputFriendRefNumber2, binding_toolbar, tvLblFamilyReference,
          tvLblFriend, tvLblFriend2, tvReferenceHint);
    }
    // id holds the lookup that returned null. Its package:type/entry resource name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
