/*
 * Binds a ConstraintLayout root holding a Lottie animation, two images and a text view to typed
 * public fields, so callers never repeat id lookups. inflate delegates to inflateAndAttach, which
 * inflates the layout and hands its root to bind. bind looks up each child in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

// View binding for activity_ckyc_download.xml
public final class ActivityCkycDownloadBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final LottieAnimationView animation;
    @NonNull public final ImageView iconFail;
    @NonNull public final ImageView iconSuccess;
    @NonNull public final MaterialTextView text;

    public ActivityCkycDownloadBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animation,
            @NonNull ImageView iconFail,
            @NonNull ImageView iconSuccess,
            @NonNull MaterialTextView text) {
        this.rootView = rootView;
        this.animation = animation;
        this.iconFail = iconFail;
        this.iconSuccess = iconSuccess;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCkycDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityCkycDownloadBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false means inflate returns the new root rather than the
        // parent, so bind always receives the layout's own root view; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_ckyc_download, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCkycDownloadBinding bind(@NonNull View rootView) {
        int id;
        // The do/while(false) block runs exactly once; each break jumps to the throw below while
        // id still holds the id whose lookup returned null.
        do {
        id = R.id.anim;
        final LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
        if (animation == null) break;
        id = R.id.ivIconFail;
        final ImageView iconFail = ViewBindings.findChildViewById(rootView, id);
        if (iconFail == null) break;
        id = R.id.ivIconSuccess;
        final ImageView iconSuccess = ViewBindings.findChildViewById(rootView, id);
        if (iconSuccess == null) break;
        id = R.id.text;
        final MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) break;
        return new ActivityCkycDownloadBinding((ConstraintLayout) rootView, animation, iconFail, iconSuccess, text);
      } while (false);
    // getResourceName gives the full package:type/entry name, so a missing icon image yields a
    // message naming the ivIconFail id in full.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
