/*
 * Holds typed references to the views of the activity_easy_repay layout: buttons, icons, a loan
 * card, label texts and value texts. The inflate overloads inflate that layout, optionally add its
 * root to a parent, and hand it to bind. bind looks up each required ID in a fixed order and
 * either builds the binding in one constructor call or throws, naming the first absent ID. The
 * included toolbar is wrapped in a nested ToolbarBinding. Code that inflates the layout some other
 * way can call bind directly, provided the root is a ConstraintLayout.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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
 * All fields are final and set once. The constructor is positional, so a view added to the layout
 * has to be added to the fields, the constructor parameters and the bind sequence in matching
 * order.
 */
public final class EasyRepayBinding implements ViewBinding {
  /**
   * The rootView given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from the btEazyRepay ID.
   */
  @NonNull
  public final MaterialButton eazyRepayButton;

  /**
   * Bound from clButton; this is a ConstraintLayout found inside the root, distinct from
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * Bound from the cvOngoingLoan ID.
   */
  @NonNull
  public final MaterialCardView ongoingLoanCard;

  /**
   * The three icons come from ivCreditScore, ivLowerEmi and ivTenureExt.
   */
  @NonNull
  public final AppCompatImageView creditScoreIcon;

  @NonNull
  public final AppCompatImageView lowerEmiIcon;

  @NonNull
  public final AppCompatImageView tenureExtIcon;

  /**
   * Bound from sView. Here the view under that ID must be a platform ScrollView or a subclass of
   * it; a NestedScrollView would not pass the cast in bind.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding over the included toolbar layout rather than a single view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Bound from tvCreditScore; easyRepayFee below comes from tvEasyRepayFee.
   */
  @NonNull
  public final MaterialTextView creditScore;

  @NonNull
  public final MaterialTextView easyRepayFee;

  /**
   * Label texts from here to waiverLabel are bound from the tvLbl IDs; for example,
   * creditScoreLabel comes from tvLblCreditScore and easyRepayLabel from tvLblEazyRepay.
   */
  @NonNull
  public final MaterialTextView creditScoreLabel;

  @NonNull
  public final MaterialTextView easyRepayLabel;

  @NonNull
  public final MaterialTextView easyRepayDescLabel;

  @NonNull
  public final MaterialTextView emiAmountLabel;

  @NonNull
  public final MaterialTextView feeLabel;

  @NonNull
  public final MaterialTextView loanAmountLabel;

  @NonNull
  public final MaterialTextView noOfEmiLabel;

  @NonNull
  public final MaterialTextView noteLabel;

  @NonNull
  public final MaterialTextView ongoingLabel;

  @NonNull
  public final MaterialTextView outstandingLabel;

  @NonNull
  public final MaterialTextView pendingDuesLabel;

  @NonNull
  public final MaterialTextView rWaiverLabel;

  @NonNull
  public final MaterialTextView revisedDueLabel;

  @NonNull
  public final MaterialTextView revisedOfferLabel;

  @NonNull
  public final MaterialTextView tenureLabel;

  @NonNull
  public final MaterialTextView tenureExtLabel;

  @NonNull
  public final MaterialTextView waiverLabel;

  /**
   * Value texts from here to revisedTenure come from tv IDs without the Lbl part; for example,
   * tvPendingDuesAmt fills pendingDuesAmount and tvRevisedEmiAmt fills revisedEmiAmount.
   */
  @NonNull
  public final MaterialTextView noOfEmi;

  @NonNull
  public final MaterialTextView pendingDuesAmount;

  @NonNull
  public final MaterialTextView pendingLoanAmount;

  @NonNull
  public final MaterialTextView revisedDuesAmount;

  @NonNull
  public final MaterialTextView revisedEmiAmount;

  @NonNull
  public final MaterialTextView revisedLoanAmount;

  @NonNull
  public final MaterialTextView revisedTenure;

