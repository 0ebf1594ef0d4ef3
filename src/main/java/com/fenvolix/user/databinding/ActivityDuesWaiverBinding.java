/*
 * Wraps the dues-waiver layout in a holder that exposes its views as typed fields, so callers read
 * fields instead of looking views up by ID. inflateAndAttach inflates the layout, optionally adds
 * it to a parent, and passes the new root to bind; inflate makes the same call with no parent.
 * bind looks up each required child by resource ID in a fixed order. On the first one that is
 * absent it throws a NullPointerException naming that ID; otherwise it passes every view found to
 * the constructor. The nested toolbar is wrapped by ToolbarBinding.bind, so that binding handles
 * the toolbar's own children.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * Every field is final and set once by the constructor, so if the layout is inflated again a new
 * binding has to be made with bind.
 */
public final class ActivityDuesWaiverBinding implements ViewBinding {
    public final MaterialButton btnPayDueWaiver;
    public final ConstraintLayout cvOngoingLoan;
    /**
     * Filled from the view with ID R.id.svMoratorium; the field name does not match that ID.
     */
    public final ScrollView moratoriumScrollView;
    /**
     * Wraps the included view found under R.id.toolbar_; the include's children are reached
     * through this nested binding rather than through fields here.
     */
    public final ToolbarBinding toolbar;
    public final MaterialTextView tvBodyPenaltyCharge;
    public final MaterialTextView tvCurrentLateFees;
    public final MaterialTextView tvDuesWaiverHeader;
    public final MaterialTextView tvLateFeesDiscount;
    public final MaterialTextView tvLblCurrentLateFees;
    public final MaterialTextView tvLblLateFeesDiscount;
    public final MaterialTextView tvLblOffer;
    public final MaterialTextView tvLblOfferPrincipalAmount;
    public final MaterialTextView tvLblOngoingLoan;
    public final MaterialTextView tvLblPendingEmi;
    public final MaterialTextView tvLblPrincipalAmount;
    public final MaterialTextView tvLblRevisedPayableAmt;
    public final MaterialTextView tvPayableAmt;
    public final MaterialTextView tvPrincipalAmt;
    public final MaterialTextView tvRevisedPayableAmt;
    public final MaterialTextView tvWaivedPrinciple;
    /**
     * Root of the inflated layout; bind gets it by casting the view it is given, not by an ID
     * lookup.
     */
    public final ConstraintLayout root;

