/*
 * Holds typed references to a layout with a LoadingButton, an image and two text views, built
 * either by inflate or by calling bind on an existing root. bind checks the four ids in field
 * order and builds the object only when all of them are found.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

public final class AlertGfidExistsBinding implements ViewBinding {
    @NonNull
    public final LoadingButton btGfProceed;
    @NonNull
    public final AppCompatImageView ivAccountLinkedIcon;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView tvAlertGfMsg;
    @NonNull
    public final MaterialTextView tvAlertGfTitle;

    /**
     * rootView is not one of the lookups in bind, because it is the view bind was given. The two
     * MaterialTextView parameters share a type, so swapping them would still compile.
     */
    public AlertGfidExistsBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btGfProceed, @NonNull AppCompatImageView ivAccountLinkedIcon, @NonNull MaterialTextView tvAlertGfMsg, @NonNull MaterialTextView tvAlertGfTitle) {
        this.rootView = rootView;
        this.btGfProceed = btGfProceed;
        this.ivAccountLinkedIcon = ivAccountLinkedIcon;
        this.tvAlertGfMsg = tvAlertGfMsg;
        this.tvAlertGfTitle = tvAlertGfTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AlertGfidExistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertGfidExistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. With attachToParent true, parent must be
        // non-null for the addView call, and the root stays attached even if bind then throws.
        View root = inflater.inflate(R.layout.alert_gfid_exists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertGfidExistsBinding bind(@NonNull View rootView) {
        // Lookups run in the order btGfProceed, ivAccountLinkedIcon, tvAlertGfMsg, tvAlertGfTitle.
        // If both the icon and the title are missing, the error names ivAccountLinkedIcon.
        int id = R.id.btGfProceed;
        LoadingButton btGfProceed = ViewBindings.findChildViewById(rootView, R.id.btGfProceed);
        if (btGfProceed != null) {
            id = R.id.ivAccountLinkedIcon;
            AppCompatImageView ivAccountLinkedIcon = ViewBindings.findChildViewById(rootView, R.id.ivAccountLinkedIcon);
            if (ivAccountLinkedIcon != null) {
                id = R.id.tvAlertGfMsg;
                MaterialTextView tvAlertGfMsg = ViewBindings.findChildViewById(rootView, R.id.tvAlertGfMsg);
                if (tvAlertGfMsg != null) {
                    id = R.id.tvAlertGfTitle;
                    MaterialTextView tvAlertGfTitle = ViewBindings.findChildViewById(rootView, R.id.tvAlertGfTitle);
                    if (tvAlertGfTitle != null) {
                        // The root is cast to ConstraintLayout last, so a root of another type
                        // fails with a ClassCastException rather than the missing-view error.
                        return new AlertGfidExistsBinding((ConstraintLayout) rootView, btGfProceed, ivAccountLinkedIcon, tvAlertGfMsg, tvAlertGfTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
