/*
 * Gives typed access to the activity_easy_pay_offer_details layout. inflate creates the tree, and
 * bind then resolves 21 required children in a fixed order. One of those children is an included
 * toolbar, which is wrapped in its own ToolbarBinding instead of being kept as a raw view. Field
 * names differ from the layout ids they come from, so the mapping between them exists only in
 * bind. The first id that cannot be found halts the chain and is named in a NullPointerException.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * Each view field refers to the live view in the inflated tree, and the toolbar field refers to a
 * nested binding; none of them is a copy.
 */
public final class EasyPayOfferDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Bound from the id rcEasyPayOffer. The binding holds only the view itself, so the code using
     * it must give it an adapter and a layout manager before any rows appear.
     */
    public final RecyclerView offerList;

    /**
     * Bound from the id svView.
     */
    public final ScrollView scrollView;

    /**
     * A nested binding, not a view. The toolbar's children are reached through its own fields, and
     * its root is the view found under R.id.toolbar_.
     */
    public final ToolbarBinding toolbar;

    public final MaterialTextView annualRateText;

    public final MaterialTextView currentLoanAmountText;

    public final MaterialTextView currentLoanAmountLabel;

    public final MaterialTextView duesLabel;

    public final MaterialTextView interestAmountLabel;

    public final MaterialTextView loanAmountLabel;

    public final MaterialTextView principalLabel;

    public final MaterialTextView revisedLabel;

    /**
     * tenureLabel comes from tvLblTenure, and the next field, tenureValueLabel, comes from
     * tvLblTenure_. The two ids differ only by the trailing underscore, so they are easy to swap
     * when editing the layout.
     */
    public final MaterialTextView tenureLabel;

    public final MaterialTextView tenureValueLabel;

    public final MaterialTextView totalRepaymentLabel;

    public final MaterialTextView waiverLabel;

    public final MaterialTextView previousDuesText;

    public final MaterialTextView previousPrincipalText;

    public final MaterialTextView revisedOfferInterestText;

    public final MaterialTextView revisedOfferLoanText;

    public final MaterialTextView revisedOfferTenureText;

    public final MaterialTextView revisedTotalRepayText;

    /**
     * Arguments are matched by position, and most of them are MaterialTextView. Reordering
     * parameters or the call in bind compiles cleanly but puts views in the wrong fields.
     */
    public EasyPayOfferDetailsBinding(ConstraintLayout root, RecyclerView offerList,
                                       ScrollView scrollView, ToolbarBinding toolbar, MaterialTextView annualRateText,
                                       MaterialTextView currentLoanAmountText, MaterialTextView currentLoanAmountLabel,
                                       MaterialTextView duesLabel, MaterialTextView interestAmountLabel,
                                       MaterialTextView loanAmountLabel, MaterialTextView principalLabel,
                                       MaterialTextView revisedLabel, MaterialTextView tenureLabel,
                                       MaterialTextView tenureValueLabel, MaterialTextView totalRepaymentLabel,
                                       MaterialTextView waiverLabel, MaterialTextView previousDuesText,
                                       MaterialTextView previousPrincipalText, MaterialTextView revisedOfferInterestText,
                                       MaterialTextView revisedOfferLoanText, MaterialTextView revisedOfferTenureText,
                                       MaterialTextView revisedTotalRepayText) {
        this.root = root;
        this.offerList = offerList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.annualRateText = annualRateText;
        this.currentLoanAmountText = currentLoanAmountText;
        this.currentLoanAmountLabel = currentLoanAmountLabel;
        this.duesLabel = duesLabel;
        this.interestAmountLabel = interestAmountLabel;
        this.loanAmountLabel = loanAmountLabel;
        this.principalLabel = principalLabel;
        this.revisedLabel = revisedLabel;
        this.tenureLabel = tenureLabel;
        this.tenureValueLabel = tenureValueLabel;
        this.totalRepaymentLabel = totalRepaymentLabel;
        this.waiverLabel = waiverLabel;
        this.previousDuesText = previousDuesText;
        this.previousPrincipalText = previousPrincipalText;
        this.revisedOfferInterestText = revisedOfferInterestText;
        this.revisedOfferLoanText = revisedOfferLoanText;
        this.revisedOfferTenureText = revisedOfferTenureText;
        this.revisedTotalRepayText = revisedTotalRepayText;
    }

    /**
     * Returns the ConstraintLayout root through a covariant override of the ViewBinding method.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Has no parent to supply layout params. The returned root is unattached until the caller adds
     * it somewhere.
     */
    public static EasyPayOfferDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is used directly in
     * parent.addView.
     */
    public static EasyPayOfferDetailsBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root rather than
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_easy_pay_offer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All presence and type checks are done by bind.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout. A view that is not a ViewGroup has no children to
     * search and fails at the first lookup as a missing rcEasyPayOffer.
     */
    public static EasyPayOfferDetailsBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The layout id rcEasyPayOffer becomes the field offerList; later ids map to fields
            // with different names in the same way.
            id = R.id.rcEasyPayOffer;
            RecyclerView offerList = ViewBindings.findChildViewById(rootView, id);
            if (offerList != null) {
                id = R.id.svView;
                ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                if (scrollView != null) {
                    // The include is looked up as a plain View because only its root carries this
                    // id. The underscore is part of the id's name.
                    id = R.id.toolbar_;
                    View _toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (_toolbar != null) {
                        // ToolbarBinding.bind runs as soon as the include root is found, before
                        // the remaining lookups. Anything it throws leaves this method at once, so
                        // later missing views are not reported.
                        ToolbarBinding toolbar = ToolbarBinding.bind(_toolbar);
                        // The lookups after this point search rootView again, not the toolbar
                        // subtree.
                        id = R.id.tvAnnualRate;
                        MaterialTextView annualRateText = ViewBindings.findChildViewById(rootView, id);
                        if (annualRateText != null) {
                            id = R.id.tvCurrentLoanAmt;
                            MaterialTextView currentLoanAmountText = ViewBindings.findChildViewById(rootView, id);
                            if (currentLoanAmountText != null) {
                                id = R.id.tvLblCurrentLoanAmt;
                                MaterialTextView currentLoanAmountLabel = ViewBindings.findChildViewById(rootView, id);
                                if (currentLoanAmountLabel != null) {
                                    id = R.id.tvLblDues;
                                    MaterialTextView duesLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (duesLabel != null) {
                                        id = R.id.tvLblInterestAmt;
                                        MaterialTextView interestAmountLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (interestAmountLabel != null) {
                                            id = R.id.tvLblLoanAmt;
                                            MaterialTextView loanAmountLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (loanAmountLabel != null) {
                                                // The id is spelled tvLblPrincipl in the layout, and
                                                // the lookup must match that spelling exactly.
                                                id = R.id.tvLblPrincipl;
                                                MaterialTextView principalLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (principalLabel != null) {
                                                    id = R.id.tvLblRevised;
                                                    MaterialTextView revisedLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (revisedLabel != null) {
                                                        id = R.id.tvLblTenure;
                                                        MaterialTextView tenureLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (tenureLabel != null) {
                                                            id = R.id.tvLblTenure_;
                                                            MaterialTextView tenureValueLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (tenureValueLabel != null) {
                                                                id = R.id.tvLblTotalRepayment;
                                                                MaterialTextView totalRepaymentLabel = ViewBindings.findChildViewById(rootView, id);
                                                                if (totalRepaymentLabel != null) {
                                                                    id = R.id.tvLblWaiver;
                                                                    MaterialTextView waiverLabel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (waiverLabel != null) {
                                                                        id = R.id.tvPreviousDues;
                                                                        MaterialTextView previousDuesText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (previousDuesText != null) {
                                                                            id = R.id.tvPreviousPrinciAmt;
                                                                            MaterialTextView previousPrincipalText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (previousPrincipalText != null) {
                                                                                id = R.id.tvRevisedOfferInterestAmt;
                                                                                MaterialTextView revisedOfferInterestText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (revisedOfferInterestText != null) {
                                                                                    id = R.id.tvRevisedOfferLoanAmt;
                                                                                    MaterialTextView revisedOfferLoanText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (revisedOfferLoanText != null) {
                                                                                        id = R.id.tvRevisedOfferTenure;
                                                                                        MaterialTextView revisedOfferTenureText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (revisedOfferTenureText != null) {
                                                                                            id = R.id.tvRevisedTotalRepayAmt;
                                                                                            MaterialTextView revisedTotalRepayText = ViewBindings.findChildViewById(rootView, id);
                                                                                            // This is the last required child; reaching the
                                                                                            // return means all 21 lookups have succeeded.
                                                                                            if (revisedTotalRepayText != null) {
                                                                                                // The root is cast only after every child has been
                                                                                                // found, so a root that is not a ConstraintLayout
                                                                                                // fails with a ClassCastException at this point.
                                                                                                return new EasyPayOfferDetailsBinding((ConstraintLayout) rootView,
                                                                                                        offerList, scrollView, toolbar, annualRateText, currentLoanAmountText,
                                                                                                        currentLoanAmountLabel, duesLabel, interestAmountLabel, loanAmountLabel,
                                                                                                        principalLabel, revisedLabel, tenureLabel, tenureValueLabel,
                                                                                                        totalRepaymentLabel, waiverLabel, previousDuesText, previousPrincipalText,
                                                                                                        revisedOfferInterestText, revisedOfferLoanText, revisedOfferTenureText,
                                                                                                        revisedTotalRepayText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null. getResourceName turns it into a
        // "package:id/name" string for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
