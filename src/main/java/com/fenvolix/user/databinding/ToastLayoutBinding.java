/*
 * Holds references to the image and message text of the toast_layout layout, found by bind either
 * after inflate or on a given root, and both ids must be present.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ToastLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView7;
    /**
     * getRoot returns this LinearLayout. bind casts the given root to it after both lookups
     * succeed, so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialTextView tvMessage;

    public ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView7, @NonNull MaterialTextView tvMessage) {
        this.rootView = rootView;
        this.imageView7 = imageView7;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent for addView. The root is added before
        // bind runs, so it stays attached even if bind throws.
        View root = inflater.inflate(R.layout.toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.imageView7;
        ImageView imageView7 = ViewBindings.findChildViewById(rootView, R.id.imageView7);
        if (imageView7 != null) {
            // The layout id is tv_message, with an underscore, while the field is tvMessage.
            // imageView7 keeps its layout id unchanged.
            id = R.id.tv_message;
            MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
            if (tvMessage != null) {
                return new ToastLayoutBinding((LinearLayout) rootView, imageView7, tvMessage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