    /**
     * Arguments are positional: the root comes first, then the button, the card layout, the scroll
     * view and the toolbar binding, then sixteen text views in the same order as the fields. All
     * sixteen text views share one type, so swapping two of them here or in the call in bind still
     * compiles but puts the wrong widget in a field.
     */
    public ActivityDuesWaiverBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ConstraintLayout constraintLayout2, ScrollView scrollView, ToolbarBinding toolbarBinding, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12, MaterialTextView materialTextView13, MaterialTextView materialTextView14, MaterialTextView materialTextView15, MaterialTextView materialTextView16) {
        this.root = constraintLayout;
        this.btnPayDueWaiver = materialButton;
        this.cvOngoingLoan = constraintLayout2;
        this.moratoriumScrollView = scrollView;
        this.toolbar = toolbarBinding;
        this.tvBodyPenaltyCharge = materialTextView;
        this.tvCurrentLateFees = materialTextView2;
        this.tvDuesWaiverHeader = materialTextView3;
        this.tvLateFeesDiscount = materialTextView4;
        this.tvLblCurrentLateFees = materialTextView5;
        this.tvLblLateFeesDiscount = materialTextView6;
        this.tvLblOffer = materialTextView7;
        this.tvLblOfferPrincipalAmount = materialTextView8;
        this.tvLblOngoingLoan = materialTextView9;
        this.tvLblPendingEmi = materialTextView10;
        this.tvLblPrincipalAmount = materialTextView11;
        this.tvLblRevisedPayableAmt = materialTextView12;
        this.tvPayableAmt = materialTextView13;
        this.tvPrincipalAmt = materialTextView14;
        this.tvRevisedPayableAmt = materialTextView15;
        this.tvWaivedPrinciple = materialTextView16;
    }

    /**
     * Expects view to be the layout's root ConstraintLayout; if it is not, the cast in the final
     * constructor call throws ClassCastException. That cast is only reached after every child
     * lookup has succeeded.
     */
    public static ActivityDuesWaiverBinding bind(View view) {
        ToolbarBinding toolbarBinding;
        View toolbarView;
        // i always holds the ID being looked up, so when a check fails the exception below names
        // exactly the view that was missing.
        int i = R.id.btnPayDueWaiver;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.btnPayDueWaiver);
        if (materialButton != null) {
            i = R.id.cvOngoingLoan;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.cvOngoingLoan);
            if (constraintLayout != null) {
                i = R.id.svMoratorium;
                ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.svMoratorium);
                // The toolbar ID is written into i inside the condition. Because &&
                // short-circuits, a missing scroll view leaves i at R.id.svMoratorium and the
                // error names the scroll view. If the scroll view is present but the toolbar is
                // missing, the error names R.id.toolbar_.
                if (scrollView != null && (toolbarView = ViewBindings.findChildViewById(view, (i = R.id.toolbar_))) != null) {
                    // Checking the include's own children is left to ToolbarBinding.bind, which
                    // runs here before any of the text-view lookups below.
                    toolbarBinding = ToolbarBinding.bind(toolbarView);
                    i = R.id.tvBodyPenaltyCharge;
                    MaterialTextView materialTextView = ViewBindings.findChildViewById(view, R.id.tvBodyPenaltyCharge);
                    if (materialTextView != null) {
                        i = R.id.tvCurrentLateFees;
                        MaterialTextView materialTextView2 = ViewBindings.findChildViewById(view, R.id.tvCurrentLateFees);
                        if (materialTextView2 != null) {
                            i = R.id.tvDuesWaiverHeader;
                            MaterialTextView materialTextView3 = ViewBindings.findChildViewById(view, R.id.tvDuesWaiverHeader);
                            if (materialTextView3 != null) {
                                i = R.id.tvLateFeesDiscount;
                                MaterialTextView materialTextView4 = ViewBindings.findChildViewById(view, R.id.tvLateFeesDiscount);
                                if (materialTextView4 != null) {
                                    i = R.id.tvLblCurrentLateFees;
                                    MaterialTextView materialTextView5 = ViewBindings.findChildViewById(view, R.id.tvLblCurrentLateFees);
                                    if (materialTextView5 != null) {
                                        i = R.id.tvLblLateFeesDiscount;
                                        MaterialTextView materialTextView6 = ViewBindings.findChildViewById(view, R.id.tvLblLateFeesDiscount);
                                        if (materialTextView6 != null) {
                                            i = R.id.tvLblOffer;
                                            MaterialTextView materialTextView7 = ViewBindings.findChildViewById(view, R.id.tvLblOffer);
                                            if (materialTextView7 != null) {
                                                i = R.id.tvLblOfferPrincipalAmount;
                                                MaterialTextView materialTextView8 = ViewBindings.findChildViewById(view, R.id.tvLblOfferPrincipalAmount);
                                                if (materialTextView8 != null) {
                                                    i = R.id.tvLblOngoingLoan;
                                                    MaterialTextView materialTextView9 = ViewBindings.findChildViewById(view, R.id.tvLblOngoingLoan);
                                                    if (materialTextView9 != null) {
                                                        i = R.id.tvLblPendingEmi;
                                                        MaterialTextView materialTextView10 = ViewBindings.findChildViewById(view, R.id.tvLblPendingEmi);
                                                        if (materialTextView10 != null) {
                                                            i = R.id.tvLblPrincipalAmount;
                                                            MaterialTextView materialTextView11 = ViewBindings.findChildViewById(view, R.id.tvLblPrincipalAmount);
                                                            if (materialTextView11 != null) {
                                                                i = R.id.tvLblRevisedPayableAmt;
                                                                MaterialTextView materialTextView12 = ViewBindings.findChildViewById(view, R.id.tvLblRevisedPayableAmt);
                                                                if (materialTextView12 != null) {
                                                                    i = R.id.tvPayableAmt;
                                                                    MaterialTextView materialTextView13 = ViewBindings.findChildViewById(view, R.id.tvPayableAmt);
                                                                    if (materialTextView13 != null) {
                                                                        i = R.id.tvPrincipalAmt;
                                                                        MaterialTextView materialTextView14 = ViewBindings.findChildViewById(view, R.id.tvPrincipalAmt);
                                                                        if (materialTextView14 != null) {
                                                                            i = R.id.tvRevisedPayableAmt;
                                                                            MaterialTextView materialTextView15 = ViewBindings.findChildViewById(view, R.id.tvRevisedPayableAmt);
                                                                            if (materialTextView15 != null) {
                                                                                i = R.id.tvWaivedPrinciple;
                                                                                MaterialTextView materialTextView16 = ViewBindings.findChildViewById(view, R.id.tvWaivedPrinciple);
                                                                                if (materialTextView16 != null) {
                                                                                    // Reached only when all twenty lookups (button,
                                                                                    // card, scroll view, toolbar and sixteen text views)
                                                                                    // found a view.
                                                                                    return new ActivityDuesWaiverBinding((ConstraintLayout) view, materialButton, constraintLayout, scrollView, toolbarBinding, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, materialTextView8, materialTextView9, materialTextView10, materialTextView11, materialTextView12, materialTextView13, materialTextView14, materialTextView15, materialTextView16);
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
        // Every failed check falls through to this line. getResourceName turns the numeric ID into
        // its full package:type/name form, so a missing tvPayableAmt gives a message ending in
        // "id/tvPayableAmt".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so layout params on the XML root are not resolved against a
     * container and the result is not attached to anything.
     */
    public static ActivityDuesWaiverBinding inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static ActivityDuesWaiverBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so viewGroup only supplies layout params. With true,
        // inflate would return the parent instead of the new view, and bind would be given the
        // wrong root.
        View inflate = layoutInflater.inflate(R.layout.activity_dues_waiver, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it. inflate
        // always passes false, so its null parent is never used.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same ConstraintLayout that bind cast from its argument, ready for setContentView
     * or for adding to a parent.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
