/*
 * Gives typed references to the views of the activity_verify_email layout. inflate builds the
 * tree, and bind checks each required child in a fixed order, binds the toolbar container through
 * ToolbarBinding, and constructs the binding only when every view is present. The first missing id
 * is reported in a NullPointerException.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

public final class ActivityVerifyEmailBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LoadingButton btnContinue;

    public final TextInputEditText etEmail;

    public final TextInputLayout tilEmail;

    public final MaterialTextView title;

    public final ToolbarBinding toolbar;

    public final MaterialTextView tvDesc;

    /**
     * Stores the views as given, without checks; bind passes only views it has already found to be
     * non-null.
     */
    public ActivityVerifyEmailBinding(final ConstraintLayout rootView, final LoadingButton btnContinue,
                                       final TextInputEditText etEmail, final TextInputLayout tilEmail,
                                       final MaterialTextView title, final ToolbarBinding toolbar,
                                       final MaterialTextView tvDesc) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.etEmail = etEmail;
        this.tilEmail = tilEmail;
        this.title = title;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityVerifyEmailBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout root is inflated unattached and added to parent by hand only when attachToParent
     * is true; a null parent is allowed only when it is false.
     */
    public static ActivityVerifyEmailBinding inflate(final LayoutInflater layoutInflater,
                                                              final ViewGroup parent, final boolean attachToParent) {
        final View root = layoutInflater.inflate(R.layout.activity_verify_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block is left at the first null lookup; the statements after it then report the
     * id held at that point, so earlier checks take priority over later ones.
     */
    public static ActivityVerifyEmailBinding bind(final View rootView) {
        int id;
        missingId: {
            id = R.id.btnContinue;
            final LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.etEmail;
            final TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.tilEmail;
            final TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.title;
            final MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The toolbar container is found as a plain View; ToolbarBinding.bind then resolves
            // its inner views, and any exception from it escapes without this method's message.
            id = R.id.toolbar_;
            final View toolbar_ = ViewBindings.findChildViewById(rootView, id);
            if (toolbar_ == null) {
                break missingId;
            }
            final ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

            id = R.id.tvDesc;
            final MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new ActivityVerifyEmailBinding((ConstraintLayout) rootView, btnContinue, etEmail,
                    tilEmail, title, toolbar, tvDesc);
        }
        // getResourceName gives the "package:type/entry" form, e.g. "<package>:id/tilEmail" when
        // that lookup returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
