/*
 * Holds typed references to the children of the activity_offer_view_details layout: a root
 * ConstraintLayout, five nested ConstraintLayout sections, a RecyclerView, a run of
 * MaterialTextViews, three plain Views and a nested ToolbarBinding. inflate passes a null parent
 * to inflateAndAttach, which inflates the layout and passes the root to bind. bind resolves every
 * child id in field order and binds the toolbar view through ToolbarBinding.bind. Only when every
 * lookup succeeds does it call the constructor, passing the views in parameter order. The first
 * missing id stops the lookups and is reported in a NullPointerException.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

// View binding for activity_offer_view_details.xml
public final class ActivityOfferViewDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind gets it by casting the view it was
     * given, not by an id lookup.
     */
    @NonNull public final ConstraintLayout rootView;
    /**
     * The five cl sections are looked up like any other child, so each must exist in the layout;
     * findViewById-style lookups ignore visibility, so a hidden section is still found.
     */
    @NonNull public final ConstraintLayout clApr;
    @NonNull public final ConstraintLayout clCharges;
    @NonNull public final ConstraintLayout clDisbursement;
    @NonNull public final ConstraintLayout clRepaymentAmount;
    @NonNull public final ConstraintLayout clRepaymentStructure;
    @NonNull public final MaterialTextView interest;
    @NonNull public final RecyclerView rvPfBifurcation;
    @NonNull public final MaterialTextView textView;
    @NonNull public final MaterialTextView textView51;
    /**
     * Nested binding built from the view under R.id.toolbar_, kept as a binding object rather than
     * a raw view.
     */
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final MaterialTextView tvApprovedCreditAmt;
    @NonNull public final MaterialTextView tvAprAmount;
    @NonNull public final MaterialTextView tvCipFhAmt;
    @NonNull public final MaterialTextView tvCipFhFee;
    @NonNull public final MaterialTextView tvCipFhSubHeading;
    @NonNull public final MaterialTextView tvCreditLineClause;
    @NonNull public final MaterialTextView tvCreditLineValidity;
    @NonNull public final MaterialTextView tvCreditLineValidityLbl;
    @NonNull public final MaterialTextView tvDisburseAmount;
    @NonNull public final MaterialTextView tvDisbursedHeading;
    @NonNull public final MaterialTextView tvFeeAndCharges;
    @NonNull public final MaterialTextView tvIntAmt;
    @NonNull public final MaterialTextView tvInterestText;
    @NonNull public final MaterialTextView tvIrTitle;
    @NonNull public final MaterialTextView tvProcessingFeeLbl;
    @NonNull public final MaterialTextView tvRepaymentAmt;
    @NonNull public final MaterialTextView tvRepaymentHeading;
    @NonNull public final MaterialTextView tvSecLoanInfo;
    @NonNull public final MaterialTextView tvSubTextPf;
    @NonNull public final MaterialTextView tvTextView;
    @NonNull public final MaterialTextView tvWaivedOff;
    @NonNull public final View view2;
    @NonNull public final View viewBelowTvCipFhSubHeading;
    @NonNull public final View viewBelowTvInterestText;

    public ActivityOfferViewDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clApr,
            @NonNull ConstraintLayout clCharges,
            @NonNull ConstraintLayout clDisbursement,
            @NonNull ConstraintLayout clRepaymentAmount,
            @NonNull ConstraintLayout clRepaymentStructure,
            @NonNull MaterialTextView interest,
            @NonNull RecyclerView rvPfBifurcation,
            @NonNull MaterialTextView textView,
            @NonNull MaterialTextView textView51,
            @NonNull ToolbarBinding toolbar,
            @NonNull MaterialTextView tvApprovedCreditAmt,
            @NonNull MaterialTextView tvAprAmount,
            @NonNull MaterialTextView tvCipFhAmt,
            @NonNull MaterialTextView tvCipFhFee,
            @NonNull MaterialTextView tvCipFhSubHeading,
            @NonNull MaterialTextView tvCreditLineClause,
            @NonNull MaterialTextView tvCreditLineValidity,
            @NonNull MaterialTextView tvCreditLineValidityLbl,
            @NonNull MaterialTextView tvDisburseAmount,
            @NonNull MaterialTextView tvDisbursedHeading,
            @NonNull MaterialTextView tvFeeAndCharges,
            @NonNull MaterialTextView tvIntAmt,
            @NonNull MaterialTextView tvInterestText,
            @NonNull MaterialTextView tvIrTitle,
            @NonNull MaterialTextView tvProcessingFeeLbl,
            @NonNull MaterialTextView tvRepaymentAmt,
            @NonNull MaterialTextView tvRepaymentHeading,
            @NonNull MaterialTextView tvSecLoanInfo,
            @NonNull MaterialTextView tvSubTextPf,
            @NonNull MaterialTextView tvTextView,
            @NonNull MaterialTextView tvWaivedOff,
            @NonNull View view2,
            @NonNull View viewBelowTvCipFhSubHeading,
            @NonNull View viewBelowTvInterestText) {
        this.rootView = rootView;
        this.clApr = clApr;
        this.clCharges = clCharges;
        this.clDisbursement = clDisbursement;
        this.clRepaymentAmount = clRepaymentAmount;
        this.clRepaymentStructure = clRepaymentStructure;
        this.interest = interest;
        this.rvPfBifurcation = rvPfBifurcation;
        this.textView = textView;
        this.textView51 = textView51;
        this.toolbar = toolbar;
        this.tvApprovedCreditAmt = tvApprovedCreditAmt;
        this.tvAprAmount = tvAprAmount;
        this.tvCipFhAmt = tvCipFhAmt;
        this.tvCipFhFee = tvCipFhFee;
        this.tvCipFhSubHeading = tvCipFhSubHeading;
        this.tvCreditLineClause = tvCreditLineClause;
        this.tvCreditLineValidity = tvCreditLineValidity;
        this.tvCreditLineValidityLbl = tvCreditLineValidityLbl;
        this.tvDisburseAmount = tvDisburseAmount;
        this.tvDisbursedHeading = tvDisbursedHeading;
        this.tvFeeAndCharges = tvFeeAndCharges;
        this.tvIntAmt = tvIntAmt;
        this.tvInterestText = tvInterestText;
        this.tvIrTitle = tvIrTitle;
        this.tvProcessingFeeLbl = tvProcessingFeeLbl;
        this.tvRepaymentAmt = tvRepaymentAmt;
        this.tvRepaymentHeading = tvRepaymentHeading;
        this.tvSecLoanInfo = tvSecLoanInfo;
        this.tvSubTextPf = tvSubTextPf;
        this.tvTextView = tvTextView;
        this.tvWaivedOff = tvWaivedOff;
        this.view2 = view2;
        this.viewBelowTvCipFhSubHeading = viewBelowTvCipFhSubHeading;
        this.viewBelowTvInterestText = viewBelowTvInterestText;
    }

    /**
     * Returns the outermost view; every child view field was found beneath it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so any layout parameters declared on the root element are not
     * applied and the view is not attached anywhere.
     */
    @NonNull
    public static ActivityOfferViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout parameters for the root even when attachToParent is false;
     * attaching is a separate, optional step.
     */
    @NonNull
    public static ActivityOfferViewDetailsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here, so inflate returns the new root rather
        // than the parent; bind needs the layout's own root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_offer_view_details, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfferViewDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the block so that the throw after the block can read the last id tried.
        int id;
        // The do/while(false) block runs once; any break leaves the block and falls through to the
        // throw.
        do {
        id = R.id.clApr;
        final ConstraintLayout clApr = ViewBindings.findChildViewById(rootView, id);
        if (clApr == null) break;
        id = R.id.clCharges;
        final ConstraintLayout clCharges = ViewBindings.findChildViewById(rootView, id);
        if (clCharges == null) break;
        id = R.id.clDisbursement;
        final ConstraintLayout clDisbursement = ViewBindings.findChildViewById(rootView, id);
        if (clDisbursement == null) break;
        id = R.id.clRepaymentAmount;
        final ConstraintLayout clRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
        if (clRepaymentAmount == null) break;
        id = R.id.clRepaymentStructure;
        final ConstraintLayout clRepaymentStructure = ViewBindings.findChildViewById(rootView, id);
        if (clRepaymentStructure == null) break;
        id = R.id.interest;
        final MaterialTextView interest = ViewBindings.findChildViewById(rootView, id);
        if (interest == null) break;
        id = R.id.rvPfBifurcation;
        final RecyclerView rvPfBifurcation = ViewBindings.findChildViewById(rootView, id);
        if (rvPfBifurcation == null) break;
        id = R.id.textView;
        final MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) break;
        id = R.id.textView51;
        final MaterialTextView textView51 = ViewBindings.findChildViewById(rootView, id);
        if (textView51 == null) break;
        // The toolbar's id ends in an underscore, unlike the field name toolbar.
        id = R.id.toolbar_;
        // Looked up as a plain View, because its own children are bound by ToolbarBinding rather
        // than here.
        final View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) break;
        // Runs only after the null check. Any exception thrown inside ToolbarBinding.bind
        // propagates out of this method directly and never reaches the missing-view throw below.
        final ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
        id = R.id.tvApprovedCreditAmt;
        final MaterialTextView tvApprovedCreditAmt = ViewBindings.findChildViewById(rootView, id);
        if (tvApprovedCreditAmt == null) break;
        id = R.id.tvAprAmount;
        final MaterialTextView tvAprAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvAprAmount == null) break;
        id = R.id.tvCipFhAmt;
        final MaterialTextView tvCipFhAmt = ViewBindings.findChildViewById(rootView, id);
        if (tvCipFhAmt == null) break;
        id = R.id.tvCipFhFee;
        final MaterialTextView tvCipFhFee = ViewBindings.findChildViewById(rootView, id);
        if (tvCipFhFee == null) break;
        id = R.id.tvCipFhSubHeading;
        final MaterialTextView tvCipFhSubHeading = ViewBindings.findChildViewById(rootView, id);
        if (tvCipFhSubHeading == null) break;
        id = R.id.tvCreditLineClause;
        final MaterialTextView tvCreditLineClause = ViewBindings.findChildViewById(rootView, id);
        if (tvCreditLineClause == null) break;
        id = R.id.tvCreditLineValidity;
        final MaterialTextView tvCreditLineValidity = ViewBindings.findChildViewById(rootView, id);
        if (tvCreditLineValidity == null) break;
        id = R.id.tvCreditLineValidityLbl;
        final MaterialTextView tvCreditLineValidityLbl = ViewBindings.findChildViewById(rootView, id);
        if (tvCreditLineValidityLbl == null) break;
        // The id is the snake_case tv_disburse_amount, while the field is tvDisburseAmount; search
        // the layout by the id, not the field name.
        id = R.id.tv_disburse_amount;
        final MaterialTextView tvDisburseAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvDisburseAmount == null) break;
        id = R.id.tvDisbursedHeading;
        final MaterialTextView tvDisbursedHeading = ViewBindings.findChildViewById(rootView, id);
        if (tvDisbursedHeading == null) break;
        id = R.id.tvFeeAndCharges;
        final MaterialTextView tvFeeAndCharges = ViewBindings.findChildViewById(rootView, id);
        if (tvFeeAndCharges == null) break;
        id = R.id.tvIntAmt;
        final MaterialTextView tvIntAmt = ViewBindings.findChildViewById(rootView, id);
        if (tvIntAmt == null) break;
        id = R.id.tvInterestText;
        final MaterialTextView tvInterestText = ViewBindings.findChildViewById(rootView, id);
        if (tvInterestText == null) break;
        id = R.id.tvIrTitle;
        final MaterialTextView tvIrTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvIrTitle == null) break;
        id = R.id.tvProcessingFeeLbl;
        final MaterialTextView tvProcessingFeeLbl = ViewBindings.findChildViewById(rootView, id);
        if (tvProcessingFeeLbl == null) break;
        id = R.id.tvRepaymentAmt;
        final MaterialTextView tvRepaymentAmt = ViewBindings.findChildViewById(rootView, id);
        if (tvRepaymentAmt == null) break;
        id = R.id.tvRepaymentHeading;
        final MaterialTextView tvRepaymentHeading = ViewBindings.findChildViewById(rootView, id);
        if (tvRepaymentHeading == null) break;
        // Another snake_case id, tv_sec_loan_info, feeding the camel-case field tvSecLoanInfo.
        id = R.id.tv_sec_loan_info;
        final MaterialTextView tvSecLoanInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvSecLoanInfo == null) break;
        id = R.id.tvSubTextPf;
        final MaterialTextView tvSubTextPf = ViewBindings.findChildViewById(rootView, id);
        if (tvSubTextPf == null) break;
        id = R.id.tvTextView;
        final MaterialTextView tvTextView = ViewBindings.findChildViewById(rootView, id);
        if (tvTextView == null) break;
        // The snake_case id tv_waived_off feeds the field tvWaivedOff.
        id = R.id.tv_waived_off;
        final MaterialTextView tvWaivedOff = ViewBindings.findChildViewById(rootView, id);
        if (tvWaivedOff == null) break;
        // This view and the two that follow are bound as plain View, so only View methods are
        // available on them without a cast.
        id = R.id.view2;
        final View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) break;
        id = R.id.viewBelowTvCipFhSubHeading;
        final View viewBelowTvCipFhSubHeading = ViewBindings.findChildViewById(rootView, id);
        if (viewBelowTvCipFhSubHeading == null) break;
        id = R.id.viewBelowTvInterestText;
        final View viewBelowTvInterestText = ViewBindings.findChildViewById(rootView, id);
        if (viewBelowTvInterestText == null) break;
        // The cast of rootView is evaluated only here, after every lookup has passed, so a root
        // that is not a ConstraintLayout fails with ClassCastException rather than the
        // missing-view message. Arguments are positional and follow the constructor's parameter
        // order. Adding a view therefore means inserting it at the same position in the fields,
        // the constructor and this call.
        return new ActivityOfferViewDetailsBinding((ConstraintLayout) rootView, clApr, clCharges, clDisbursement, clRepaymentAmount, clRepaymentStructure, interest, rvPfBifurcation, textView, textView51, toolbar, tvApprovedCreditAmt, tvAprAmount, tvCipFhAmt, tvCipFhFee, tvCipFhSubHeading, tvCreditLineClause, tvCreditLineValidity, tvCreditLineValidityLbl, tvDisburseAmount, tvDisbursedHeading, tvFeeAndCharges, tvIntAmt, tvInterestText, tvIrTitle, tvProcessingFeeLbl, tvRepaymentAmt, tvRepaymentHeading, tvSecLoanInfo, tvSubTextPf, tvTextView, tvWaivedOff, view2, viewBelowTvCipFhSubHeading, viewBelowTvInterestText);
      } while (false);
    // Reached only through a break. id then names the first absent view in lookup order: if
    // tvIrTitle is missing, the message names R.id.tvIrTitle even when later views are also
    // missing, because those are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
