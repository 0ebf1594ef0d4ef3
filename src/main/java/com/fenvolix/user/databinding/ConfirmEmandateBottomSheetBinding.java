/*
 * Gives typed access to every view of the bottomsheet_confirm_emandate layout through final
 * fields. Both inflate overloads build the view tree, and both hand its root to bind. bind looks
 * up 26 required children by id in a fixed order, and it calls the constructor only when every
 * lookup succeeds. A missing child ends the chain, and bind then throws a NullPointerException
 * that names that child's id. A root that is not a ConstraintLayout fails with a
 * ClassCastException at the final cast, after all lookups have passed.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * Holds references to the live views inside one inflated tree, so setting text, visibility or
 * listeners through a field acts on the views shown on screen.
 */
public final class ConfirmEmandateBottomSheetBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind gets it by casting the view it was given, not by an id
     * lookup, and getRoot returns it.
     */
    public final ConstraintLayout root;

    public final MaterialButton btAddBank;

    public final MaterialButton btCancel;

    public final MaterialButton btConfirm;

    public final MaterialButton btListOfBanks;

    public final MaterialButton btSkip;

    public final ConstraintLayout clAcc;

    public final ConstraintLayout clBankInfo;

    public final AppCompatImageView ivBank;

    public final AppCompatImageView ivBankLogo;

    public final AppCompatImageView ivBankStatus;

    public final AppCompatImageView ivClose;

    public final MaterialTextView noteEMandateBackground;

    /**
     * textView20, textView23, textView27, textView28, textView8 and textView9 keep their layout
     * ids as field names. Like every other field here they are required, so removing any of them
     * from the layout makes bind throw.
     */
    public final MaterialTextView textView20;

    public final MaterialTextView textView23;

    public final MaterialTextView textView27;

    public final MaterialTextView textView28;

    public final MaterialTextView textView8;

    public final MaterialTextView textView9;

    public final MaterialTextView tvAccHolderName;

    public final MaterialTextView tvAccNo;

    public final MaterialTextView tvAccType;

    public final MaterialTextView tvBankName;

    public final MaterialTextView tvIfsc;

    public final MaterialTextView tvSubTitle;

    public final MaterialTextView tvTitle;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast. bind still
     * requires it under the id R.id.view, like every other child.
     */
    public final View view;

    /**
     * Stores each argument unchanged, in the order bind passes them. Many parameters share the
     * MaterialTextView type, so swapped arguments would still compile. When a view is added or
     * removed, the field, this parameter list and the call in bind must change together.
     */
    public ConfirmEmandateBottomSheetBinding(ConstraintLayout root, MaterialButton btAddBank,
                                              MaterialButton btCancel, MaterialButton btConfirm, MaterialButton btListOfBanks, MaterialButton btSkip,
                                              ConstraintLayout clAcc, ConstraintLayout clBankInfo, AppCompatImageView ivBank,
                                              AppCompatImageView ivBankLogo, AppCompatImageView ivBankStatus, AppCompatImageView ivClose,
                                              MaterialTextView noteEMandateBackground, MaterialTextView textView20,
                                              MaterialTextView textView23, MaterialTextView textView27, MaterialTextView textView28,
                                              MaterialTextView textView8, MaterialTextView textView9, MaterialTextView tvAccHolderName,
                                              MaterialTextView tvAccNo, MaterialTextView tvAccType, MaterialTextView tvBankName,
                                              MaterialTextView tvIfsc, MaterialTextView tvSubTitle, MaterialTextView tvTitle,
                                              View view) {
        this.root = root;
        this.btAddBank = btAddBank;
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.btListOfBanks = btListOfBanks;
        this.btSkip = btSkip;
        this.clAcc = clAcc;
        this.clBankInfo = clBankInfo;
        this.ivBank = ivBank;
        this.ivBankLogo = ivBankLogo;
        this.ivBankStatus = ivBankStatus;
        this.ivClose = ivClose;
        this.noteEMandateBackground = noteEMandateBackground;
        this.textView20 = textView20;
        this.textView23 = textView23;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvAccHolderName = tvAccHolderName;
        this.tvAccNo = tvAccNo;
        this.tvAccType = tvAccType;
        this.tvBankName = tvBankName;
        this.tvIfsc = tvIfsc;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    /**
     * Meets the ViewBinding contract with the narrower ConstraintLayout type. Java allows
     * covariant return types, so callers get the concrete layout class without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ConfirmEmandateBottomSheetBinding inflate(
            LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached. The caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, parent.addView throws a NullPointerException after inflation has already happened.
     */
    public static ConfirmEmandateBottomSheetBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. Passing parent still lets the inflater create layout params suited to that
        // container.
        View root = inflater.inflate(R.layout.bottomsheet_confirm_emandate, parent, false);
        if (attachToParent) {
            // The root is attached by hand after inflation, so bind receives the layout root in
            // both cases, never the parent.
            parent.addView(root);
        }
        // All the validation happens in bind; inflate adds no checks of its own.
        return bind(root);
    }

    /**
     * Works on any already inflated root of this layout, not only on ones made by inflate. A root
     * that is not a ViewGroup has no children to search, so it fails at once as a missing
     * btAddBank.
     */
    public static ConfirmEmandateBottomSheetBinding bind(View rootView) {
        // id is reassigned just before each lookup. When the chain stops, it therefore still holds
        // the id of the first view that was not found, and the final throw reports that id.
        int id;
        // Only the innermost branch, where all lookups have succeeded, returns from inside this
        // block. Every other path falls out of the nested ifs and reaches the throw.
        missingId:
        {
            // Lookups run in this order and stop at the first absent view. If btSkip and tvTitle
            // are both missing, only btSkip is reported.
            id = R.id.btAddBank;
            // findChildViewById searches below rootView's children and returns null when no view
            // has the id. Its generic result is cast to MaterialButton at this assignment. A view
            // with the right id but a different class therefore throws a ClassCastException here
            // instead of producing null.
            MaterialButton btAddBank = ViewBindings.findChildViewById(rootView, id);
            if (btAddBank != null) {
                id = R.id.btCancel;
                MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
                if (btCancel != null) {
                    id = R.id.btConfirm;
                    MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
                    if (btConfirm != null) {
                        id = R.id.btListOfBanks;
                        MaterialButton btListOfBanks = ViewBindings.findChildViewById(rootView, id);
                        if (btListOfBanks != null) {
                            id = R.id.btSkip;
                            MaterialButton btSkip = ViewBindings.findChildViewById(rootView, id);
                            if (btSkip != null) {
                                id = R.id.clAcc;
                                // The search reaches nested descendants. A view can be moved into
                                // or out of a container such as clAcc or clBankInfo without
                                // changing bind, as long as its id and type stay the same.
                                ConstraintLayout clAcc = ViewBindings.findChildViewById(rootView, id);
                                if (clAcc != null) {
                                    id = R.id.clBankInfo;
                                    ConstraintLayout clBankInfo = ViewBindings.findChildViewById(rootView, id);
                                    if (clBankInfo != null) {
                                        id = R.id.ivBank;
                                        AppCompatImageView ivBank = ViewBindings.findChildViewById(rootView, id);
                                        if (ivBank != null) {
                                            id = R.id.ivBankLogo;
                                            AppCompatImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
                                            if (ivBankLogo != null) {
                                                id = R.id.ivBankStatus;
                                                AppCompatImageView ivBankStatus = ViewBindings.findChildViewById(rootView, id);
                                                if (ivBankStatus != null) {
                                                    id = R.id.ivClose;
                                                    AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivClose != null) {
                                                        id = R.id.noteEMandateBackground;
                                                        // Each further step follows the same pattern: set
                                                        // id, look the view up, and nest the next step
                                                        // inside the non-null branch.
                                                        MaterialTextView noteEMandateBackground = ViewBindings.findChildViewById(rootView, id);
                                                        if (noteEMandateBackground != null) {
                                                            id = R.id.textView20;
                                                            MaterialTextView textView20 = ViewBindings.findChildViewById(rootView, id);
                                                            if (textView20 != null) {
                                                                id = R.id.textView23;
                                                                MaterialTextView textView23 = ViewBindings.findChildViewById(rootView, id);
                                                                if (textView23 != null) {
                                                                    id = R.id.textView27;
                                                                    MaterialTextView textView27 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView27 != null) {
                                                                        id = R.id.textView28;
                                                                        MaterialTextView textView28 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView28 != null) {
                                                                            id = R.id.textView8;
                                                                            MaterialTextView textView8 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView8 != null) {
                                                                                id = R.id.textView9;
                                                                                MaterialTextView textView9 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView9 != null) {
                                                                                    id = R.id.tvAccHolderName;
                                                                                    MaterialTextView tvAccHolderName = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvAccHolderName != null) {
                                                                                        id = R.id.tvAccNo;
                                                                                        MaterialTextView tvAccNo = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvAccNo != null) {
                                                                                            id = R.id.tvAccType;
                                                                                            MaterialTextView tvAccType = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvAccType != null) {
                                                                                                id = R.id.tvBankName;
                                                                                                MaterialTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvBankName != null) {
                                                                                                    id = R.id.tvIfsc;
                                                                                                    MaterialTextView tvIfsc = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvIfsc != null) {
                                                                                                        id = R.id.tvSubTitle;
                                                                                                        MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvSubTitle != null) {
                                                                                                            id = R.id.tvTitle;
                                                                                                            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvTitle != null) {
                                                                                                                id = R.id.view;
                                                                                                                // This is the last required child; getting past this
                                                                                                                // check means all 26 lookups have succeeded.
                                                                                                                View view = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (view != null) {
                                                                                                                    // The cast to ConstraintLayout happens only here,
                                                                                                                    // after every lookup, so a root of another type
                                                                                                                    // surfaces as a ClassCastException rather than as a
                                                                                                                    // missing-view error.
                                                                                                                    return new ConfirmEmandateBottomSheetBinding((ConstraintLayout) rootView,
                                                                                                                            btAddBank, btCancel, btConfirm, btListOfBanks, btSkip, clAcc, clBankInfo,
                                                                                                                            ivBank, ivBankLogo, ivBankStatus, ivClose, noteEMandateBackground, textView20,
                                                                                                                            textView23, textView27, textView28, textView8, textView9, tvAccHolderName,
                                                                                                                            tvAccNo, tvAccType, tvBankName, tvIfsc, tvSubTitle, tvTitle, view);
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
        // getResourceName returns the full "package:type/entry" form, so a missing btCancel yields
        // a message ending in ":id/btCancel" after the app package. An id these Resources do not
        // know makes getResourceName throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
