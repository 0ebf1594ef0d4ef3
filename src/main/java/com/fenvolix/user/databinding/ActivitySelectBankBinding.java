/*
 * Holds typed references to every view of the activity_select_bank layout: buttons, radio buttons,
 * text inputs, image views, a list, two scroll views, a loader animation and an included toolbar.
 * The inflate methods build the view tree from the layout and pass its root to bind. bind looks up
 * each child by id in a fixed order and calls the constructor only after all of them are found. If
 * any id is not found, bind stops at that one and throws, so a caller gets either a binding with
 * every field set or no binding at all. Fields are final and set once, so the binding stays tied
 * to the one view tree it was built from.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

/**
 * An immutable holder whose public final fields callers read directly; it is built only through
 * inflate or bind.
 */
public final class ActivitySelectBankBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The top view of the inflated layout; bind sets both this field and main to the same
   * ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LoadingButton btConfirmBank;

  @NonNull
  public final LoadingButton btContinue;

  @NonNull
  public final MaterialButton btSelectExistingBank;

  @NonNull
  public final MaterialRadioButton cbCurrent;

  @NonNull
  public final MaterialRadioButton cbOther;

  @NonNull
  public final MaterialRadioButton cbOverdraft;

  @NonNull
  public final MaterialRadioButton cbSaving;

  @NonNull
  public final ConstraintLayout clAddBank;

  @NonNull
  public final ConstraintLayout clBankDetails;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clViewBank;

  @NonNull
  public final ConstraintLayout cvWarning;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBeneficiaryName;

  @NonNull
  public final TextInputEditText etConfirmAccountNumber;

  @NonNull
  public final TextInputEditText etIfscCode;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final AppCompatImageView ivEyePassword;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so main and root always
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LottieAnimationView llLoader;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final ScrollView sView;

  @NonNull
  public final ScrollView scAddBank;

  @NonNull
  public final TextInputLayout tilBankAccountNumber;

  @NonNull
  public final TextInputLayout tilBeneficiaryName;

  @NonNull
  public final TextInputLayout tilConfirmAccountNumber;

  @NonNull
  public final TextInputLayout tilIfscCode;

  /**
   * A nested binding rather than a view: bind finds the included layout's root under the id
   * toolbar_ and wraps it with ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvAddNewBank;

  @NonNull
  public final MaterialTextView tvBankName;

  @NonNull
  public final MaterialTextView tvBranchName;

  @NonNull
  public final MaterialTextView tvCheckPolicyBasic;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvImpsNote;

  @NonNull
  public final MaterialTextView tvImpsNote1;

  @NonNull
  public final MaterialTextView tvSearchIfsc;

  @NonNull
  public final MaterialTextView tvSelectAccount;

  @NonNull
  public final MaterialTextView tvTitleWarning;

  /**
   * Only stores what it is given and does no lookup or check of its own. bind is the path that
   * ensures each argument was found, so a direct caller is responsible for passing non-null views.
   */
  public ActivitySelectBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btConfirmBank, @NonNull LoadingButton btContinue,
      @NonNull MaterialButton btSelectExistingBank, @NonNull MaterialRadioButton cbCurrent,
      @NonNull MaterialRadioButton cbOther, @NonNull MaterialRadioButton cbOverdraft,
      @NonNull MaterialRadioButton cbSaving, @NonNull ConstraintLayout clAddBank,
      @NonNull ConstraintLayout clBankDetails, @NonNull ConstraintLayout clBottomView,
      @NonNull ConstraintLayout clViewBank, @NonNull ConstraintLayout cvWarning,
      @NonNull TextInputEditText etAccountNumber, @NonNull TextInputEditText etBeneficiaryName,
      @NonNull TextInputEditText etConfirmAccountNumber, @NonNull TextInputEditText etIfscCode,
      @NonNull AppCompatImageView ivBankLogo, @NonNull ImageView ivCalender,
      @NonNull AppCompatImageView ivEyePassword, @NonNull ConstraintLayout main,
      @NonNull LottieAnimationView llLoader, @NonNull RecyclerView rvBankList,
      @NonNull ScrollView sView, @NonNull ScrollView scAddBank,
      @NonNull TextInputLayout tilBankAccountNumber, @NonNull TextInputLayout tilBeneficiaryName,
      @NonNull TextInputLayout tilConfirmAccountNumber, @NonNull TextInputLayout tilIfscCode,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView tvAddNewBank,
      @NonNull MaterialTextView tvBankName, @NonNull MaterialTextView tvBranchName,
      @NonNull MaterialTextView tvCheckPolicyBasic, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvImpsNote, @NonNull MaterialTextView tvImpsNote1,
      @NonNull MaterialTextView tvSearchIfsc, @NonNull MaterialTextView tvSelectAccount,
      @NonNull MaterialTextView tvTitleWarning) {
    // rootView here is the same object that bind also passes in as main.
    this.root = rootView;
    this.btConfirmBank = btConfirmBank;
    this.btContinue = btContinue;
    this.btSelectExistingBank = btSelectExistingBank;
    this.cbCurrent = cbCurrent;
    this.cbOther = cbOther;
    this.cbOverdraft = cbOverdraft;
    this.cbSaving = cbSaving;
    this.clAddBank = clAddBank;
    this.clBankDetails = clBankDetails;
    this.clBottomView = clBottomView;
    this.clViewBank = clViewBank;
    this.cvWarning = cvWarning;
    this.etAccountNumber = etAccountNumber;
    this.etBeneficiaryName = etBeneficiaryName;
    this.etConfirmAccountNumber = etConfirmAccountNumber;
    this.etIfscCode = etIfscCode;
    this.ivBankLogo = ivBankLogo;
    this.ivCalender = ivCalender;
    this.ivEyePassword = ivEyePassword;
    this.main = main;
    this.llLoader = llLoader;
    this.rvBankList = rvBankList;
    this.sView = sView;
    this.scAddBank = scAddBank;
    this.tilBankAccountNumber = tilBankAccountNumber;
    this.tilBeneficiaryName = tilBeneficiaryName;
    this.tilConfirmAccountNumber = tilConfirmAccountNumber;
    this.tilIfscCode = tilIfscCode;
    this.toolbar = toolbar;
    this.tvAddNewBank = tvAddNewBank;
    this.tvBankName = tvBankName;
    this.tvBranchName = tvBranchName;
    this.tvCheckPolicyBasic = tvCheckPolicyBasic;
    this.tvDesc = tvDesc;
    this.tvImpsNote = tvImpsNote;
    this.tvImpsNote1 = tvImpsNote1;
    this.tvSearchIfsc = tvSearchIfsc;
    this.tvSelectAccount = tvSelectAccount;
    this.tvTitleWarning = tvTitleWarning;
  }

  /**
   * Returns the ConstraintLayout that inflate created or that was handed to bind; the field is
   * final, so it is never replaced after construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * has no container to build the root's layout parameters from, so layout_ attributes on the root
   * tag are not applied.
   */
  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root, which bind
    // needs to cast. parent is still passed so the root gets layout parameters that fit it.
    // Attaching is then done by hand, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as binding an existing view, so a layout that lacks any listed id
    // fails here.
    return bind(root);
  }

  /**
   * Checks the ids in the written order and stops at the first one not found, so the error names
   * only that first missing view even if later ones are missing too. Nothing is built until every
   * lookup has passed.
   */
  @NonNull
  public static ActivitySelectBankBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A labelled block used as a jump target. Each failed lookup breaks out of it to the error
    // code that follows, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.btConfirmBank;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. Its generic result is cast to the declared type, so a view of some other class
      // under this id throws ClassCastException here rather than reaching the missing-view error.
      LoadingButton btConfirmBank = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmBank == null) {
        break missingId;
      }

      id = R.id.btContinue;
      LoadingButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btSelectExistingBank;
      MaterialButton btSelectExistingBank = ViewBindings.findChildViewById(rootView, id);
      if (btSelectExistingBank == null) {
        break missingId;
      }

      id = R.id.cbCurrent;
      MaterialRadioButton cbCurrent = ViewBindings.findChildViewById(rootView, id);
      if (cbCurrent == null) {
        break missingId;
      }

      id = R.id.cbOther;
      MaterialRadioButton cbOther = ViewBindings.findChildViewById(rootView, id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.cbOverdraft;
      MaterialRadioButton cbOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (cbOverdraft == null) {
        break missingId;
      }

      id = R.id.cbSaving;
      MaterialRadioButton cbSaving = ViewBindings.findChildViewById(rootView, id);
      if (cbSaving == null) {
        break missingId;
      }

      id = R.id.clAddBank;
      ConstraintLayout clAddBank = ViewBindings.findChildViewById(rootView, id);
      if (clAddBank == null) {
        break missingId;
      }

      id = R.id.clBankDetails;
      ConstraintLayout clBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (clBankDetails == null) {
        break missingId;
      }

      id = R.id.clBottomView;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.clViewBank;
      ConstraintLayout clViewBank = ViewBindings.findChildViewById(rootView, id);
      if (clViewBank == null) {
        break missingId;
      }

      id = R.id.cvWarning;
      ConstraintLayout cvWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvWarning == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBeneficiaryName;
      TextInputEditText etBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (etBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.etConfirmAccountNumber;
      TextInputEditText etConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.etIfscCode;
      TextInputEditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      AppCompatImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivEyePassword;
      AppCompatImageView ivEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivEyePassword == null) {
        break missingId;
      }

      // The root itself is not searched for. The cast throws ClassCastException if the layout's
      // top view is not a ConstraintLayout, and no null check is needed because rootView is
      // non-null.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.llLoader;
      LottieAnimationView llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.rvBankList;
      RecyclerView rvBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvBankList == null) {
        break missingId;
      }

      id = R.id.sView;
      ScrollView sView = ViewBindings.findChildViewById(rootView, id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.scAddBank;
      ScrollView scAddBank = ViewBindings.findChildViewById(rootView, id);
      if (scAddBank == null) {
        break missingId;
      }

      id = R.id.tilBankAccountNumber;
      TextInputLayout tilBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.tilBeneficiaryName;
      TextInputLayout tilBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tilBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tilConfirmAccountNumber;
      TextInputLayout tilConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.tilIfscCode;
      TextInputLayout tilIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tilIfscCode == null) {
        break missingId;
      }

      // The id has a trailing underscore while the field is named toolbar. The found view is kept
      // as a plain View because only its nested binding is stored.
      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Runs only after toolbar_ was found, so ToolbarBinding.bind never receives null from here.
      // An exception thrown by that call passes straight out of this method instead of through the
      // missingId error path.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tvAddNewBank;
      MaterialTextView tvAddNewBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewBank == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      MaterialTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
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

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvImpsNote;
      MaterialTextView tvImpsNote = ViewBindings.findChildViewById(rootView, id);
      if (tvImpsNote == null) {
        break missingId;
      }

      id = R.id.tvImpsNote1;
      MaterialTextView tvImpsNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImpsNote1 == null) {
        break missingId;
      }

      id = R.id.tvSearchIfsc;
      MaterialTextView tvSearchIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIfsc == null) {
        break missingId;
      }

      id = R.id.tvSelectAccount;
      MaterialTextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tvTitleWarning;
      MaterialTextView tvTitleWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWarning == null) {
        break missingId;
      }

      // Passes rootView twice: cast here as the root, and already cast earlier as main. Each local
      // here is non-null, because every earlier null broke out of the block.
      return new ActivitySelectBankBinding((ConstraintLayout) rootView, btConfirmBank, btContinue,
          btSelectExistingBank, cbCurrent, cbOther, cbOverdraft, cbSaving, clAddBank,
          clBankDetails, clBottomView, clViewBank, cvWarning, etAccountNumber, etBeneficiaryName,
          etConfirmAccountNumber, etIfscCode, ivBankLogo, ivCalender, ivEyePassword, main, llLoader,
          rvBankList, sView, scAddBank, tilBankAccountNumber, tilBeneficiaryName,
          tilConfirmAccountNumber, tilIfscCode, toolbar, tvAddNewBank, tvBankName, tvBranchName,
          tvCheckPolicyBasic, tvDesc, tvImpsNote, tvImpsNote1, tvSearchIfsc, tvSelectAccount,
          tvTitleWarning);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if every view
    // up to tvDesc was found but tvDesc was not, id is R.id.tvDesc and getResourceName gives a
    // name in package:type/entry form ending in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the full resource name, so the stack trace shows
    // which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
