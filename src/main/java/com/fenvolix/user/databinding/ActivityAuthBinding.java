/*
 * Gives typed, final references to the views in the activity_auth layout so callers do not look
 * them up by id. Both inflate methods build the view tree from that layout and pass its root to
 * bind. bind looks up each required child in a fixed order and builds the binding only if every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. Callers that
 * already hold an inflated tree can call bind directly. getRoot returns the top-level
 * ConstraintLayout for the caller to place on screen.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's concrete class.
 */
public final class ActivityAuthBinding implements ViewBinding {

    /**
     * This is the same object passed to bind, cast to ConstraintLayout, not a copy of it.
     */
    public final ConstraintLayout rootView;

    public final LoadingButton btContinue;

    public final LoginButton btFbLogin;

    public final ConstraintLayout clFb;

    public final ConstraintLayout clFingerPrint;

    public final ConstraintLayout clGoogle;

    public final ConstraintLayout clOtherOptions;

    public final ConstraintLayout clTitle;

    public final ConstraintLayout clTrue;

    public final ConstraintLayout clView;

    public final ConstraintLayout constraintLayout3;

    public final TextInputEditText etMobNo;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, so
     * this one field shows or hides several views together.
     */
    public final Group gpLoginWith;

    /**
     * Declared as plain View, so only View methods are available without a cast, and bind accepts
     * a view of any class for this id.
     */
    public final View imageView8;

    public final ImageView ivFacebook;

    public final ImageView ivFingerPrint;

    public final ImageView ivSignIn;

    public final ImageView ivTruecaller;

    public final ImageView ivView;

    public final ConstraintLayout llApiLogs;

    public final LottieAnimationView loaderFb;

    public final LottieAnimationView loaderFingerPrint;

    public final LottieAnimationView loaderGoogle;

    public final LottieAnimationView loaderTrue;
    /**
     * Typed as AppCompatImageView, so the view with this id must be that class or a subclass, or
     * bind's assignment throws ClassCastException.
     */
    public final AppCompatImageView lottieAnimationView;

    public final MaterialTextView materialTextView;

    public final Switch switchApi;

    public final TextInputLayout tilMobNo;

    public final MaterialTextView tvApiLogs;

    public final MaterialTextView tvOr;

    public final MaterialTextView tvOtherOption;

    public final MaterialTextView tvTerms;

    public final MaterialTextView tvWelcome;

