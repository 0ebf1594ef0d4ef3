/*
 * Binds the children of the row_payment_history layout to typed fields. Only a three-argument
 * inflate is offered, so callers always state the parent and whether to attach. inflate inflates
 * the layout and hands the root to bind. bind casts the root to ConstraintLayout first, looks up
 * each child id in order, and either builds the binding or throws naming the first missing id.
 * Several fields are read from ids spelled differently from the field names, so the lookups in
 * bind show which layout view each field holds.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

// View binding for row_payment_history.xml
public final class RowPaymentHistoryBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView, since bind passes the cast root for both parameters.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final LinearLayout linearLayout;
    @NonNull public final MaterialTextView textPaymentSource;
    @NonNull public final MaterialTextView textView24;
    @NonNull public final MaterialTextView textView25;
    @NonNull public final MaterialTextView textView26;
    @NonNull public final MaterialTextView tvDay;
    @NonNull public final MaterialTextView tvPaymentAmtLbl;
    @NonNull public final MaterialTextView tvMonth;
    @NonNull public final MaterialTextView tvPaymentId;
    @NonNull public final MaterialTextView tvPaymentMode;
    /**
     * Read from R.id.tvPaymentSource, while textPaymentSource above is read from
     * R.id.textPaymentSource; the two ids differ only in their prefix.
     */
    @NonNull public final MaterialTextView tvPaymentSourceValue;
    /**
     * Read from R.id.view, not from an id named divider.
     */
    @NonNull public final View divider;

    public RowPaymentHistoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull MaterialTextView textPaymentSource,
            @NonNull MaterialTextView textView24,
            @NonNull MaterialTextView textView25,
            @NonNull MaterialTextView textView26,
            @NonNull MaterialTextView tvDay,
            @NonNull MaterialTextView tvPaymentAmtLbl,
            @NonNull MaterialTextView tvMonth,
            @NonNull MaterialTextView tvPaymentId,
            @NonNull MaterialTextView tvPaymentMode,
            @NonNull MaterialTextView tvPaymentSourceValue,
            @NonNull View divider) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.textPaymentSource = textPaymentSource;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.tvDay = tvDay;
        this.tvPaymentAmtLbl = tvPaymentAmtLbl;
        this.tvMonth = tvMonth;
        this.tvPaymentId = tvPaymentId;
        this.tvPaymentMode = tvPaymentMode;
        this.tvPaymentSourceValue = tvPaymentSourceValue;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since addView is then called on it
     * directly.
     */
    @NonNull
    public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so inflate returns the row's own root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.row_payment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPaymentHistoryBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // at once. The cast value then fills both rootView and rootLayout.
        final ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        // A single-pass block: each break leaves id set to the lookup that failed.
        do {
        id = R.id.linearLayout;
        final LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout == null) break;
        id = R.id.textPaymentSource;
        final MaterialTextView textPaymentSource = ViewBindings.findChildViewById(rootView, id);
        if (textPaymentSource == null) break;
        id = R.id.textView24;
        final MaterialTextView textView24 = ViewBindings.findChildViewById(rootView, id);
        if (textView24 == null) break;
        id = R.id.textView25;
        final MaterialTextView textView25 = ViewBindings.findChildViewById(rootView, id);
        if (textView25 == null) break;
        id = R.id.textView26;
        final MaterialTextView textView26 = ViewBindings.findChildViewById(rootView, id);
        if (textView26 == null) break;
        id = R.id.tvDay;
        final MaterialTextView tvDay = ViewBindings.findChildViewById(rootView, id);
        if (tvDay == null) break;
        // The id tv_lbl_payment_amt orders its words differently from the field name
        // tvPaymentAmtLbl.
        id = R.id.tv_lbl_payment_amt;
        final MaterialTextView tvPaymentAmtLbl = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentAmtLbl == null) break;
        // tv_month and the next two ids are snake_case, while tvDay above is camel case; the field
        // names hide this difference.
        id = R.id.tv_month;
        final MaterialTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
        if (tvMonth == null) break;
        id = R.id.tv_payment_id;
        final MaterialTextView tvPaymentId = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentId == null) break;
        id = R.id.tv_payment_mode;
        final MaterialTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentMode == null) break;
        id = R.id.tvPaymentSource;
        final MaterialTextView tvPaymentSourceValue = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentSourceValue == null) break;
        id = R.id.view;
        final View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) break;
        // root is passed twice, filling both rootView and rootLayout; the other arguments follow
        // the constructor's parameter order.
        return new RowPaymentHistoryBinding(root, root, linearLayout, textPaymentSource, textView24, textView25, textView26, tvDay, tvPaymentAmtLbl, tvMonth, tvPaymentId, tvPaymentMode, tvPaymentSourceValue, divider);
      } while (false);
    // If R.id.tv_payment_mode is absent, linearLayout through tvMonth have already been found, the
    // message names tv_payment_mode, and later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
