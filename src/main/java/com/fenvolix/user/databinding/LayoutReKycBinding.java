/*
 * Binds the layout_re_kyc layout to typed, final fields. These include two ConstraintLayout groups
 * and two included layouts wrapped as LoaderBinding and ToolbarBinding. inflate builds the tree
 * and passes its root to bind. bind walks thirty-two required IDs in a fixed order and binds each
 * include as soon as it is found. Only when all are present does it call the constructor with
 * thirty-three references. The first absent ID breaks out of the labeled block and becomes a
 * NullPointerException naming that resource. Errors thrown inside a nested bind leave bind
 * unchanged.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

public final class LayoutReKycBinding implements ViewBinding {
  /**
   * The same view bind was given, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btConfirmDetails;

  @NonNull
  public final LoadingButton btnUpdateDetails;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPersonalDetails;

  @NonNull
  public final MaterialCardView cvAadharAddress;

  @NonNull
  public final MaterialCardView cvCurrentAddress;

  @NonNull
  public final MaterialCardView cvPersonalDetails;

  /**
   * A ConstraintLayout Group has no content of its own. Changing its visibility changes the
   * visibility of the views it references in the layout.
   */
  @NonNull
  public final Group groupMain;

  /**
   * Also a Group, so visibility set here applies to the views it references, not to a single
   * widget.
   */
  @NonNull
  public final Group groupPersonalDetails;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCurrentAddress;

  @NonNull
  public final ImageView ivEditCurrentAddress;

  @NonNull
  public final MaterialTextView lblAadharAddress;

  @NonNull
  public final MaterialTextView lblCurrentAddress;

  /**
   * A nested binding for the included loader layout rather than a view; its children are reached
   * through LoaderBinding's fields.
   */
  @NonNull
  public final LoaderBinding loader;

  /**
   * Held alongside loader; the two are separate children found under different IDs.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvConsent;

  @NonNull
  public final ScrollView svMain;

  /**
   * Bound from the view whose ID is toolbar_, so field and ID names differ and must be kept in
   * step.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvAadharAddress;

  @NonNull
  public final MaterialTextView tvCurrentAddress;

  @NonNull
  public final MaterialTextView tvDob;

  @NonNull
  public final MaterialTextView tvDobTitle;

  @NonNull
  public final MaterialTextView tvGender;

  @NonNull
  public final MaterialTextView tvGenderTitle;

  @NonNull
  public final MaterialTextView tvKycTitle;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPan;

  @NonNull
  public final MaterialTextView tvPanTitle;

  @NonNull
  public final MaterialTextView tvPersonalDetails;

  @NonNull
  public final MaterialTextView tvTitleName;

  /**
   * Public, so a binding can be built from references a caller found itself. Nothing here checks
   * them, so only the non-null annotations state the requirement.
   */
  public LayoutReKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btConfirmDetails, @NonNull LoadingButton btnUpdateDetails,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clPersonalDetails, @NonNull MaterialCardView cvAadharAddress,
      @NonNull MaterialCardView cvCurrentAddress, @NonNull MaterialCardView cvPersonalDetails,
      @NonNull Group groupMain, @NonNull Group groupPersonalDetails, @NonNull ImageView ivAddress,
      @NonNull ImageView ivCurrentAddress, @NonNull ImageView ivEditCurrentAddress,
      @NonNull MaterialTextView lblAadharAddress, @NonNull MaterialTextView lblCurrentAddress,
      @NonNull LoaderBinding loader, @NonNull CircularProgressIndicator progressBar,
      @NonNull RecyclerView rvConsent, @NonNull ScrollView svMain, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView tvAadharAddress, @NonNull MaterialTextView tvCurrentAddress,
      @NonNull MaterialTextView tvDob, @NonNull MaterialTextView tvDobTitle,
      @NonNull MaterialTextView tvGender, @NonNull MaterialTextView tvGenderTitle,
      @NonNull MaterialTextView tvKycTitle, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvPan, @NonNull MaterialTextView tvPanTitle,
      @NonNull MaterialTextView tvPersonalDetails, @NonNull MaterialTextView tvTitleName) {
    this.rootView = rootView;
    this.btConfirmDetails = btConfirmDetails;
    this.btnUpdateDetails = btnUpdateDetails;
    this.clFooter = clFooter;
    this.clMain = clMain;
    this.clPersonalDetails = clPersonalDetails;
    this.cvAadharAddress = cvAadharAddress;
    this.cvCurrentAddress = cvCurrentAddress;
    this.cvPersonalDetails = cvPersonalDetails;
    this.groupMain = groupMain;
    this.groupPersonalDetails = groupPersonalDetails;
    this.ivAddress = ivAddress;
    this.ivCurrentAddress = ivCurrentAddress;
    this.ivEditCurrentAddress = ivEditCurrentAddress;
    this.lblAadharAddress = lblAadharAddress;
    this.lblCurrentAddress = lblCurrentAddress;
    this.loader = loader;
    this.progressBar = progressBar;
    this.rvConsent = rvConsent;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvAadharAddress = tvAadharAddress;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvDob = tvDob;
    this.tvDobTitle = tvDobTitle;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvKycTitle = tvKycTitle;
    this.tvName = tvName;
    this.tvPan = tvPan;
    this.tvPanTitle = tvPanTitle;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied against a parent; a
    // caller attaching the root later must set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attach false. This way the inflater returns
    // the layout's root, which bind casts to ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.layout_re_kyc, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReKycBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btConfirmDetails;
      // findChildViewById gives null for an absent ID. The typed assignment casts what it finds,
      // so a wrong view class under this ID throws ClassCastException instead of breaking out.
      LoadingButton btConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmDetails == null) {
        break missingId;
      }

      id = R.id.btnUpdateDetails;
      LoadingButton btnUpdateDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateDetails == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clPersonalDetails;
      ConstraintLayout clPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalDetails == null) {
        break missingId;
      }

      id = R.id.cvAadharAddress;
      MaterialCardView cvAadharAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAadharAddress == null) {
        break missingId;
      }

      id = R.id.cvCurrentAddress;
      MaterialCardView cvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.cvPersonalDetails;
      MaterialCardView cvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.groupMain;
      // A Group is looked up by ID like any other child. If it is absent, the message names
      // groupMain, and none of the later children are checked.
      Group groupMain = ViewBindings.findChildViewById(rootView, id);
      if (groupMain == null) {
        break missingId;
      }

      id = R.id.groupPersonalDetails;
      Group groupPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalDetails == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivCurrentAddress;
      ImageView ivCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentAddress == null) {
        break missingId;
      }

      id = R.id.ivEditCurrentAddress;
      ImageView ivEditCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCurrentAddress == null) {
        break missingId;
      }

      id = R.id.lblAadharAddress;
      MaterialTextView lblAadharAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAadharAddress == null) {
        break missingId;
      }

      id = R.id.lblCurrentAddress;
      MaterialTextView lblCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentAddress == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View because its inner views are checked by LoaderBinding.bind, called
      // next.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before progressBar and later IDs are checked, so an error inside the loader layout is
      // thrown ahead of any report about them.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvConsent;
      RecyclerView rvConsent = ViewBindings.findChildViewById(rootView, id);
      if (rvConsent == null) {
        break missingId;
      }

      id = R.id.svMain;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // The ID constant is toolbar_, although the stored field is toolbar.
      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind leaves this method directly, before tvAadharAddress
      // and the remaining text views are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tvAadharAddress;
      MaterialTextView tvAadharAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharAddress == null) {
        break missingId;
      }

      id = R.id.tvCurrentAddress;
      MaterialTextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tvDob;
      MaterialTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvDobTitle;
      MaterialTextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      id = R.id.tvGender;
      MaterialTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      MaterialTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tvKycTitle;
      MaterialTextView tvKycTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKycTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPan;
      MaterialTextView tvPan = ViewBindings.findChildViewById(rootView, id);
      if (tvPan == null) {
        break missingId;
      }

      id = R.id.tvPanTitle;
      MaterialTextView tvPanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPanTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetails;
      MaterialTextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      MaterialTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all thirty-two look-ups and both nested binds succeeded. Argument order
      // must match the constructor's parameter list, since many neighbours share the
      // MaterialTextView type and a swap would still compile.
      return new LayoutReKycBinding((ConstraintLayout) rootView, btConfirmDetails, btnUpdateDetails,
          clFooter, clMain, clPersonalDetails, cvAadharAddress, cvCurrentAddress, cvPersonalDetails,
          groupMain, groupPersonalDetails, ivAddress, ivCurrentAddress, ivEditCurrentAddress,
          lblAadharAddress, lblCurrentAddress, binding_loader, progressBar, rvConsent, svMain,
          binding_toolbar, tvAadharAddress, tvCurrentAddress, tvDob, tvDobTitle, tvGender,
          tvGenderTitle, tvKycTitle, tvName, tvPan, tvPanTitle, tvPersonalDetails, tvTitleName);
    }
    // id holds the ID of the step that broke out. For example, if tvDob is the first absent view,
    // twenty-two look-ups passed and the message names tvDob's resource in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
