/*
 * Binds fragment_payment_gateway to a LoadingButton, a card, a progress indicator and two text
 * views under a ConstraintLayout root. inflate delegates to bind, which checks the five looked-up
 * children in order and throws on the first absent one. The content field is not looked up
 * separately: it is the root view itself.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

public final class FragmentPaymentGatewayBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LoadingButton payNow;

    public final MaterialCardView iconCard;

    /**
     * Same object as rootView, since bind casts the root into both; changes through either
     * reference affect the same layout.
     */
    public final ConstraintLayout content;

    public final CircularProgressIndicator progress;

    public final MaterialTextView convenienceFee;

    public final MaterialTextView title;

    public FragmentPaymentGatewayBinding(ConstraintLayout rootView, LoadingButton payNow,
            MaterialCardView iconCard, ConstraintLayout content, CircularProgressIndicator progress,
            MaterialTextView convenienceFee, MaterialTextView title) {
        this.rootView = rootView;
        this.payNow = payNow;
        this.iconCard = iconCard;
        this.content = content;
        this.progress = progress;
        this.convenienceFee = convenienceFee;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentGatewayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaymentGatewayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout params at inflation, and attaching happens through
        // addView. addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_payment_gateway, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaymentGatewayBinding bind(View rootView) {
        // On a missing child view, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.btPayNow;
            LoadingButton payNow = ViewBindings.findChildViewById(rootView, id);
            if (payNow == null) {
                break missingId;
            }

            // The result of findChildViewById is assigned to MaterialCardView, so the view with
            // this id must be of that type or the assignment throws ClassCastException.
            id = R.id.icon_iv;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            // Taken from the root without a lookup or null check, so it cannot trigger the
            // missing-id path. A root that is not a ConstraintLayout throws ClassCastException
            // here, before the progress lookup.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.progressMain;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tvConvenienceFee;
            MaterialTextView convenienceFee = ViewBindings.findChildViewById(rootView, id);
            if (convenienceFee == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentPaymentGatewayBinding((ConstraintLayout) rootView, payNow, iconCard,
                    content, progress, convenienceFee, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
