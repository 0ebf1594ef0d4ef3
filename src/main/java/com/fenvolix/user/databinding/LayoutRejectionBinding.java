/*
 * Holds typed references to a layout with a button, a Guideline, an image, a Lottie animation, a
 * header and a description text. bind is reached directly or through inflate. It checks the six
 * ids in order and builds the object only when all of them are present.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class LayoutRejectionBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btRejection;
    /**
     * A Guideline is an invisible positioning helper from ConstraintLayout. It is still required
     * here, so removing it from the layout makes bind fail even though nothing is drawn for it.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Both ivImage and lottieAnimationView are required. The binding neither shows the image nor
     * plays the animation, so which one is visible is up to the layout and the caller.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final MaterialTextView tvDesc;
    @NonNull
    public final MaterialTextView tvHeader;

    /**
     * The two MaterialTextView parameters tvDesc and tvHeader share a type, so swapping them still
     * compiles but fills the wrong fields.
     */
    public LayoutRejectionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btRejection, @NonNull Guideline guideline, @NonNull AppCompatImageView ivImage, @NonNull LottieAnimationView lottieAnimationView, @NonNull MaterialTextView tvDesc, @NonNull MaterialTextView tvHeader) {
        this.rootView = rootView;
        this.btRejection = btRejection;
        this.guideline = guideline;
        this.ivImage = ivImage;
        this.lottieAnimationView = lottieAnimationView;
        this.tvDesc = tvDesc;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutRejectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRejectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, parent must be non-null for
        // the addView call below.
        View root = inflater.inflate(R.layout.layout_rejection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRejectionBinding bind(@NonNull View rootView) {
        // Lookups run in the order btRejection, guideline, ivImage, lottieAnimationView, tvDesc,
        // tvHeader. With guideline and tvDesc both missing, the error names guideline.
        int id = R.id.btRejection;
        MaterialButton btRejection = ViewBindings.findChildViewById(rootView, R.id.btRejection);
        if (btRejection != null) {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline != null) {
                id = R.id.ivImage;
                AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
                if (ivImage != null) {
                    id = R.id.lottieAnimationView;
                    LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, R.id.lottieAnimationView);
                    if (lottieAnimationView != null) {
                        id = R.id.tvDesc;
                        MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
                        if (tvDesc != null) {
                            id = R.id.tvHeader;
                            MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);
                            if (tvHeader != null) {
                                // The cast to ConstraintLayout runs only after every lookup
                                // succeeds, so a root of another type fails with a
                                // ClassCastException.
                                return new LayoutRejectionBinding((ConstraintLayout) rootView, btRejection, guideline, ivImage, lottieAnimationView, tvDesc, tvHeader);
                            }
                        }
                    }
                }
            }
        }
        // This throws a NullPointerException, not a null return, naming the view, for example
        // "com.fenvolix.user:id/tvHeader".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
