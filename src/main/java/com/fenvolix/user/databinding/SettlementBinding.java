/*
 * Collects the views of R.layout.activity_settlement into typed fields: one button, two
 * ConstraintLayout sections, three image views, a ScrollView, a nested ToolbarBinding and sixteen
 * text views. inflate builds the tree detached, adds it to parent only when asked, and hands the
 * root to bind. bind runs twenty-four lookups in a fixed order and passes the results, with the
 * root cast to ConstraintLayout, to the constructor. The first lookup that returns null stops bind
 * and throws a NullPointerException naming that id, so a binding exists only when every view was
 * found.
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
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class SettlementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * From R.id.btAvail; field names here often differ from their ids, so match them through bind
   * rather than by name.
   */
  @NonNull
  public final MaterialButton availButton;

  /**
   * Typed as ConstraintLayout and bound from R.id.cvOngoingLoan; optionCard likewise comes from
   * R.id.cvOption, and both layout elements must be ConstraintLayout or a subclass for the lookup
   * result to be assignable.
   */
  @NonNull
  public final ConstraintLayout ongoingLoanCard;

  @NonNull
  public final ConstraintLayout optionCard;

  /**
   * image1, image2 and image3 come from R.id.iv1, iv2 and iv3 in that order, and text1 to text3
   * likewise come from tv1 to tv3.
   */
  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  /**
   * From R.id.svMoratorium; held as a ScrollView reference only, and nothing in this class scrolls
   * it.
   */
  @NonNull
  public final ScrollView moratoriumScroll;

  /**
   * A nested binding over the view under R.id.toolbar_, not a view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final MaterialTextView text3;

  @NonNull
  public final MaterialTextView duesAmount;

  @NonNull
  public final MaterialTextView header;

  /**
   * The six label fields from here down to pendingLoanAmtMoratoriumLabel come from the tvLbl ids
   * with tv dropped and Lbl turned into a Label suffix, e.g. tvLblPayableAmount becomes
   * payableAmountLabel.
   */
  @NonNull
  public final MaterialTextView moratoriumOfferLabel;

  @NonNull
  public final MaterialTextView ongoingLoanMoratoriumLabel;

  @NonNull
  public final MaterialTextView payableAmountLabel;

  @NonNull
  public final MaterialTextView pendingDuesMoratoriumLabel;

  @NonNull
  public final MaterialTextView pendingEmiMoratoriumLabel;

  @NonNull
  public final MaterialTextView pendingLoanAmtMoratoriumLabel;

  /**
   * loanAmount, pendingEmi and description come from tvLoanAmt, tvPendingEmi and tvTextViewDesc
   * respectively; duesAmount above comes from tvDuesAmt.
   */
  @NonNull
  public final MaterialTextView loanAmount;

  @NonNull
  public final MaterialTextView pendingEmi;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView totalCancelledOutstanding;

  @NonNull
  public final MaterialTextView totalPayable;

  /**
   * Stores each argument as given without checks; bind is the path that ensures every argument is
   * a found view, so direct callers must themselves supply all twenty-five references non-null,
   * since the annotations are not enforced here.
   */
  public SettlementBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton availButton,
      @NonNull ConstraintLayout ongoingLoanCard, @NonNull ConstraintLayout optionCard,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull ScrollView moratoriumScroll,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView text1,
      @NonNull MaterialTextView text2, @NonNull MaterialTextView text3,
      @NonNull MaterialTextView duesAmount, @NonNull MaterialTextView header,
      @NonNull MaterialTextView moratoriumOfferLabel,
      @NonNull MaterialTextView ongoingLoanMoratoriumLabel,
      @NonNull MaterialTextView payableAmountLabel,
      @NonNull MaterialTextView pendingDuesMoratoriumLabel,
      @NonNull MaterialTextView pendingEmiMoratoriumLabel,
      @NonNull MaterialTextView pendingLoanAmtMoratoriumLabel,
      @NonNull MaterialTextView loanAmount, @NonNull MaterialTextView pendingEmi,
      @NonNull MaterialTextView description,
      @NonNull MaterialTextView totalCancelledOutstanding,
      @NonNull MaterialTextView totalPayable) {
    this.rootView = rootView;
    this.availButton = availButton;
    this.ongoingLoanCard = ongoingLoanCard;
    this.optionCard = optionCard;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.moratoriumScroll = moratoriumScroll;
    this.toolbar = toolbar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.duesAmount = duesAmount;
    this.header = header;
    this.moratoriumOfferLabel = moratoriumOfferLabel;
    this.ongoingLoanMoratoriumLabel = ongoingLoanMoratoriumLabel;
    this.payableAmountLabel = payableAmountLabel;
    this.pendingDuesMoratoriumLabel = pendingDuesMoratoriumLabel;
    this.pendingEmiMoratoriumLabel = pendingEmiMoratoriumLabel;
    this.pendingLoanAmtMoratoriumLabel = pendingLoanAmtMoratoriumLabel;
    this.loanAmount = loanAmount;
    this.pendingEmi = pendingEmi;
    this.description = description;
    this.totalCancelledOutstanding = totalCancelledOutstanding;
    this.totalPayable = totalPayable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settlement, parent, false);
    // Inflating with attach false and then adding keeps root as the inflated layout itself; parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if iv2 and tvHeader are both
      // missing, the break at iv2 leaves id at R.id.iv2 and tvHeader is never checked.
      id = R.id.btAvail;
      MaterialButton availButton = ViewBindings.findChildViewById(rootView, id);
      if (availButton == null) {
        break missingId;
      }

      id = R.id.cvOngoingLoan;
      ConstraintLayout ongoingLoanCard = ViewBindings.findChildViewById(rootView, id);
      if (ongoingLoanCard == null) {
        break missingId;
      }

      id = R.id.cvOption;
      ConstraintLayout optionCard = ViewBindings.findChildViewById(rootView, id);
      if (optionCard == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.svMoratorium;
      ScrollView moratoriumScroll = ViewBindings.findChildViewById(rootView, id);
      if (moratoriumScroll == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      // Fetched as a plain View because it is only handed to ToolbarBinding.bind, not stored.
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Runs only once toolbar_ is found; an exception thrown inside it leaves bind directly,
      // because only a break reaches the missing-id message.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tv1;
      MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      MaterialTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tvDuesAmt;
      MaterialTextView duesAmount = ViewBindings.findChildViewById(rootView, id);
      if (duesAmount == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvLblMoratoriumOffer;
      MaterialTextView moratoriumOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (moratoriumOfferLabel == null) {
        break missingId;
      }

      id = R.id.tvLblOngoingLoanMoratorium;
      MaterialTextView ongoingLoanMoratoriumLabel = ViewBindings.findChildViewById(rootView, id);
      if (ongoingLoanMoratoriumLabel == null) {
        break missingId;
      }

      id = R.id.tvLblPayableAmount;
      MaterialTextView payableAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvLblPendingDuesMoratorium;
      MaterialTextView pendingDuesMoratoriumLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingDuesMoratoriumLabel == null) {
        break missingId;
      }

      id = R.id.tvLblPendingEmiMoratorium;
      MaterialTextView pendingEmiMoratoriumLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingEmiMoratoriumLabel == null) {
        break missingId;
      }

      id = R.id.tvLblPendingLoanAmtMoratorium;
      MaterialTextView pendingLoanAmtMoratoriumLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingLoanAmtMoratoriumLabel == null) {
        break missingId;
      }

      id = R.id.tvLoanAmt;
      MaterialTextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.tvPendingEmi;
      MaterialTextView pendingEmi = ViewBindings.findChildViewById(rootView, id);
      if (pendingEmi == null) {
        break missingId;
      }

      id = R.id.tvTextViewDesc;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // tvTotalCancelledOutstanding and tvTotalPayable are the last two checks, so they are
      // reported missing only when all twenty-two earlier views were found.
      id = R.id.tvTotalCancelledOutstanding;
      MaterialTextView totalCancelledOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (totalCancelledOutstanding == null) {
        break missingId;
      }

      id = R.id.tvTotalPayable;
      MaterialTextView totalPayable = ViewBindings.findChildViewById(rootView, id);
      if (totalPayable == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root of the wrong type gives a
      // ClassCastException rather than a missing-id message.
      return new SettlementBinding((ConstraintLayout) rootView, availButton, ongoingLoanCard,
          optionCard, image1, image2, image3, moratoriumScroll, toolbar, text1, text2, text3,
          duesAmount, header, moratoriumOfferLabel, ongoingLoanMoratoriumLabel, payableAmountLabel,
          pendingDuesMoratoriumLabel, pendingEmiMoratoriumLabel, pendingLoanAmtMoratoriumLabel,
          loanAmount, pendingEmi, description, totalCancelledOutstanding, totalPayable);
    }
    // getResourceName turns the saved id into its package:id/name form; for example, if only the
    // last lookup fails, the message names tvTotalPayable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
