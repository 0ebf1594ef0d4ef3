/*
 * Holds typed references to the views of the layout_offer_other layout, so callers can reach each
 * one without repeated lookups. Creation goes through inflate, which inflates the layout detached,
 * optionally adds it to a parent, and then hands the root to bind. bind looks up each child by
 * resource id in a fixed order and passes every result, with the root, to the constructor. If any
 * id is absent, bind stops at the first missing one and throws a NullPointerException naming that
 * id's resource name. The root must be a ConstraintLayout, and the same root object fills both
 * rootView and constraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * Implements ViewBinding so code written against that interface can get the root view through
 * getRoot without knowing the concrete layout.
 */
public final class OfferOtherBinding implements ViewBinding {
  /**
   * The top view of the inflated layout and the object getRoot returns; this is what a caller
   * places in a window or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddBank;

  @NonNull
  public final MaterialTextView cipNote;

  @NonNull
  public final ConstraintLayout clCreditAmout;

  @NonNull
  public final ConstraintLayout clDisbursementAmt;

  /**
   * Not found by id: bind fills this with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout clRates;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final MaterialCardView cvBankDetails;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so one visibility change here can show or hide several views at once.
   */
  @NonNull
  public final Group groupViewAll;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout llBottomActions;

  /**
   * This class sets no adapter, so the list shows no rows until the caller attaches one.
   */
  @NonNull
  public final RecyclerView rvConsent;

  /**
   * Like rvConsent, it gets no adapter here and stays empty until the caller sets one.
   */
  @NonNull
  public final RecyclerView rvEmis;

  @NonNull
  public final ScrollView scrollOffer;

  @NonNull
  public final MaterialTextView textView61;

  @NonNull
  public final MaterialTextView tvAcNoLbl;

  @NonNull
  public final MaterialTextView tvAccountNumber;

  @NonNull
  public final MaterialTextView tvApr;

  @NonNull
  public final MaterialTextView tvAprAmt;

  @NonNull
  public final MaterialTextView tvAri;

  @NonNull
  public final MaterialTextView tvAriAmt;

  @NonNull
  public final MaterialTextView tvBankName;

  /**
   * Typed as ImageView despite the tv prefix, so callers treat it as an image and cannot call
   * setText on it.
   */
  @NonNull
  public final ImageView tvChangeBank;

  @NonNull
  public final MaterialTextView tvCrLbl;

  @NonNull
  public final MaterialTextView tvCreditAmt;

  @NonNull
  public final MaterialTextView tvDeductionLbl;

  @NonNull
  public final MaterialTextView tvDisAmtLbl;

  @NonNull
  public final MaterialTextView tvDisbursementAmt;

  @NonNull
  public final MaterialTextView tvFinanceBy1;

  @NonNull
  public final MaterialTextView tvFinanceByText;

  @NonNull
  public final MaterialTextView tvIncludeText;

  /**
   * Also an ImageView, not a text view, whatever its prefix suggests.
   */
  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final MaterialTextView tvOfferNote;

  @NonNull
  public final MaterialTextView tvRepaymentLbl;

  @NonNull
  public final MaterialTextView tvRepaymentMonths;

  @NonNull
  public final MaterialTextView tvRepaymentSc;

  /**
   * An ImageView as well; only image methods apply.
   */
  @NonNull
  public final ImageView tvTick;

  @NonNull
  public final MaterialTextView tvTotalRepayment;

  @NonNull
  public final MaterialTextView tvViewAll;

  @NonNull
  public final MaterialTextView tvViewDetails;

  @NonNull
  public final View vView;

  @NonNull
  public final View view;