    /**
     * Stores the views exactly as given, with no checks; bind only calls it with non-null
     * children, but a direct caller passing null gets null fields.
     */
    public ActivityAuthBinding(final ConstraintLayout rootView, final LoadingButton btContinue,
                                final LoginButton btFbLogin, final ConstraintLayout clFb, final ConstraintLayout clFingerPrint,
                                final ConstraintLayout clGoogle, final ConstraintLayout clOtherOptions,
                                final ConstraintLayout clTitle, final ConstraintLayout clTrue, final ConstraintLayout clView,
                                final ConstraintLayout constraintLayout3, final TextInputEditText etMobNo,
                                final Group gpLoginWith, final View imageView8, final ImageView ivFacebook,
                                final ImageView ivFingerPrint, final ImageView ivSignIn, final ImageView ivTruecaller,
                                final ImageView ivView, final ConstraintLayout llApiLogs,
                                final LottieAnimationView loaderFb, final LottieAnimationView loaderFingerPrint,
                                final LottieAnimationView loaderGoogle, final LottieAnimationView loaderTrue,
                                final AppCompatImageView lottieAnimationView, final MaterialTextView materialTextView,
                                final Switch switchApi,
                                final TextInputLayout tilMobNo, final MaterialTextView tvApiLogs, final MaterialTextView tvOr,
                                final MaterialTextView tvOtherOption, final MaterialTextView tvTerms,
                                final MaterialTextView tvWelcome) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.btFbLogin = btFbLogin;
        this.clFb = clFb;
        this.clFingerPrint = clFingerPrint;
        this.clGoogle = clGoogle;
        this.clOtherOptions = clOtherOptions;
        this.clTitle = clTitle;
        this.clTrue = clTrue;
        this.clView = clView;
        this.constraintLayout3 = constraintLayout3;
        this.etMobNo = etMobNo;
        this.gpLoginWith = gpLoginWith;
        this.imageView8 = imageView8;
        this.ivFacebook = ivFacebook;
        this.ivFingerPrint = ivFingerPrint;
        this.ivSignIn = ivSignIn;
        this.ivTruecaller = ivTruecaller;
        this.ivView = ivView;
        this.llApiLogs = llApiLogs;
        this.loaderFb = loaderFb;
        this.loaderFingerPrint = loaderFingerPrint;
        this.loaderGoogle = loaderGoogle;
        this.loaderTrue = loaderTrue;
        this.lottieAnimationView = lottieAnimationView;
        this.materialTextView = materialTextView;
        this.switchApi = switchApi;
        this.tilMobNo = tilMobNo;
        this.tvApiLogs = tvApiLogs;
        this.tvOr = tvOr;
        this.tvOtherOption = tvOtherOption;
        this.tvTerms = tvTerms;
        this.tvWelcome = tvWelcome;
    }

    /**
     * The covariant ConstraintLayout return type lets callers use layout-specific methods on the
     * root without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from, so the root's
     * width and height attributes take effect only once the view is added somewhere.
     */
    public static ActivityAuthBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAuthBinding inflate(final LayoutInflater layoutInflater,
                                                       final ViewGroup parent, final boolean attachToParent) {
        // Passing false for attachToRoot makes the inflater return the layout's own root, not the
        // parent, while a non-null parent is still used to create matching LayoutParams.
        final View root = layoutInflater.inflate(R.layout.activity_auth, parent, false);
        // Attaching is done by hand here, so attachToParent true requires a non-null parent,
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Fails fast: the labeled block is left at the first lookup that returns null, and the code
     * after the block turns that lookup's id into the exception message. The order of the checks
     * decides which id is reported when several views are missing.
     */
    public static ActivityAuthBinding bind(final View rootView) {
        // Declared outside the block so its last value survives the break and names the view that
        // was not found.
        int id;
        missingId: {
            // Example: if btContinue is found but btFbLogin is not, id holds R.id.btFbLogin when
            // the break runs, and the message reads "Missing required view with ID:
            // <package>:id/btFbLogin".
            id = R.id.btContinue;
            // The result is returned as the target type, so a view with this id that is not a
            // LoadingButton throws ClassCastException here rather than reaching the null check;
            // the same holds for each lookup below.
            final LoadingButton btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.btFbLogin;
            final LoginButton btFbLogin = ViewBindings.findChildViewById(rootView, id);
            if (btFbLogin == null) {
                break missingId;
            }

            id = R.id.clFb;
            final ConstraintLayout clFb = ViewBindings.findChildViewById(rootView, id);
            if (clFb == null) {
                break missingId;
            }

            id = R.id.clFingerPrint;
            final ConstraintLayout clFingerPrint = ViewBindings.findChildViewById(rootView, id);
            if (clFingerPrint == null) {
                break missingId;
            }

            id = R.id.clGoogle;
            final ConstraintLayout clGoogle = ViewBindings.findChildViewById(rootView, id);
            if (clGoogle == null) {
                break missingId;
            }

            id = R.id.clOtherOptions;
            final ConstraintLayout clOtherOptions = ViewBindings.findChildViewById(rootView, id);
            if (clOtherOptions == null) {
                break missingId;
            }

            id = R.id.clTitle;
            final ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.clTrue;
            final ConstraintLayout clTrue = ViewBindings.findChildViewById(rootView, id);
            if (clTrue == null) {
                break missingId;
            }

            id = R.id.clView;
            final ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
            if (clView == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            final ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.etMobNo;
            final TextInputEditText etMobNo = ViewBindings.findChildViewById(rootView, id);
            if (etMobNo == null) {
                break missingId;
            }

            id = R.id.gpLoginWith;
            // A Group is itself a view in the hierarchy, so it is found by id and checked for null
            // like the others.
            final Group gpLoginWith = ViewBindings.findChildViewById(rootView, id);
            if (gpLoginWith == null) {
                break missingId;
            }

            id = R.id.imageView8;
            // The local is a plain View, so any class of view with this id passes; only a missing
            // id stops binding here.
            final View imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.ivFacebook;
            final ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
            if (ivFacebook == null) {
                break missingId;
            }

            id = R.id.ivFingerPrint;
            final ImageView ivFingerPrint = ViewBindings.findChildViewById(rootView, id);
            if (ivFingerPrint == null) {
                break missingId;
            }

            id = R.id.ivSignIn;
            final ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
            if (ivSignIn == null) {
                break missingId;
            }

            id = R.id.ivTruecaller;
            final ImageView ivTruecaller = ViewBindings.findChildViewById(rootView, id);
            if (ivTruecaller == null) {
                break missingId;
            }

            id = R.id.ivView;
            final ImageView ivView = ViewBindings.findChildViewById(rootView, id);
            if (ivView == null) {
                break missingId;
            }

            id = R.id.llApiLogs;
            final ConstraintLayout llApiLogs = ViewBindings.findChildViewById(rootView, id);
            if (llApiLogs == null) {
                break missingId;
            }

            id = R.id.loaderFb;
            final LottieAnimationView loaderFb = ViewBindings.findChildViewById(rootView, id);
            if (loaderFb == null) {
                break missingId;
            }

            id = R.id.loaderFingerPrint;
            final LottieAnimationView loaderFingerPrint = ViewBindings.findChildViewById(rootView, id);
            if (loaderFingerPrint == null) {
                break missingId;
            }

            id = R.id.loaderGoogle;
            final LottieAnimationView loaderGoogle = ViewBindings.findChildViewById(rootView, id);
            if (loaderGoogle == null) {
                break missingId;
            }

            id = R.id.loaderTrue;
            final LottieAnimationView loaderTrue = ViewBindings.findChildViewById(rootView, id);
            if (loaderTrue == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            // Assigning to an AppCompatImageView local adds a type check on this lookup that the
            // View-typed lookup above does not have.
            final AppCompatImageView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.materialTextView;
            final MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView == null) {
                break missingId;
            }

            id = R.id.switchApi;
            final Switch switchApi = ViewBindings.findChildViewById(rootView, id);
            if (switchApi == null) {
                break missingId;
            }

            id = R.id.tilMobNo;
            final TextInputLayout tilMobNo = ViewBindings.findChildViewById(rootView, id);
            if (tilMobNo == null) {
                break missingId;
            }

            id = R.id.tvApiLogs;
            final MaterialTextView tvApiLogs = ViewBindings.findChildViewById(rootView, id);
            if (tvApiLogs == null) {
                break missingId;
            }

            id = R.id.tvOr;
            final MaterialTextView tvOr = ViewBindings.findChildViewById(rootView, id);
            if (tvOr == null) {
                break missingId;
            }

            id = R.id.tvOtherOption;
            final MaterialTextView tvOtherOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherOption == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            final MaterialTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tvWelcome;
            final MaterialTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // Reached only when all lookups above succeeded. The cast of rootView happens only
            // here, so a root that is not a ConstraintLayout throws ClassCastException after every
            // child has been found.
            return new ActivityAuthBinding((ConstraintLayout) rootView, btContinue, btFbLogin, clFb,
                    clFingerPrint, clGoogle, clOtherOptions, clTitle, clTrue, clView, constraintLayout3,
                    etMobNo, gpLoginWith, imageView8, ivFacebook, ivFingerPrint, ivSignIn, ivTruecaller,
                    ivView, llApiLogs, loaderFb, loaderFingerPrint, loaderGoogle, loaderTrue, lottieAnimationView,
                    materialTextView, switchApi, tilMobNo, tvApiLogs, tvOr, tvOtherOption,
                    tvTerms, tvWelcome);
        }
        // Reached only through a break, so id always holds the lookup that returned null.
        // getResourceName expands the integer into the "package:type/entry" form, so the message
        // names the layout id.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means bind and inflate never hand back a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
