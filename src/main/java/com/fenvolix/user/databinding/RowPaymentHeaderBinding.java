/*
 * Binds row_payment_header, a ConstraintLayout row holding a header text view and an image view.
 * Only the three-argument inflate exists, so callers always pass a parent argument, which may be
 * null when attachToParent is false. bind then finds the two children or throws, naming the
 * missing one.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class RowPaymentHeaderBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root for both fields.
     */
    public final ConstraintLayout container;

    public final MaterialTextView header;

    public final ImageView logo;

    public RowPaymentHeaderBinding(ConstraintLayout rootView, ConstraintLayout container,
            MaterialTextView header, ImageView logo) {
        this.rootView = rootView;
        this.container = container;
        this.header = header;
        this.logo = logo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RowPaymentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater build layout params from it, while leaving
        // attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.row_payment_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowPaymentHeaderBinding bind(View rootView) {
        // On a missing child view, break out and report its resource name.
        int id;
        missingId: {
            // No lookup for the root, so the missing-id path can only be reached through tvHeader
            // or tvLogoSplash.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tvHeader;
            MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.tvLogoSplash;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            return new RowPaymentHeaderBinding((ConstraintLayout) rootView, container, header,
                    logo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
