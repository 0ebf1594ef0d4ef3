/*
 * Holds the checkout layout's root view; the binding has no child-view fields, so bind only checks
 * its argument for null and casts it.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.R;

public final class MerchantActivityCheckoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public MerchantActivityCheckoutBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    /**
     * A null view gives a NullPointerException with the message "rootView"; a non-null view that
     * is not a ConstraintLayout fails in the cast.
     */
    public static MerchantActivityCheckoutBinding bind(View view) {
        if (view != null) {
            return new MerchantActivityCheckoutBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static MerchantActivityCheckoutBinding inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so that bind receives the new view. If z is true, viewGroup must
     * be non-null for the addView call.
     */
    public static MerchantActivityCheckoutBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.merchant_activity_checkout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