  /**
   * Only stores the references; it does no lookup or null check, so every argument must already
   * come from the same inflated tree. bind builds one only after checking that each child is
   * present.
   */
  public OfferOtherBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAddBank,
      @NonNull MaterialTextView cipNote, @NonNull ConstraintLayout clCreditAmout,
      @NonNull ConstraintLayout clDisbursementAmt, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout clRates, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout constraintLayout4, @NonNull MaterialCardView cvBankDetails,
      @NonNull Group groupViewAll, @NonNull AppCompatImageView imgBack,
      @NonNull ConstraintLayout llBottomActions, @NonNull RecyclerView rvConsent,
      @NonNull RecyclerView rvEmis, @NonNull ScrollView scrollOffer, @NonNull MaterialTextView textView61,
      @NonNull MaterialTextView tvAcNoLbl, @NonNull MaterialTextView tvAccountNumber,
      @NonNull MaterialTextView tvApr, @NonNull MaterialTextView tvAprAmt, @NonNull MaterialTextView tvAri,
      @NonNull MaterialTextView tvAriAmt, @NonNull MaterialTextView tvBankName,
      @NonNull ImageView tvChangeBank, @NonNull MaterialTextView tvCrLbl, @NonNull MaterialTextView tvCreditAmt,
      @NonNull MaterialTextView tvDeductionLbl, @NonNull MaterialTextView tvDisAmtLbl,
      @NonNull MaterialTextView tvDisbursementAmt, @NonNull MaterialTextView tvFinanceBy1,
      @NonNull MaterialTextView tvFinanceByText, @NonNull MaterialTextView tvIncludeText,
      @NonNull ImageView tvLogo, @NonNull MaterialTextView tvOfferNote, @NonNull MaterialTextView tvRepaymentLbl,
      @NonNull MaterialTextView tvRepaymentMonths, @NonNull MaterialTextView tvRepaymentSc,
      @NonNull ImageView tvTick, @NonNull MaterialTextView tvTotalRepayment,
      @NonNull MaterialTextView tvViewAll, @NonNull MaterialTextView tvViewDetails,
      @NonNull View vView, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddBank = btnAddBank;
    this.cipNote = cipNote;
    this.clCreditAmout = clCreditAmout;
    this.clDisbursementAmt = clDisbursementAmt;
    this.constraintLayout = constraintLayout;
    this.clRates = clRates;
    this.clToolbar = clToolbar;
    this.constraintLayout4 = constraintLayout4;
    this.cvBankDetails = cvBankDetails;
    this.groupViewAll = groupViewAll;
    this.imgBack = imgBack;
    this.llBottomActions = llBottomActions;
    this.rvConsent = rvConsent;
    this.rvEmis = rvEmis;
    this.scrollOffer = scrollOffer;
    this.textView61 = textView61;
    this.tvAcNoLbl = tvAcNoLbl;
    this.tvAccountNumber = tvAccountNumber;
    this.tvApr = tvApr;
    this.tvAprAmt = tvAprAmt;
    this.tvAri = tvAri;
    this.tvAriAmt = tvAriAmt;
    this.tvBankName = tvBankName;
    this.tvChangeBank = tvChangeBank;
    this.tvCrLbl = tvCrLbl;
    this.tvCreditAmt = tvCreditAmt;
    this.tvDeductionLbl = tvDeductionLbl;
    this.tvDisAmtLbl = tvDisAmtLbl;
    this.tvDisbursementAmt = tvDisbursementAmt;
    this.tvFinanceBy1 = tvFinanceBy1;
    this.tvFinanceByText = tvFinanceByText;
    this.tvIncludeText = tvIncludeText;
    this.tvLogo = tvLogo;
    this.tvOfferNote = tvOfferNote;
    this.tvRepaymentLbl = tvRepaymentLbl;
    this.tvRepaymentMonths = tvRepaymentMonths;
    this.tvRepaymentSc = tvRepaymentSc;
    this.tvTick = tvTick;
    this.tvTotalRepayment = tvTotalRepayment;
    this.tvViewAll = tvViewAll;
    this.tvViewDetails = tvViewDetails;
    this.vView = vView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferOtherBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and reaches the error
    // message after the block.
    int id;
    // Leaving this block by break is the only way to reach the throw below; a full run returns
    // from inside it. Example: if clRates is absent, id still holds R.id.clRates when the block
    // exits, and the message names that resource.
    missingId: {
      // Lookups run in a fixed order, and that order only decides which missing id gets reported
      // when several are absent, since the first null ends the search.
      id = R.id.btnAddBank;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id. The result is cast to the declared type through generic inference,
      // so a view of another class under this id fails with ClassCastException here instead of the
      // missing-id error.
      MaterialButton btnAddBank = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBank == null) {
        break missingId;
      }

      id = R.id.cipNote;
      MaterialTextView cipNote = ViewBindings.findChildViewById(rootView, id);
      if (cipNote == null) {
        break missingId;
      }

      id = R.id.clCreditAmout;
      ConstraintLayout clCreditAmout = ViewBindings.findChildViewById(rootView, id);
      if (clCreditAmout == null) {
        break missingId;
      }

      id = R.id.clDisbursementAmt;
      ConstraintLayout clDisbursementAmt = ViewBindings.findChildViewById(rootView, id);
      if (clDisbursementAmt == null) {
        break missingId;
      }

      // The cast is unchecked, and it runs only after the four lookups above succeed, so a root
      // that is not a ConstraintLayout fails here with ClassCastException. No id check is needed
      // because the root is always present.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.clRates;
      ConstraintLayout clRates = ViewBindings.findChildViewById(rootView, id);
      if (clRates == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cvBankDetails;
      MaterialCardView cvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvBankDetails == null) {
        break missingId;
      }

