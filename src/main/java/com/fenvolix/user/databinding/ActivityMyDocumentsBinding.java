/*
 * Gives typed references to the views of the activity_my_documents layout. inflate creates the
 * tree and passes its root to bind, which looks up each required child in order, wraps the toolbar
 * container in a ToolbarBinding, and builds the binding only when nothing is missing. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ActivityMyDocumentsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialButton btOkay;

    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * at once.
     */
    public final Group group;

    public final AppCompatImageView ivDocNotFound;

    public final LottieAnimationView llLoader;

    public final RecyclerView rvTransactions;

    /**
     * A nested binding for the toolbar layout, built by ToolbarBinding.bind from the container
     * found under toolbar_.
     */
    public final ToolbarBinding toolbar;

    public final MaterialTextView tvCheckBack;

    public final MaterialTextView tvNoApplications;

    public ActivityMyDocumentsBinding(final ConstraintLayout rootView, final MaterialButton btOkay,
                                       final Group group, final AppCompatImageView ivDocNotFound,
                                       final LottieAnimationView llLoader, final RecyclerView rvTransactions,
                                       final ToolbarBinding toolbar, final MaterialTextView tvCheckBack,
                                       final MaterialTextView tvNoApplications) {
        this.rootView = rootView;
        this.btOkay = btOkay;
        this.group = group;
        this.ivDocNotFound = ivDocNotFound;
        this.llLoader = llLoader;
        this.rvTransactions = rvTransactions;
        this.toolbar = toolbar;
        this.tvCheckBack = tvCheckBack;
        this.tvNoApplications = tvNoApplications;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMyDocumentsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMyDocumentsBinding inflate(final LayoutInflater layoutInflater,
                                                              final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back; parent, if given, only
        // supplies LayoutParams.
        final View root = layoutInflater.inflate(R.layout.activity_my_documents, parent, false);
        // attachToParent true with a null parent fails at addView, so a parent is required
        // whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below, and the first null ends the labeled block with id naming
     * that view. Example: if btOkay and group exist but ivDocNotFound does not, the message names
     * ivDocNotFound even if later views are also missing.
     */
    public static ActivityMyDocumentsBinding bind(final View rootView) {
        int id;
        missingId: {
            id = R.id.btOkay;
            final MaterialButton btOkay = ViewBindings.findChildViewById(rootView, id);
            if (btOkay == null) {
                break missingId;
            }

            id = R.id.group;
            final Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.ivDocNotFound;
            final AppCompatImageView ivDocNotFound = ViewBindings.findChildViewById(rootView, id);
            if (ivDocNotFound == null) {
                break missingId;
            }

            id = R.id.llLoader;
            final LottieAnimationView llLoader = ViewBindings.findChildViewById(rootView, id);
            if (llLoader == null) {
                break missingId;
            }

            id = R.id.rvTransactions;
            final RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rvTransactions == null) {
                break missingId;
            }

            // Only the container is checked here; an exception from the nested ToolbarBinding.bind
            // propagates directly and does not produce this method's missing-id message.
            id = R.id.toolbar_;
            final View toolbar_ = ViewBindings.findChildViewById(rootView, id);
            if (toolbar_ == null) {
                break missingId;
            }
            final ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

            id = R.id.tvCheckBack;
            final MaterialTextView tvCheckBack = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckBack == null) {
                break missingId;
            }

            id = R.id.tvNoApplications;
            final MaterialTextView tvNoApplications = ViewBindings.findChildViewById(rootView, id);
            if (tvNoApplications == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast requires the root to be a
            // ConstraintLayout.
            return new ActivityMyDocumentsBinding((ConstraintLayout) rootView, btOkay, group, ivDocNotFound,
                    llLoader, rvTransactions, toolbar, tvCheckBack, tvNoApplications);
        }
        // Only a break reaches this line, so id is always the id whose lookup returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
