/*
 * Binds one row layout that holds a single radio button; bind checks that the button is present,
 * and inflateAndAttach inflates the row, optionally adds it to a parent, then binds it.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvolix.user.R;

public final class ItemSavedUpisBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatRadioButton savedUpiValue;

    public ItemSavedUpisBinding(LinearLayout linearLayout, AppCompatRadioButton appCompatRadioButton) {
        this.root = linearLayout;
        this.savedUpiValue = appCompatRadioButton;
    }

    /**
     * Only one lookup is made, so the ID in the error message is fixed rather than tracked. If
     * view is not a LinearLayout, the cast throws ClassCastException.
     */
    public static ItemSavedUpisBinding bind(View view) {
        AppCompatRadioButton appCompatRadioButton = ViewBindings.findChildViewById(view, R.id.rbSavedUpiValue);
        if (appCompatRadioButton != null) {
            return new ItemSavedUpisBinding((LinearLayout) view, appCompatRadioButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rbSavedUpiValue)));
    }

    /**
     * No parameterless inflate exists here, so callers always pass a parent (it may be null) and
     * the attach flag; a true flag with a null parent fails in addView.
     */
    public static ItemSavedUpisBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_saved_upis, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
