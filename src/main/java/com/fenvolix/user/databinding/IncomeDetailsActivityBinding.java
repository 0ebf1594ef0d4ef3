/*
 * Binds the activity_income_details layout, a ConstraintLayout screen, to typed fields. These
 * cover a continue button, an income text field and its layout, five radio buttons, a RadioGroup,
 * two MaterialSpinner views, a RecyclerView, a ScrollView, labels and an included toolbar.
 * Inflating creates the tree and hands its root to bind. bind finds every child by ID, turns the
 * included toolbar view into a nested ToolbarBinding and passes all results to the constructor. A
 * single absent ID stops bind before any instance exists, so callers never get a partly filled
 * binding.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;
import com.fenvolix.user.common.util.components.MaterialSpinner;

public final class IncomeDetailsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btContinueIncomeDetails;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clNotEmployed;

  @NonNull
  public final TextInputEditText etGrossMonthlyIncome;

  /**
   * rb through rb4 are separate fields, each found by its own ID; nothing in this class ties them
   * to rgroup.
   */
  @NonNull
  public final MaterialRadioButton rb;

  @NonNull
  public final MaterialRadioButton rb1;

  @NonNull
  public final MaterialRadioButton rb2;

  @NonNull
  public final MaterialRadioButton rb3;

  @NonNull
  public final MaterialRadioButton rb4;

  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final RecyclerView rvConsent;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final MaterialSpinner spnCreditMode;

  @NonNull
  public final MaterialSpinner spnEmpType;

  @NonNull
  public final TextInputLayout tilGrossMonthlyIncome;

  /**
   * Holds a nested binding rather than a view; the toolbar's own children are reached through it,
   * and its root is the view bound under R.id.toolbar_.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvLbl;

  @NonNull
  public final MaterialTextView tvNumToWord;

  @NonNull
  public final MaterialTextView tvRadioError;

  public IncomeDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btContinueIncomeDetails,
      @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clNotEmployed,
      @NonNull TextInputEditText etGrossMonthlyIncome, @NonNull MaterialRadioButton rb,
      @NonNull MaterialRadioButton rb1, @NonNull MaterialRadioButton rb2,
      @NonNull MaterialRadioButton rb3, @NonNull MaterialRadioButton rb4,
      @NonNull RadioGroup rgroup, @NonNull RecyclerView rvConsent, @NonNull ScrollView scView,
      @NonNull MaterialSpinner spnCreditMode, @NonNull MaterialSpinner spnEmpType,
      @NonNull TextInputLayout tilGrossMonthlyIncome, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView tvLbl, @NonNull MaterialTextView tvNumToWord,
      @NonNull MaterialTextView tvRadioError) {
    this.rootView = rootView;
    this.btContinueIncomeDetails = btContinueIncomeDetails;
    this.clBottomView = clBottomView;
    this.clNotEmployed = clNotEmployed;
    this.etGrossMonthlyIncome = etGrossMonthlyIncome;
    this.rb = rb;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgroup = rgroup;
    this.rvConsent = rvConsent;
    this.scView = scView;
    this.spnCreditMode = spnCreditMode;
    this.spnEmpType = spnEmpType;
    this.tilGrossMonthlyIncome = tilGrossMonthlyIncome;
    this.toolbar = toolbar;
    this.tvLbl = tvLbl;
    this.tvNumToWord = tvNumToWord;
    this.tvRadioError = tvRadioError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the inflated root itself; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_income_details, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeDetailsActivityBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // Lookups run in declaration order and stop at the first null, so a layout lacking both
    // clBottomView and tvLbl reports clBottomView.
    missingId: {
      id = R.id.btContinueIncomeDetails;
      // The generic lookup casts to LoadingButton on assignment, so a view of another type under
      // this ID raises ClassCastException instead of the missing-view error.
      LoadingButton btContinueIncomeDetails = ViewBindings.findChildViewById(rootView, id);
      if (btContinueIncomeDetails == null) {
        break missingId;
      }

      id = R.id.clBottomView;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.clNotEmployed;
      ConstraintLayout clNotEmployed = ViewBindings.findChildViewById(rootView, id);
      if (clNotEmployed == null) {
        break missingId;
      }

      id = R.id.etGrossMonthlyIncome;
      TextInputEditText etGrossMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (etGrossMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.rb;
      MaterialRadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb1;
      MaterialRadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      MaterialRadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      MaterialRadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      MaterialRadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rgroup;
      RadioGroup rgroup = ViewBindings.findChildViewById(rootView, id);
      if (rgroup == null) {
        break missingId;
      }

      id = R.id.rvConsent;
      RecyclerView rvConsent = ViewBindings.findChildViewById(rootView, id);
      if (rvConsent == null) {
        break missingId;
      }

      id = R.id.scView;
      ScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.spnCreditMode;
      MaterialSpinner spnCreditMode = ViewBindings.findChildViewById(rootView, id);
      if (spnCreditMode == null) {
        break missingId;
      }

      id = R.id.spnEmpType;
      MaterialSpinner spnEmpType = ViewBindings.findChildViewById(rootView, id);
      if (spnEmpType == null) {
        break missingId;
      }

      id = R.id.tilGrossMonthlyIncome;
      TextInputLayout tilGrossMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tilGrossMonthlyIncome == null) {
        break missingId;
      }

      // The include is found by the ID toolbar_, while the resulting binding is stored in the
      // field named toolbar.
      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Anything ToolbarBinding.bind throws propagates directly instead of through the labelled
      // exit, and happens before tvLbl and the later views are looked up.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tvLbl;
      MaterialTextView tvLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLbl == null) {
        break missingId;
      }

      id = R.id.tvNumToWord;
      MaterialTextView tvNumToWord = ViewBindings.findChildViewById(rootView, id);
      if (tvNumToWord == null) {
        break missingId;
      }

      id = R.id.tvRadioError;
      MaterialTextView tvRadioError = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioError == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so swapping for
      // example rb1 and rb2 would still compile yet tie each field to the wrong view.
      return new IncomeDetailsActivityBinding((ConstraintLayout) rootView,
          btContinueIncomeDetails, clBottomView, clNotEmployed, etGrossMonthlyIncome, rb, rb1, rb2,
          rb3, rb4, rgroup, rvConsent, scView, spnCreditMode, spnEmpType, tilGrossMonthlyIncome,
          toolbar, tvLbl, tvNumToWord, tvRadioError);
    }
    // id still holds the ID that failed, for example R.id.rb3 when rb, rb1 and rb2 were found but
    // rb3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
