/*
 * Binds the activity_biometric layout to typed fields for two buttons, an image and two text
 * views. Either inflate overload routes through bind. bind looks up each child in a fixed order
 * and either returns a fully populated binding or throws on the first child that is absent, so no
 * instance is built with a null view.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * 生物识别页面Binding类
 */
public final class ActivityBiometricBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. bind casts the passed view to
     * ConstraintLayout, so any other root type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final MaterialButton proceedButton;

    public final MaterialButton skipButton;

    public final AppCompatImageView biometricIcon;

    public final MaterialTextView text;

    public final MaterialTextView title;

    public ActivityBiometricBinding(ConstraintLayout rootView, MaterialButton proceedButton,
            MaterialButton skipButton, AppCompatImageView biometricIcon, MaterialTextView text,
            MaterialTextView title) {
        this.rootView = rootView;
        this.proceedButton = proceedButton;
        this.skipButton = skipButton;
        this.biometricIcon = biometricIcon;
        this.text = text;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    public static ActivityBiometricBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only to produce matching layout params, and attaching
     * is done by hand afterwards. So parent must be non-null whenever attachToParent is true, or
     * addView throws.
     */
    public static ActivityBiometricBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_biometric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is btnProceed, btnSkip, ivBiometric, tvText, tvTitle. If both btnSkip and
     * tvTitle are absent, the exception names btnSkip, because the search stops at the first gap.
     */
    public static ActivityBiometricBinding bind(View rootView) {
        // On a missing child view, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.btnProceed;
            MaterialButton proceedButton = ViewBindings.findChildViewById(rootView, id);
            if (proceedButton == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.ivBiometric;
            AppCompatImageView biometricIcon = ViewBindings.findChildViewById(rootView, id);
            if (biometricIcon == null) {
                break missingId;
            }

            id = R.id.tvText;
            MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityBiometricBinding((ConstraintLayout) rootView, proceedButton,
                    skipButton, biometricIcon, text, title);
        }
        // id still holds the last id tried, which is the one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
