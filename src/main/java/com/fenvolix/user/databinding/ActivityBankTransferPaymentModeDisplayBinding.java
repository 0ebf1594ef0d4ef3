/*
 * Gives typed references to the views of the activity_bank_transfer_payment_mode_display layout.
 * inflate builds the tree, bind finds each required child by id in a fixed order, and the
 * constructor stores the results in final fields. The toolbar is a nested layout: bind finds its
 * container view and wraps it in a ToolbarBinding that exposes the inner views. The first id not
 * found stops binding with a NullPointerException naming that id.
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

public final class ActivityBankTransferPaymentModeDisplayBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout cvBankDetails;

    public final RecyclerView rvBankInfo;

    public final ScrollView sView;

    /**
     * A nested binding rather than a view; the inner root and its children are reached through it,
     * for example toolbar.getRoot().
     */
    public final ToolbarBinding toolbar;

    public final MaterialTextView tvMessage;

    public final MaterialTextView tvStep1;

    public final MaterialTextView tvStep1Desc;

    public final MaterialTextView tvStep2;

    public final MaterialTextView tvStep2Desc;

    public final MaterialTextView tvWarningNote;

    public ActivityBankTransferPaymentModeDisplayBinding(final ConstraintLayout rootView,
                                                          final ConstraintLayout cvBankDetails,
                                                          final RecyclerView rvBankInfo, final ScrollView sView,
                                                          final ToolbarBinding toolbar,
                                                          final MaterialTextView tvMessage,
                                                          final MaterialTextView tvStep1,
                                                          final MaterialTextView tvStep1Desc,
                                                          final MaterialTextView tvStep2,
                                                          final MaterialTextView tvStep2Desc,
                                                          final MaterialTextView tvWarningNote) {
        this.rootView = rootView;
        this.cvBankDetails = cvBankDetails;
        this.rvBankInfo = rvBankInfo;
        this.sView = sView;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
        this.tvStep1 = tvStep1;
        this.tvStep1Desc = tvStep1Desc;
        this.tvStep2 = tvStep2;
        this.tvStep2Desc = tvStep2Desc;
        this.tvWarningNote = tvWarningNote;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBankTransferPaymentModeDisplayBinding inflate(
            final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBankTransferPaymentModeDisplayBinding inflate(
            final LayoutInflater layoutInflater, final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false, so the layout's own root is returned, and a non-null
        // parent only supplies LayoutParams.
        final View root = layoutInflater.inflate(R.layout.activity_bank_transfer_payment_mode_display, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup that returns null breaks out of the labeled block with id still set to that
     * lookup, so only the first missing view is reported, in the order checked below.
     */
    public static ActivityBankTransferPaymentModeDisplayBinding bind(final View rootView) {
        int id;
        missingId: {
            id = R.id.cvBankDetails;
            final ConstraintLayout cvBankDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvBankDetails == null) {
                break missingId;
            }

            id = R.id.rvBankInfo;
            final RecyclerView rvBankInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvBankInfo == null) {
                break missingId;
            }

            id = R.id.sView;
            final ScrollView sView = ViewBindings.findChildViewById(rootView, id);
            if (sView == null) {
                break missingId;
            }

            // The nested layout's container is found under the id toolbar_ as a plain View,
            // because only its existence is checked here before the nested bind.
            id = R.id.toolbar_;
            final View toolbar_ = ViewBindings.findChildViewById(rootView, id);
            if (toolbar_ == null) {
                break missingId;
            }
            // Anything thrown inside ToolbarBinding.bind leaves this method directly, bypassing
            // the missing-id message below. It also runs before the later lookups, so a problem in
            // the toolbar is reported even if, say, tvWarningNote is also missing.
            final ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

            id = R.id.tvMessage;
            final MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvStep1;
            final MaterialTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tvStep1Desc;
            final MaterialTextView tvStep1Desc = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1Desc == null) {
                break missingId;
            }

            id = R.id.tvStep2;
            final MaterialTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tvStep2Desc;
            final MaterialTextView tvStep2Desc = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2Desc == null) {
                break missingId;
            }

            id = R.id.tvWarningNote;
            final MaterialTextView tvWarningNote = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningNote == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityBankTransferPaymentModeDisplayBinding((ConstraintLayout) rootView, cvBankDetails,
                    rvBankInfo, sView, toolbar, tvMessage, tvStep1, tvStep1Desc, tvStep2, tvStep2Desc,
                    tvWarningNote);
        }
        // getResourceName turns the last id tried into its "package:type/entry" name, e.g.
        // "<package>:id/rvBankInfo" when that lookup returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
