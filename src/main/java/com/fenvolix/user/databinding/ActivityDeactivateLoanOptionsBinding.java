package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvolix.user.R;

/**
 * Binding for activity_deactivate_loan_options: the reasons list and the Cancel / Confirm buttons.
 * The toolbar is found by id in setupToolbar, so it has no field here.
 */
public final class ActivityDeactivateLoanOptionsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialButton btnCancel;

    public final MaterialButton btnConfirm;

    public final RecyclerView rv;

    public ActivityDeactivateLoanOptionsBinding(final ConstraintLayout rootView, final MaterialButton btnCancel,
                                                final MaterialButton btnConfirm, final RecyclerView rv) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.rv = rv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDeactivateLoanOptionsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDeactivateLoanOptionsBinding inflate(final LayoutInflater layoutInflater,
                                                               final ViewGroup parent, final boolean attachToParent) {
        final View root = layoutInflater.inflate(R.layout.activity_deactivate_loan_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeactivateLoanOptionsBinding bind(final View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            final MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            final MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rv;
            final RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new ActivityDeactivateLoanOptionsBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, rv);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