      id = R.id.groupViewAll;
      Group groupViewAll = ViewBindings.findChildViewById(rootView, id);
      if (groupViewAll == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llBottomActions;
      ConstraintLayout llBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.rvConsent;
      RecyclerView rvConsent = ViewBindings.findChildViewById(rootView, id);
      if (rvConsent == null) {
        break missingId;
      }

      id = R.id.rvEmis;
      RecyclerView rvEmis = ViewBindings.findChildViewById(rootView, id);
      if (rvEmis == null) {
        break missingId;
      }

      id = R.id.scrollOffer;
      ScrollView scrollOffer = ViewBindings.findChildViewById(rootView, id);
      if (scrollOffer == null) {
        break missingId;
      }

      id = R.id.textView61;
      MaterialTextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.tvAcNoLbl;
      MaterialTextView tvAcNoLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAcNoLbl == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      MaterialTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvApr;
      MaterialTextView tvApr = ViewBindings.findChildViewById(rootView, id);
      if (tvApr == null) {
        break missingId;
      }

      id = R.id.tvAprAmt;
      MaterialTextView tvAprAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAprAmt == null) {
        break missingId;
      }

      id = R.id.tvAri;
      MaterialTextView tvAri = ViewBindings.findChildViewById(rootView, id);
      if (tvAri == null) {
        break missingId;
      }

      id = R.id.tvAriAmt;
      MaterialTextView tvAriAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAriAmt == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      MaterialTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvChangeBank;
      ImageView tvChangeBank = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBank == null) {
        break missingId;
      }

      id = R.id.tvCrLbl;
      MaterialTextView tvCrLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCrLbl == null) {
        break missingId;
      }

      id = R.id.tvCreditAmt;
      MaterialTextView tvCreditAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmt == null) {
        break missingId;
      }

      id = R.id.tvDeductionLbl;
      MaterialTextView tvDeductionLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionLbl == null) {
        break missingId;
      }

      id = R.id.tvDisAmtLbl;
      MaterialTextView tvDisAmtLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAmtLbl == null) {
        break missingId;
      }

      id = R.id.tvDisbursementAmt;
      MaterialTextView tvDisbursementAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDisbursementAmt == null) {
        break missingId;
      }

      id = R.id.tvFinanceBy1;
      MaterialTextView tvFinanceBy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceBy1 == null) {
        break missingId;
      }

      id = R.id.tvFinanceByText;
      MaterialTextView tvFinanceByText = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceByText == null) {
        break missingId;
      }

      id = R.id.tvIncludeText;
      MaterialTextView tvIncludeText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeText == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvOfferNote;
      MaterialTextView tvOfferNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNote == null) {
        break missingId;
      }

      id = R.id.tvRepaymentLbl;
      MaterialTextView tvRepaymentLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentLbl == null) {
        break missingId;
      }

      id = R.id.tvRepaymentMonths;
      MaterialTextView tvRepaymentMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentMonths == null) {
        break missingId;
      }

      id = R.id.tvRepaymentSc;
      MaterialTextView tvRepaymentSc = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentSc == null) {
        break missingId;
      }

      id = R.id.tvTick;
      ImageView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tvTotalRepayment;
      MaterialTextView tvTotalRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRepayment == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      MaterialTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      MaterialTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.vView;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and, through constraintLayout,
      // as a separate field holding the same object.
      return new OfferOtherBinding((ConstraintLayout) rootView, btnAddBank, cipNote, clCreditAmout,
          clDisbursementAmt, constraintLayout, clRates, clToolbar, constraintLayout4,
          cvBankDetails, groupViewAll, imgBack, llBottomActions, rvConsent, rvEmis, scrollOffer,
          textView61, tvAcNoLbl, tvAccountNumber, tvApr, tvAprAmt, tvAri, tvAriAmt, tvBankName,
          tvChangeBank, tvCrLbl, tvCreditAmt, tvDeductionLbl, tvDisAmtLbl, tvDisbursementAmt,
          tvFinanceBy1, tvFinanceByText, tvIncludeText, tvLogo, tvOfferNote, tvRepaymentLbl,
          tvRepaymentMonths, tvRepaymentSc, tvTick, tvTotalRepayment, tvViewAll, tvViewDetails,
          vView, view);
    }
    // Android's getResourceName turns the numeric id into its package:type/entry name for a
    // readable message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException at bind time, before any field could
    // be used, so the failing id is named at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OfferOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout params for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.layout_offer_other, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the view is already in the parent.
    return bind(root);
  }
}
