/*
 * Binds the item_upi_apps_list layout. Only the three-argument inflate exists for it, and the root
 * view fills two fields. bind casts the root before checking anything else, then requires a card,
 * an icon and a name text in turn, breaking out to a NullPointerException that names the first
 * missing id.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class UpiAppsItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * The same object as root, because bind passes the cast rootView for both parameters. Either
     * field can be used interchangeably.
     */
    public final ConstraintLayout upiAppsLayout;

    public final MaterialCardView upiAppsCard;

    public final AppCompatImageView upiAppsIcon;

    public final MaterialTextView upiNameText;

    public UpiAppsItemBinding(ConstraintLayout root, ConstraintLayout upiAppsLayout,
                               MaterialCardView upiAppsCard, AppCompatImageView upiAppsIcon, MaterialTextView upiNameText) {
        this.root = root;
        this.upiAppsLayout = upiAppsLayout;
        this.upiAppsCard = upiAppsCard;
        this.upiAppsIcon = upiAppsIcon;
        this.upiNameText = upiNameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, since it is used directly in addView.
     */
    public static UpiAppsItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_upi_apps_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpiAppsItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The root is taken by casting, because findChildViewById searches below rootView's
            // children and never matches rootView itself. Because the cast comes first, a root of
            // another type throws a ClassCastException before any missing child is checked.
            ConstraintLayout upiAppsLayout = (ConstraintLayout) rootView;

            // From here each lookup sets id first, so a break leaves id naming the view that was
            // not found.
            id = R.id.cvUpiApps;
            MaterialCardView upiAppsCard = ViewBindings.findChildViewById(rootView, id);
            if (upiAppsCard == null) {
                break missingId;
            }

            id = R.id.ivUpiApps;
            AppCompatImageView upiAppsIcon = ViewBindings.findChildViewById(rootView, id);
            if (upiAppsIcon == null) {
                break missingId;
            }

            id = R.id.tvUpiName;
            MaterialTextView upiNameText = ViewBindings.findChildViewById(rootView, id);
            if (upiNameText == null) {
                break missingId;
            }

            // upiAppsLayout is passed twice, filling both root and upiAppsLayout with the same
            // view.
            return new UpiAppsItemBinding(upiAppsLayout, upiAppsLayout, upiAppsCard, upiAppsIcon,
                    upiNameText);
        }
        // This is reached only through a break, and the message carries the full resource name of
        // the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
