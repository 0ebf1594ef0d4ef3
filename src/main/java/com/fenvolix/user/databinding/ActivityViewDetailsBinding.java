/*
 * Connects the views of the activity_view_details layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order, wraps the included toolbar in
 * its own ToolbarBinding, and passes every result to the constructor. When any lookup returns
 * null, bind stops at once and throws a NullPointerException naming the first missing id, so an
 * instance only comes out of bind with every looked-up view present. Fields are set once, in the
 * constructor, and never change.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/** Generated ViewBinding for activity_view_details.xml. */
public final class ActivityViewDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout by bind only after all child lookups
   * succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id btnRepayNow; the field name differs from the id, so search for
   * btnRepayNow when editing the layout.
   */
  @NonNull
  public final MaterialButton repayButton;

  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout clDisbursementAmt;

  /**
   * A ConstraintLayout Group is a helper view that references other ids; bind requires only the
   * Group itself, not the views it lists.
   */
  @NonNull
  public final Group groupViewAll;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final AppCompatImageView ivTagAutoDebit;

  @NonNull
  public final AppCompatImageView ivTick;

  /**
   * Holds the view with id llLoader, despite the field name.
   */
  @NonNull
  public final LottieAnimationView loader;

  /**
   * card1 and card2 hold the views with ids mCard1 and mCard2.
   */
  @NonNull
  public final ConstraintLayout card1;

  @NonNull
  public final ConstraintLayout card2;

  @NonNull
  public final RecyclerView rvEmis;

  @NonNull
  public final NestedScrollView sv1;

  /**
   * A nested binding rather than a view; bind finds the include's root by id toolbar_ and wraps
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Several text fields drop or reshape their ids: accountNumber is tvAccountNumber, annualLabel
   * is tvAnnualLbl, cipFhAmount is tvCipFhAmt, date is tvDate and cipFhLabel is tvLblCipFh.
   */
  @NonNull
  public final MaterialTextView accountNumber;

  @NonNull
  public final MaterialTextView annualInterestRate;

  @NonNull
  public final MaterialTextView annualLabel;

  @NonNull
  public final MaterialTextView tvBankName;

  @NonNull
  public final MaterialTextView cipFhAmount;

  @NonNull
  public final MaterialTextView tvCreditLineValidity;

  @NonNull
  public final MaterialTextView tvCreditLineValidityLbl;

  @NonNull
  public final MaterialTextView tvCreditLineValiditySub;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView disbursementAmount;

  @NonNull
  public final MaterialTextView tvInclude;

  @NonNull
  public final MaterialTextView tvIrTitle;

  @NonNull
  public final MaterialTextView cipFhLabel;

  @NonNull
  public final MaterialTextView loanAmount;

  @NonNull
  public final MaterialTextView loanStatus;

  @NonNull
  public final MaterialTextView loanTitle;

  @NonNull
  public final MaterialTextView tvPaymentNote;

  @NonNull
  public final MaterialTextView tvPendingDues;

  @NonNull
  public final MaterialTextView tvPendingDuesLbl;

  @NonNull
  public final MaterialTextView tvRepaymentAmount;

  /**
   * Declared as ImageView, so the view with id tvRupee must be an image view in the layout despite
   * its tv prefix, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvRupee;

  @NonNull
  public final MaterialTextView tvText;

  @NonNull
  public final MaterialTextView tvViewAll;

  /**
   * Holds the view with id vView; typed as plain View, so any view class in the layout satisfies
   * it.
   */
  @NonNull
  public final View divider;

  /**
   * Stores the references as given without checks; bind is the path that ensures they come from
   * one inflated layout and that each looked-up view is non-null.
   */
  public ActivityViewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRepayNow, @NonNull ConstraintLayout clBank,
      @NonNull ConstraintLayout clDisbursementAmt, @NonNull Group groupViewAll,
      @NonNull ImageView ivBankLogo, @NonNull AppCompatImageView ivTagAutoDebit,
      @NonNull AppCompatImageView ivTick, @NonNull LottieAnimationView llLoader,
      @NonNull ConstraintLayout card1, @NonNull ConstraintLayout card2,
      @NonNull RecyclerView rvEmis, @NonNull NestedScrollView sv1,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView accountNumber,
      @NonNull MaterialTextView annualInterestRate, @NonNull MaterialTextView annualLabel,
      @NonNull MaterialTextView tvBankName, @NonNull MaterialTextView cipFhAmount,
      @NonNull MaterialTextView tvCreditLineValidity,
      @NonNull MaterialTextView tvCreditLineValidityLbl,
      @NonNull MaterialTextView tvCreditLineValiditySub, @NonNull MaterialTextView date,
      @NonNull MaterialTextView disbursementAmount, @NonNull MaterialTextView tvInclude,
      @NonNull MaterialTextView tvIrTitle, @NonNull MaterialTextView cipFhLabel,
      @NonNull MaterialTextView loanAmount, @NonNull MaterialTextView loanStatus,
      @NonNull MaterialTextView loanTitle, @NonNull MaterialTextView tvPaymentNote,
      @NonNull MaterialTextView tvPendingDues, @NonNull MaterialTextView tvPendingDuesLbl,
      @NonNull MaterialTextView tvRepaymentAmount, @NonNull ImageView tvRupee,
      @NonNull MaterialTextView tvText, @NonNull MaterialTextView tvViewAll,
      @NonNull View divider) {
    this.rootView = rootView;
    // Parameter names follow the layout ids while some fields are renamed, so the argument order
    // here and in bind's final call must stay in step.
    this.repayButton = btnRepayNow;
    this.clBank = clBank;
    this.clDisbursementAmt = clDisbursementAmt;
    this.groupViewAll = groupViewAll;
    this.ivBankLogo = ivBankLogo;
    this.ivTagAutoDebit = ivTagAutoDebit;
    this.ivTick = ivTick;
    this.loader = llLoader;
    this.card1 = card1;
    this.card2 = card2;
    this.rvEmis = rvEmis;
    this.sv1 = sv1;
    this.toolbar = toolbar;
    this.accountNumber = accountNumber;
    this.annualInterestRate = annualInterestRate;
    this.annualLabel = annualLabel;
    this.tvBankName = tvBankName;
    this.cipFhAmount = cipFhAmount;
    this.tvCreditLineValidity = tvCreditLineValidity;
    this.tvCreditLineValidityLbl = tvCreditLineValidityLbl;
    this.tvCreditLineValiditySub = tvCreditLineValiditySub;
    this.date = date;
    this.disbursementAmount = disbursementAmount;
    this.tvInclude = tvInclude;
    this.tvIrTitle = tvIrTitle;
    this.cipFhLabel = cipFhLabel;
    this.loanAmount = loanAmount;
    this.loanStatus = loanStatus;
    this.loanTitle = loanTitle;
    this.tvPaymentNote = tvPaymentNote;
    this.tvPendingDues = tvPendingDues;
    this.tvPendingDuesLbl = tvPendingDuesLbl;
    this.tvRepaymentAmount = tvRepaymentAmount;
    this.tvRupee = tvRupee;
    this.tvText = tvText;
    this.tvViewAll = tvViewAll;
    this.divider = divider;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, as the ViewBinding
   * contract expects.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while passing false lets the inflater build layout params from the parent
    // without attaching; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_view_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order; findChildViewById searches only the root's
   * descendants, never the root itself, and returns null when nothing matches or the root is not a
   * ViewGroup.
   */
  @NonNull
  public static ActivityViewDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so at any break id still holds the id that failed; if
    // both clBank and ivTick are absent, the block stops at clBank and only that name is reported.
    missingId: {
      id = R.id.btnRepayNow;
      // findChildViewById is generic, so a view found under the right id but of a different class
      // fails with a ClassCastException on assignment rather than with the missing-view error.
      MaterialButton btnRepayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRepayNow == null) {
        break missingId;
      }

      id = R.id.clBank;
      ConstraintLayout clBank = ViewBindings.findChildViewById(rootView, id);
      if (clBank == null) {
        break missingId;
      }

      id = R.id.clDisbursementAmt;
      ConstraintLayout clDisbursementAmt = ViewBindings.findChildViewById(rootView, id);
      if (clDisbursementAmt == null) {
        break missingId;
      }

      id = R.id.groupViewAll;
      Group groupViewAll = ViewBindings.findChildViewById(rootView, id);
      if (groupViewAll == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.ivTagAutoDebit;
      AppCompatImageView ivTagAutoDebit = ViewBindings.findChildViewById(rootView, id);
      if (ivTagAutoDebit == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.llLoader;
      LottieAnimationView llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.mCard1;
      ConstraintLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.mCard2;
      ConstraintLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.rvEmis;
      RecyclerView rvEmis = ViewBindings.findChildViewById(rootView, id);
      if (rvEmis == null) {
        break missingId;
      }

      id = R.id.sv1;
      NestedScrollView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      // The included toolbar is found by its include id as a plain View before being wrapped.
      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Wrapping happens immediately, so the toolbar's own binding is built before the remaining
      // text views are checked.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tvAccountNumber;
      MaterialTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.tvAnnualInterestRate;
      MaterialTextView annualInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (annualInterestRate == null) {
        break missingId;
      }

      id = R.id.tvAnnualLbl;
      MaterialTextView annualLabel = ViewBindings.findChildViewById(rootView, id);
      if (annualLabel == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      MaterialTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCipFhAmt;
      MaterialTextView cipFhAmount = ViewBindings.findChildViewById(rootView, id);
      if (cipFhAmount == null) {
        break missingId;
      }

      id = R.id.tvCreditLineValidity;
      MaterialTextView tvCreditLineValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLineValidity == null) {
        break missingId;
      }

      id = R.id.tvCreditLineValidityLbl;
      MaterialTextView tvCreditLineValidityLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLineValidityLbl == null) {
        break missingId;
      }

      id = R.id.tvCreditLineValiditySub;
      MaterialTextView tvCreditLineValiditySub = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLineValiditySub == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvDisbursementAmount;
      MaterialTextView disbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (disbursementAmount == null) {
        break missingId;
      }

      id = R.id.tvInclude;
      MaterialTextView tvInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvInclude == null) {
        break missingId;
      }

      id = R.id.tvIrTitle;
      MaterialTextView tvIrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIrTitle == null) {
        break missingId;
      }

      id = R.id.tvLblCipFh;
      MaterialTextView cipFhLabel = ViewBindings.findChildViewById(rootView, id);
      if (cipFhLabel == null) {
        break missingId;
      }

      id = R.id.tvLoanAmount;
      MaterialTextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.tvLoanStatus;
      MaterialTextView loanStatus = ViewBindings.findChildViewById(rootView, id);
      if (loanStatus == null) {
        break missingId;
      }

      id = R.id.tvLoanTitle;
      MaterialTextView loanTitle = ViewBindings.findChildViewById(rootView, id);
      if (loanTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentNote;
      MaterialTextView tvPaymentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNote == null) {
        break missingId;
      }

      id = R.id.tvPendingDues;
      MaterialTextView tvPendingDues = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDues == null) {
        break missingId;
      }

      id = R.id.tvPendingDuesLbl;
      MaterialTextView tvPendingDuesLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDuesLbl == null) {
        break missingId;
      }

      id = R.id.tvRepaymentAmount;
      MaterialTextView tvRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvRupee;
      ImageView tvRupee = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee == null) {
        break missingId;
      }

      id = R.id.tvText;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      MaterialTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Last required lookup; the divider field is filled from id vView.
      id = R.id.vView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would raise a ClassCastException.
      return new ActivityViewDetailsBinding((ConstraintLayout) rootView, btnRepayNow, clBank,
          clDisbursementAmt, groupViewAll, ivBankLogo, ivTagAutoDebit, ivTick, llLoader, card1,
          card2, rvEmis, sv1, toolbar, accountNumber, annualInterestRate, annualLabel, tvBankName,
          cipFhAmount, tvCreditLineValidity, tvCreditLineValidityLbl, tvCreditLineValiditySub,
          date, disbursementAmount, tvInclude, tvIrTitle, cipFhLabel, loanAmount, loanStatus,
          loanTitle, tvPaymentNote, tvPendingDues, tvPendingDuesLbl, tvRepaymentAmount, tvRupee,
          tvText, tvViewAll, divider);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so callers of either inflate overload receive it
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
