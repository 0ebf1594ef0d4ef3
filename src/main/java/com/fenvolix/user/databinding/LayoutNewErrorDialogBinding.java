/*
 * Binds layout_new_error_dialog to an icon and three text views under a ConstraintLayout root.
 * Construction flows from inflate to bind, which resolves ivInfo, tvError, tvError2 and tvOk in
 * that order. It throws with the first missing id's resource name, so callers get either a
 * complete binding or an exception.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvolix.user.R;

public final class LayoutNewErrorDialogBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView infoIcon;

    public final TextView error;

    public final TextView error2;

    public final TextView ok;

    public LayoutNewErrorDialogBinding(ConstraintLayout rootView, ImageView infoIcon,
            TextView error, TextView error2, TextView ok) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.error = error;
        this.error2 = error2;
        this.ok = ok;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent, so no parent layout params are applied to the root.
     */
    public static LayoutNewErrorDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNewErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching. If attachToParent is true the root is added by addView, so a
        // null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_new_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, a layout with tvError but no tvError2 passes the first two checks and breaks at
     * the third, and the exception names tvError2.
     */
    public static LayoutNewErrorDialogBinding bind(View rootView) {
        // On a missing child view, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.ivInfo;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.tvError2;
            TextView error2 = ViewBindings.findChildViewById(rootView, id);
            if (error2 == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null, and the root must be a
            // ConstraintLayout for the cast to succeed.
            return new LayoutNewErrorDialogBinding((ConstraintLayout) rootView, infoIcon, error,
                    error2, ok);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
