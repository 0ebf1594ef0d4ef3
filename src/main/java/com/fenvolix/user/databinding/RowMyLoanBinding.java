/*
 * Binds a loan row whose root is a MaterialCardView: inflate hands the inflated card to bind,
 * which looks up nineteen children below it in a fixed order and passes them, under their layout
 * id names, to the constructor. The constructor stores twelve of them under different field names
 * and seven under their id names. A missing child stops bind with a NullPointerException naming
 * its id, and the card is cast only after every lookup has passed.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * Holds the views of R.layout.row_my_loan. Only the parent-taking inflate() exists, so every
 * caller states a parent, possibly null, and whether to attach. Fields carry the names MyLoansAdapter
 * reads (payNowButton, loanStatus, ...); the ids stay the layout's (btnPayNow, tvLoanStatus, ...).
 */
public final class RowMyLoanBinding implements ViewBinding {

  /**
   * bottomLayout is filled from id clBottom; clButtons and clTop keep their id names.
   */
  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout clButtons;

  public final ConstraintLayout clTop;

  /**
   * The inflated card; no second field aliases it, unlike the ConstraintLayout roots of the other
   * bindings.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton myDocumentsButton;

  /**
   * Typed TextView rather than MaterialButton, like viewDetailsButton, so only TextView methods
   * are reachable through it; it comes from id btnMyDocuments2.
   */
  @NonNull
  public final TextView myDocumentsSecondaryButton;

  @NonNull
  public final MaterialButton payNowButton;

  @NonNull
  public final TextView viewDetailsButton;

  /**
   * Filled from id loanDelayStatusMessage.
   */
  @NonNull
  public final MaterialTextView delayStatusMessage;

  /**
   * The label fields tvCreditLbl, tvDateLbl and tvEmiLbl keep their id names, while dueDate,
   * emiAmount and loanAmount drop the tv prefix of their ids.
   */
  @NonNull
  public final MaterialTextView tvCreditLbl;

  @NonNull
  public final MaterialTextView tvDateLbl;

  @NonNull
  public final MaterialTextView dueDate;

  @NonNull
  public final MaterialTextView emiAmount;

  @NonNull
  public final MaterialTextView tvEmiLbl;

  @NonNull
  public final MaterialTextView forecloseText;

  @NonNull
  public final MaterialTextView loanAmount;

  @NonNull
  public final MaterialTextView loanStatus;

  @NonNull
  public final MaterialTextView tvTitleLoan;

  /**
   * Filled from id tvTxnRefNo.
   */
  @NonNull
  public final MaterialTextView transactionRefNo;

  /**
   * vLine is the last lookup in bind, so a missing vLine is reported only when all eighteen others
   * exist.
   */
  @NonNull
  public final AppCompatImageView vLine;

  /**
   * Parameters keep the layout id names, in the same order bind passes them; eleven are
   * MaterialTextView, so swapping two of them compiles and silently puts a view under the wrong
   * field.
   */
  public RowMyLoanBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnMyDocuments,
      @NonNull TextView btnMyDocuments2, @NonNull MaterialButton btnPayNow,
      @NonNull TextView btnViewDetails, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clTop,
      @NonNull MaterialTextView loanDelayStatusMessage, @NonNull MaterialTextView tvCreditLbl,
      @NonNull MaterialTextView tvDateLbl, @NonNull MaterialTextView tvDueDate,
      @NonNull MaterialTextView tvEmiAmount, @NonNull MaterialTextView tvEmiLbl,
      @NonNull MaterialTextView tvForeclose, @NonNull MaterialTextView tvLoanAmount,
      @NonNull MaterialTextView tvLoanStatus, @NonNull MaterialTextView tvTitleLoan,
      @NonNull MaterialTextView tvTxnRefNo, @NonNull AppCompatImageView vLine) {
    this.rootView = rootView;
    // From here on, each id-named parameter is copied into its field; renaming a field has to be
    // matched here and nowhere in bind.
    this.myDocumentsButton = btnMyDocuments;
    this.myDocumentsSecondaryButton = btnMyDocuments2;
    this.payNowButton = btnPayNow;
    this.viewDetailsButton = btnViewDetails;
    this.bottomLayout = clBottom;
    this.clButtons = clButtons;
    this.clTop = clTop;
    this.delayStatusMessage = loanDelayStatusMessage;
    this.tvCreditLbl = tvCreditLbl;
    this.tvDateLbl = tvDateLbl;
    this.dueDate = tvDueDate;
    this.emiAmount = tvEmiAmount;
    this.tvEmiLbl = tvEmiLbl;
    this.forecloseText = tvForeclose;
    this.loanAmount = tvLoanAmount;
    this.loanStatus = tvLoanStatus;
    this.tvTitleLoan = tvTitleLoan;
    this.transactionRefNo = tvTxnRefNo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card itself, not the parent, reaches bind; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_my_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyLoanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each id is stored before its lookup, so after a break the id names the first child that was
    // not found.
    missingId: {
      // The first of nineteen lookups; a row layout lacking btnMyDocuments fails here before any
      // other child is checked.
      id = R.id.btnMyDocuments;
      MaterialButton btnMyDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnMyDocuments == null) {
        break missingId;
      }

      id = R.id.btnMyDocuments2;
      TextView btnMyDocuments2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMyDocuments2 == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      MaterialButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      TextView btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      // clBottom is looked up under its id name; only the constructor maps it to bottomLayout.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.loanDelayStatusMessage;
      MaterialTextView loanDelayStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (loanDelayStatusMessage == null) {
        break missingId;
      }

      id = R.id.tvCreditLbl;
      MaterialTextView tvCreditLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLbl == null) {
        break missingId;
      }

      id = R.id.tvDateLbl;
      MaterialTextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      MaterialTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvEmiAmount;
      MaterialTextView tvEmiAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiAmount == null) {
        break missingId;
      }

      id = R.id.tvEmiLbl;
      MaterialTextView tvEmiLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiLbl == null) {
        break missingId;
      }

      id = R.id.tvForeclose;
      MaterialTextView tvForeclose = ViewBindings.findChildViewById(rootView, id);
      if (tvForeclose == null) {
        break missingId;
      }

      id = R.id.tvLoanAmount;
      MaterialTextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvLoanStatus;
      MaterialTextView tvLoanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleLoan;
      MaterialTextView tvTitleLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLoan == null) {
        break missingId;
      }

      id = R.id.tvTxnRefNo;
      MaterialTextView tvTxnRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnRefNo == null) {
        break missingId;
      }

      id = R.id.vLine;
      AppCompatImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The card cast comes only after all nineteen lookups, so a missing child is reported before
      // a root of the wrong type throws ClassCastException.
      return new RowMyLoanBinding((MaterialCardView) rootView, btnMyDocuments,
          btnMyDocuments2, btnPayNow, btnViewDetails, clBottom, clButtons, clTop,
          loanDelayStatusMessage, tvCreditLbl, tvDateLbl, tvDueDate, tvEmiAmount, tvEmiLbl,
          tvForeclose, tvLoanAmount, tvLoanStatus, tvTitleLoan, tvTxnRefNo, vLine);
    }
    // For example, a missing tvLoanStatus gives a message ending in id/tvLoanStatus, the id name,
    // not the loanStatus field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
