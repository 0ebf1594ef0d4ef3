/*
 * Binds the no_internet layout's three required children, a LoadingButton, an image view and a
 * heading text, to final fields. bind looks each one up in turn and breaks out of the labeled
 * block at the first absent child, which leads to a NullPointerException naming that child's id.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

public final class NoInternetBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Typed as the app's own LoadingButton, so a view with the id btRetryNet that is not a
     * LoadingButton throws a ClassCastException during bind.
     */
    public final LoadingButton retryButton;

    public final AppCompatImageView icon;

    public final MaterialTextView headingText;

    public NoInternetBinding(ConstraintLayout root, LoadingButton retryButton,
                              AppCompatImageView icon, MaterialTextView headingText) {
        this.root = root;
        this.retryButton = retryButton;
        this.icon = icon;
        this.headingText = headingText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static NoInternetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
     * the returned view as the layout root.
     */
    public static NoInternetBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NoInternetBinding bind(View rootView) {
        int id;
        // Each break jumps past the return to the throw. At that point id still holds the lookup
        // that failed.
        missingId:
        {
            id = R.id.btRetryNet;
            LoadingButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.iv;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvNoInternetHeading;
            MaterialTextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            // The root is cast only after all three lookups have succeeded.
            return new NoInternetBinding((ConstraintLayout) rootView, retryButton, icon,
                    headingText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
