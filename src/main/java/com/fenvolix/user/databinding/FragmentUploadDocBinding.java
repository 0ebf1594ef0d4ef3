/*
 * Holds typed references to the views of a screen built around the app's CustomCameraView: a card,
 * a frame and images for the captured picture, retake and use buttons, two Groups and several text
 * views. Callers inflate the layout or pass an existing root to bind, which looks up seventeen ids
 * in a fixed order and builds the object only when each one is present. The binding only stores
 * references. It changes no visibility, text or camera state, so switching between the views in
 * gpCapture and gpReview is left to whoever holds the binding.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.CustomCameraView;

public final class FragmentUploadDocBinding implements ViewBinding {
    /**
     * Bound from the layout id btn_retake, whose spelling differs from the field name; btUse
     * likewise comes from btn_use.
     */
    @NonNull
    public final MaterialButton btRetake;
    @NonNull
    public final MaterialButton btUse;
    /**
     * The binding only locates this CustomCameraView. It does not open, start or release anything
     * on it, so the camera's lifecycle stays with the caller.
     */
    @NonNull
    public final CustomCameraView camera;
    @NonNull
    public final FrameLayout capturedFrame;
    /**
     * Bound from the id customer_confirmation_msg. If the view is renamed, both the snake-case id
     * and the camel-case field name have to change.
     */
    @NonNull
    public final MaterialTextView customerConfirmationMsg;
    @NonNull
    public final MaterialCardView cvCamera;
    /**
     * gpCapture and gpReview are ConstraintLayout Groups. Setting either one's visibility changes
     * the visibility of every view it references, so each toggles a whole set of views at once.
     */
    @NonNull
    public final Group gpCapture;
    @NonNull
    public final Group gpReview;
    @NonNull
    public final AppCompatImageView ivCapture;
    @NonNull
    public final AppCompatImageView ivCaptured;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * tvAadhaarDataName and tvAadhaarIdentityNumber are only stored here; nothing in this class
     * sets their text.
     */
    @NonNull
    public final MaterialTextView tvAadhaarDataName;
    @NonNull
    public final MaterialTextView tvAadhaarIdentityNumber;
    @NonNull
    public final MaterialTextView tvCaptureSide;
    @NonNull
    public final MaterialTextView tvReview;
    @NonNull
    public final MaterialTextView tvReviewInfo;
    @NonNull
    public final MaterialTextView tvReviewSide;
    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * The constructor assigns the fields without checks, and bind is the path that passes only
     * non-null views. Eight parameters are MaterialTextView, two are MaterialButton, two are Group
     * and two are AppCompatImageView. A swapped pair of the same type still compiles and silently
     * stores one view in the other's field, so argument order must follow this signature exactly.
     */
    public FragmentUploadDocBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btRetake, @NonNull MaterialButton btUse, @NonNull CustomCameraView camera, @NonNull FrameLayout capturedFrame, @NonNull MaterialTextView customerConfirmationMsg, @NonNull MaterialCardView cvCamera, @NonNull Group gpCapture, @NonNull Group gpReview, @NonNull AppCompatImageView ivCapture, @NonNull AppCompatImageView ivCaptured, @NonNull MaterialTextView tvAadhaarDataName, @NonNull MaterialTextView tvAadhaarIdentityNumber, @NonNull MaterialTextView tvCaptureSide, @NonNull MaterialTextView tvReview, @NonNull MaterialTextView tvReviewInfo, @NonNull MaterialTextView tvReviewSide, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btRetake = btRetake;
        this.btUse = btUse;
        this.camera = camera;
        this.capturedFrame = capturedFrame;
        this.customerConfirmationMsg = customerConfirmationMsg;
        this.cvCamera = cvCamera;
        this.gpCapture = gpCapture;
        this.gpReview = gpReview;
        this.ivCapture = ivCapture;
        this.ivCaptured = ivCaptured;
        this.tvAadhaarDataName = tvAadhaarDataName;
        this.tvAadhaarIdentityNumber = tvAadhaarIdentityNumber;
        this.tvCaptureSide = tvCaptureSide;
        this.tvReview = tvReview;
        this.tvReviewInfo = tvReviewInfo;
        this.tvReviewSide = tvReviewSide;
        this.tvTitle = tvTitle;
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers need no cast to use the root as
     * one.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's XML layout parameters are not resolved and the root stays
     * detached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static FragmentUploadDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUploadDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent, when given, only supplies layout parameters for
        // the root.
        View root = inflater.inflate(R.layout.fragment_upload_doc, parent, false);
        // attachToParent true requires a non-null parent. The root is added before bind runs, so a
        // failing bind still leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the nesting from btn_retake down to tvTitle, and the first null ends the
     * search. For example, with cvCamera and tvTitle both missing, only cvCamera is reported,
     * because the search never reaches tvTitle.
     */
    @NonNull
    public static FragmentUploadDocBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at the throw below it always holds the id whose
        // lookup returned null.
        int id = R.id.btn_retake;
        // ViewBindings.findChildViewById searches only the root's descendants, so an id matching
        // just the root view itself is treated as missing.
        MaterialButton btRetake = ViewBindings.findChildViewById(rootView, R.id.btn_retake);
        if (btRetake != null) {
            id = R.id.btn_use;
            MaterialButton btUse = ViewBindings.findChildViewById(rootView, R.id.btn_use);
            if (btUse != null) {
                id = R.id.camera;
                CustomCameraView camera = ViewBindings.findChildViewById(rootView, R.id.camera);
                if (camera != null) {
                    id = R.id.capturedFrame;
                    FrameLayout capturedFrame = ViewBindings.findChildViewById(rootView, R.id.capturedFrame);
                    if (capturedFrame != null) {
                        id = R.id.customer_confirmation_msg;
                        MaterialTextView customerConfirmationMsg = ViewBindings.findChildViewById(rootView, R.id.customer_confirmation_msg);
                        if (customerConfirmationMsg != null) {
                            id = R.id.cvCamera;
                            MaterialCardView cvCamera = ViewBindings.findChildViewById(rootView, R.id.cvCamera);
                            if (cvCamera != null) {
                                id = R.id.gpCapture;
                                Group gpCapture = ViewBindings.findChildViewById(rootView, R.id.gpCapture);
                                if (gpCapture != null) {
                                    id = R.id.gpReview;
                                    Group gpReview = ViewBindings.findChildViewById(rootView, R.id.gpReview);
                                    if (gpReview != null) {
                                        id = R.id.ivCapture;
                                        AppCompatImageView ivCapture = ViewBindings.findChildViewById(rootView, R.id.ivCapture);
                                        if (ivCapture != null) {
                                            id = R.id.ivCaptured;
                                            AppCompatImageView ivCaptured = ViewBindings.findChildViewById(rootView, R.id.ivCaptured);
                                            if (ivCaptured != null) {
                                                id = R.id.tvAadhaarDataName;
                                                MaterialTextView tvAadhaarDataName = ViewBindings.findChildViewById(rootView, R.id.tvAadhaarDataName);
                                                if (tvAadhaarDataName != null) {
                                                    id = R.id.tvAadhaarIdentityNumber;
                                                    MaterialTextView tvAadhaarIdentityNumber = ViewBindings.findChildViewById(rootView, R.id.tvAadhaarIdentityNumber);
                                                    if (tvAadhaarIdentityNumber != null) {
                                                        id = R.id.tvCaptureSide;
                                                        MaterialTextView tvCaptureSide = ViewBindings.findChildViewById(rootView, R.id.tvCaptureSide);
                                                        if (tvCaptureSide != null) {
                                                            id = R.id.tvReview;
                                                            MaterialTextView tvReview = ViewBindings.findChildViewById(rootView, R.id.tvReview);
                                                            if (tvReview != null) {
                                                                id = R.id.tvReviewInfo;
                                                                MaterialTextView tvReviewInfo = ViewBindings.findChildViewById(rootView, R.id.tvReviewInfo);
                                                                if (tvReviewInfo != null) {
                                                                    id = R.id.tvReviewSide;
                                                                    MaterialTextView tvReviewSide = ViewBindings.findChildViewById(rootView, R.id.tvReviewSide);
                                                                    if (tvReviewSide != null) {
                                                                        id = R.id.tvTitle;
                                                                        MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                                        if (tvTitle != null) {
                                                                            // The root is cast to ConstraintLayout only after
                                                                            // all seventeen lookups succeed, so a root of
                                                                            // another type fails with a ClassCastException
                                                                            // instead of the missing-view error.
                                                                            return new FragmentUploadDocBinding((ConstraintLayout) rootView, btRetake, btUse, camera, capturedFrame, customerConfirmationMsg, cvCamera, gpCapture, gpReview, ivCapture, ivCaptured, tvAadhaarDataName, tvAadhaarIdentityNumber, tvCaptureSide, tvReview, tvReviewInfo, tvReviewSide, tvTitle);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name. For example, a missing retake button
        // is reported as "com.fenvolix.user:id/btn_retake". The method throws rather than returning
        // null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