  /**
   * Typed as MaterialButton although its ID is tvViewDetail, so the view declared under that ID
   * must be a MaterialButton, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton viewDetailButton;

  /**
   * Takes 36 positional parameters in the order bind passes them. Many share the MaterialTextView
   * type, so two swapped arguments still compile while putting views in the wrong fields.
   */
  public EasyRepayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton eazyRepayButton, @NonNull ConstraintLayout buttonLayout,
      @NonNull MaterialCardView ongoingLoanCard, @NonNull AppCompatImageView creditScoreIcon,
      @NonNull AppCompatImageView lowerEmiIcon, @NonNull AppCompatImageView tenureExtIcon,
      @NonNull ScrollView scrollView, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView creditScore, @NonNull MaterialTextView easyRepayFee,
      @NonNull MaterialTextView creditScoreLabel, @NonNull MaterialTextView easyRepayLabel,
      @NonNull MaterialTextView easyRepayDescLabel, @NonNull MaterialTextView emiAmountLabel,
      @NonNull MaterialTextView feeLabel, @NonNull MaterialTextView loanAmountLabel,
      @NonNull MaterialTextView noOfEmiLabel, @NonNull MaterialTextView noteLabel,
      @NonNull MaterialTextView ongoingLabel, @NonNull MaterialTextView outstandingLabel,
      @NonNull MaterialTextView pendingDuesLabel, @NonNull MaterialTextView rWaiverLabel,
      @NonNull MaterialTextView revisedDueLabel, @NonNull MaterialTextView revisedOfferLabel,
      @NonNull MaterialTextView tenureLabel, @NonNull MaterialTextView tenureExtLabel,
      @NonNull MaterialTextView waiverLabel, @NonNull MaterialTextView noOfEmi,
      @NonNull MaterialTextView pendingDuesAmount, @NonNull MaterialTextView pendingLoanAmount,
      @NonNull MaterialTextView revisedDuesAmount, @NonNull MaterialTextView revisedEmiAmount,
      @NonNull MaterialTextView revisedLoanAmount, @NonNull MaterialTextView revisedTenure,
      @NonNull MaterialButton viewDetailButton) {
    // Plain assignments with no checks; the bind method is what makes sure each argument was
    // found.
    this.rootLayout = rootLayout;
    this.eazyRepayButton = eazyRepayButton;
    this.buttonLayout = buttonLayout;
    this.ongoingLoanCard = ongoingLoanCard;
    this.creditScoreIcon = creditScoreIcon;
    this.lowerEmiIcon = lowerEmiIcon;
    this.tenureExtIcon = tenureExtIcon;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.creditScore = creditScore;
    this.easyRepayFee = easyRepayFee;
    this.creditScoreLabel = creditScoreLabel;
    this.easyRepayLabel = easyRepayLabel;
    this.easyRepayDescLabel = easyRepayDescLabel;
    this.emiAmountLabel = emiAmountLabel;
    this.feeLabel = feeLabel;
    this.loanAmountLabel = loanAmountLabel;
    this.noOfEmiLabel = noOfEmiLabel;
    this.noteLabel = noteLabel;
    this.ongoingLabel = ongoingLabel;
    this.outstandingLabel = outstandingLabel;
    this.pendingDuesLabel = pendingDuesLabel;
    this.rWaiverLabel = rWaiverLabel;
    this.revisedDueLabel = revisedDueLabel;
    this.revisedOfferLabel = revisedOfferLabel;
    this.tenureLabel = tenureLabel;
    this.tenureExtLabel = tenureExtLabel;
    this.waiverLabel = waiverLabel;
    this.noOfEmi = noOfEmi;
    this.pendingDuesAmount = pendingDuesAmount;
    this.pendingLoanAmount = pendingLoanAmount;
    this.revisedDuesAmount = revisedDuesAmount;
    this.revisedEmiAmount = revisedEmiAmount;
    this.revisedLoanAmount = revisedLoanAmount;
    this.revisedTenure = revisedTenure;
    this.viewDetailButton = viewDetailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was cast in bind.
    return rootLayout;
  }

  @NonNull
  public static EasyRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned View is the layout root
    // itself in both cases. Passing parent still lets the inflater build the root's LayoutParams
    // from it.
    View root = inflater.inflate(R.layout.activity_easy_repay, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent.
      parent.addView(root);
    }
    // bind checks each required ID, so an inflate call either returns a full binding or throws,
    // even after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static EasyRepayBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, which is the failed one when control leaves the
    // block by break.
    int id;
    // A break skips the constructor call and reaches the error path after the block; success
    // returns from inside it.
    missingId: {
      id = R.id.btEazyRepay;
      // findChildViewById is generic, so the type check happens at this assignment. A view of
      // another class under btEazyRepay throws ClassCastException here rather than taking the
      // missing-view path.
      MaterialButton eazyRepayButton = ViewBindings.findChildViewById(rootView, id);
      if (eazyRepayButton == null) {
        break missingId;
      }

      id = R.id.clButton;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cvOngoingLoan;
      MaterialCardView ongoingLoanCard = ViewBindings.findChildViewById(rootView, id);
      if (ongoingLoanCard == null) {
        break missingId;
      }

      id = R.id.ivCreditScore;
      AppCompatImageView creditScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreIcon == null) {
        break missingId;
      }

      id = R.id.ivLowerEmi;
      AppCompatImageView lowerEmiIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowerEmiIcon == null) {
        break missingId;
      }

      id = R.id.ivTenureExt;
      AppCompatImageView tenureExtIcon = ViewBindings.findChildViewById(rootView, id);
      if (tenureExtIcon == null) {
        break missingId;
      }

      id = R.id.sView;
      // Expects a ScrollView under sView, while the Aadhaar binding expects a NestedScrollView
      // under the same ID name; each binding follows its own layout.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      // Found as a plain View because it is the root of an included layout; only its presence is
      // checked here.
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Wraps the toolbar root in its own binding before the remaining 27 text lookups go on.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tvCreditScore;
      MaterialTextView creditScore = ViewBindings.findChildViewById(rootView, id);
      if (creditScore == null) {
        break missingId;
      }

      id = R.id.tvEasyRepayFee;
      MaterialTextView easyRepayFee = ViewBindings.findChildViewById(rootView, id);
      if (easyRepayFee == null) {
        break missingId;
      }

      id = R.id.tvLblCreditScore;
      MaterialTextView creditScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreLabel == null) {
        break missingId;
      }

      id = R.id.tvLblEazyRepay;
      MaterialTextView easyRepayLabel = ViewBindings.findChildViewById(rootView, id);
      if (easyRepayLabel == null) {
        break missingId;
      }

      id = R.id.tvLblEazyRepayDesc;
      MaterialTextView easyRepayDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (easyRepayDescLabel == null) {
        break missingId;
      }

      id = R.id.tvLblEmiAmt;
      MaterialTextView emiAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (emiAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvLblFee;
      MaterialTextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.tvLblLoanAmt;
      MaterialTextView loanAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvLblNoOfEmi;
      MaterialTextView noOfEmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (noOfEmiLabel == null) {
        break missingId;
      }

      id = R.id.tvLblNote;
      MaterialTextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.tvLblOngoing;
      MaterialTextView ongoingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ongoingLabel == null) {
        break missingId;
      }

      id = R.id.tvLblOutstanding;
      MaterialTextView outstandingLabel = ViewBindings.findChildViewById(rootView, id);
      if (outstandingLabel == null) {
        break missingId;
      }

      id = R.id.tvLblPendingDues;
      MaterialTextView pendingDuesLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingDuesLabel == null) {
        break missingId;
      }

      id = R.id.tvLblRWaiver;
      MaterialTextView rWaiverLabel = ViewBindings.findChildViewById(rootView, id);
      if (rWaiverLabel == null) {
        break missingId;
      }

      id = R.id.tvLblRevisedDue;
      MaterialTextView revisedDueLabel = ViewBindings.findChildViewById(rootView, id);
      if (revisedDueLabel == null) {
        break missingId;
      }

      id = R.id.tvLblRevisedOffer;
      MaterialTextView revisedOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (revisedOfferLabel == null) {
        break missingId;
      }

      id = R.id.tvLblTenure;
      MaterialTextView tenureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenureLabel == null) {
        break missingId;
      }

      id = R.id.tvLblTenureExt;
      MaterialTextView tenureExtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenureExtLabel == null) {
        break missingId;
      }

      id = R.id.tvLblWaiver;
      MaterialTextView waiverLabel = ViewBindings.findChildViewById(rootView, id);
      if (waiverLabel == null) {
        break missingId;
      }

      id = R.id.tvNoOfEmi;
      MaterialTextView noOfEmi = ViewBindings.findChildViewById(rootView, id);
      if (noOfEmi == null) {
        break missingId;
      }

      id = R.id.tvPendingDuesAmt;
      MaterialTextView pendingDuesAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingDuesAmount == null) {
        break missingId;
      }

      id = R.id.tvPendingLoanAmt;
      MaterialTextView pendingLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvRevisedDuesAmt;
      MaterialTextView revisedDuesAmount = ViewBindings.findChildViewById(rootView, id);
      if (revisedDuesAmount == null) {
        break missingId;
      }

      id = R.id.tvRevisedEmiAmt;
      MaterialTextView revisedEmiAmount = ViewBindings.findChildViewById(rootView, id);
      if (revisedEmiAmount == null) {
        break missingId;
      }

      id = R.id.tvRevisedLoanAmt;
      MaterialTextView revisedLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (revisedLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvRevisedTenure;
      MaterialTextView revisedTenure = ViewBindings.findChildViewById(rootView, id);
      if (revisedTenure == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      // This is the last of the 35 lookups; reaching the return below means every one of them
      // found a view.
      MaterialButton viewDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailButton == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed, so a root of the wrong type
      // surfaces as a ClassCastException only once all IDs are found.
      return new EasyRepayBinding((ConstraintLayout) rootView, eazyRepayButton, buttonLayout,
          ongoingLoanCard, creditScoreIcon, lowerEmiIcon, tenureExtIcon, scrollView, toolbar,
          creditScore, easyRepayFee, creditScoreLabel, easyRepayLabel, easyRepayDescLabel,
          emiAmountLabel, feeLabel, loanAmountLabel, noOfEmiLabel, noteLabel, ongoingLabel,
          outstandingLabel, pendingDuesLabel, rWaiverLabel, revisedDueLabel, revisedOfferLabel,
          tenureLabel, tenureExtLabel, waiverLabel, noOfEmi, pendingDuesAmount, pendingLoanAmount,
          revisedDuesAmount, revisedEmiAmount, revisedLoanAmount, revisedTenure, viewDetailButton);
    }
    // Reached only through a break. A missing btEazyRepay, for example, is reported as "Missing
    // required view with ID: com.fenvolix.user:id/btEazyRepay".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, so a binding with some views filled and others absent is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
