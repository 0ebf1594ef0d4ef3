/*
 * Binds activity_view_all_emis: a back button, a RecyclerView, two text views and an included
 * toolbar wrapped in its own ToolbarBinding. All construction goes from inflate to bind. bind
 * returns an instance only after every child, including the toolbar root, has been found;
 * otherwise it throws, naming the first id that was missing.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ActivityViewAllEmisBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialButton goBack;

    public final RecyclerView emisList;

    /**
     * Nested binding for the included toolbar; the toolbar's views are reached through this object
     * rather than as direct fields here.
     */
    public final ToolbarBinding toolbar;

    public final MaterialTextView repaymentMonths;

    public final MaterialTextView repaymentSc;

    public ActivityViewAllEmisBinding(ConstraintLayout rootView, MaterialButton goBack,
            RecyclerView emisList, ToolbarBinding toolbar, MaterialTextView repaymentMonths,
            MaterialTextView repaymentSc) {
        this.rootView = rootView;
        this.goBack = goBack;
        this.emisList = emisList;
        this.toolbar = toolbar;
        this.repaymentMonths = repaymentMonths;
        this.repaymentSc = repaymentSc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityViewAllEmisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityViewAllEmisBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached. When attachToParent is true the view is added afterwards, so
        // parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_view_all_emis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityViewAllEmisBinding bind(View rootView) {
        // On a missing child view, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.btGoBack;
            MaterialButton goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                break missingId;
            }

            id = R.id.rvEmis;
            RecyclerView emisList = ViewBindings.findChildViewById(rootView, id);
            if (emisList == null) {
                break missingId;
            }

            // The included layout is located by its include id as a plain View, then handed to
            // ToolbarBinding.bind to build the nested binding. The null check here covers only the
            // include root itself.
            id = R.id.toolbar_;
            View toolbar_ = ViewBindings.findChildViewById(rootView, id);
            if (toolbar_ == null) {
                break missingId;
            }
            // Runs before the two repayment text views are looked up, so any exception
            // ToolbarBinding.bind raises takes precedence over a later missing id.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

            id = R.id.tvRepaymentMonths;
            MaterialTextView repaymentMonths = ViewBindings.findChildViewById(rootView, id);
            if (repaymentMonths == null) {
                break missingId;
            }

            id = R.id.tvRepaymentSc;
            MaterialTextView repaymentSc = ViewBindings.findChildViewById(rootView, id);
            if (repaymentSc == null) {
                break missingId;
            }

            // rootView is cast here, so a root that is not a ConstraintLayout throws
            // ClassCastException even after all lookups have succeeded.
            return new ActivityViewAllEmisBinding((ConstraintLayout) rootView, goBack, emisList,
                    toolbar, repaymentMonths, repaymentSc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
