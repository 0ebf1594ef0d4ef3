/*
 * Holds typed references to every view of the current-address layout, so callers can reach its
 * address fields, spinners, lists, buttons and toolbar without repeated lookups. Callers either
 * use one of the inflate methods, which always finish in bind, or pass an already inflated root
 * straight to bind. bind looks up twenty-five child ids one after another and builds the object
 * only when every one is found; it stops at the first id that is missing. Every field is final, so
 * a binding never changes which views it points at, but the views themselves are the live ones in
 * the hierarchy.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;
import com.fenvolix.user.common.util.components.MaterialSpinner;

/**
 * One instance belongs to one inflated hierarchy. Binding the same root twice gives two objects
 * that point at the same views, so anything set through one is visible through the other.
 */
public final class ActivityCurrentAddressBinding implements ViewBinding {
    /**
     * This is a ConstraintLayout Group found under the layout id add_address_ll, whose name
     * differs from the field name. Changing the Group's visibility changes the visibility of every
     * view it references in the layout.
     */
    @NonNull
    public final Group addAddressGroup;
    @NonNull
    public final MaterialTextView btAdd;
    /**
     * The field is typed as the app's LoadingButton. If the layout ever puts another view class
     * under btContinue, bind fails with a ClassCastException at that lookup, not with the
     * missing-view error.
     */
    @NonNull
    public final LoadingButton btContinue;
    @NonNull
    public final MaterialTextView btSelect;
    @NonNull
    public final ConstraintLayout clAdd;
    @NonNull
    public final ConstraintLayout clBottomView;
    @NonNull
    public final ConstraintLayout clNote;
    @NonNull
    public final TextInputEditText etAddressLine1;
    @NonNull
    public final TextInputEditText etAddressLine2;
    @NonNull
    public final TextInputEditText etLandmark;
    @NonNull
    public final TextInputEditText etPincode;
    @NonNull
    public final TextInputEditText etRoomNumber;
    /**
     * This field holds a LottieAnimationView. This class never starts, stops or hides it, so
     * playback and visibility are left to the code that owns the binding.
     */
    @NonNull
    public final LottieAnimationView llLoader;
    /**
     * This class sets no adapter or layout manager on rvAddress or rvConsent. Any such setup lives
     * in the layout or in the caller.
     */
    @NonNull
    public final RecyclerView rvAddress;
    @NonNull
    public final RecyclerView rvConsent;
    /**
     * Both MaterialSpinner fields are only stored here. The binding gives them no items and no
     * selection.
     */
    @NonNull
    public final MaterialSpinner spnResidenceSince;
    @NonNull
    public final MaterialSpinner spnResidenceType;
    @NonNull
    public final ScrollView svAddress;
    @NonNull
    public final MaterialTextView textNote;
    @NonNull
    public final TextInputLayout tilAddressLine1;
    @NonNull
    public final TextInputLayout tilAddressLine2;
    @NonNull
    public final TextInputLayout tilLandmark;
    /**
     * The fields tilPinCode and etPincode spell the pin code part with different capitalisation,
     * each matching its own layout id. A search for one spelling misses the other.
     */
    @NonNull
    public final TextInputLayout tilPinCode;
    @NonNull
    public final TextInputLayout tilRoomNumber;
    /**
     * This nested binding is built by ToolbarBinding.bind from the view found under the id
     * toolbar_. Reach the toolbar's own children through this object, not through the fields of
     * this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * This is the same view object that was passed to bind, cast to ConstraintLayout, and getRoot
     * returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityCurrentAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Group addAddressGroup, @NonNull MaterialTextView btAdd, @NonNull LoadingButton btContinue, @NonNull MaterialTextView btSelect, @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clNote, @NonNull TextInputEditText etAddressLine1, @NonNull TextInputEditText etAddressLine2, @NonNull TextInputEditText etLandmark, @NonNull TextInputEditText etPincode, @NonNull TextInputEditText etRoomNumber, @NonNull LottieAnimationView llLoader, @NonNull RecyclerView rvAddress, @NonNull RecyclerView rvConsent, @NonNull MaterialSpinner spnResidenceSince, @NonNull MaterialSpinner spnResidenceType, @NonNull ScrollView svAddress, @NonNull MaterialTextView textNote, @NonNull TextInputLayout tilAddressLine1, @NonNull TextInputLayout tilAddressLine2, @NonNull TextInputLayout tilLandmark, @NonNull TextInputLayout tilPinCode, @NonNull TextInputLayout tilRoomNumber, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.addAddressGroup = addAddressGroup;
        this.btAdd = btAdd;
        this.btContinue = btContinue;
        this.btSelect = btSelect;
        this.clAdd = clAdd;
        this.clBottomView = clBottomView;
        this.clNote = clNote;
        this.etAddressLine1 = etAddressLine1;
        this.etAddressLine2 = etAddressLine2;
        this.etLandmark = etLandmark;
        this.etPincode = etPincode;
        this.etRoomNumber = etRoomNumber;
        this.llLoader = llLoader;
        this.rvAddress = rvAddress;
        this.rvConsent = rvConsent;
        this.spnResidenceSince = spnResidenceSince;
        this.spnResidenceType = spnResidenceType;
        this.svAddress = svAddress;
        this.textNote = textNote;
        this.tilAddressLine1 = tilAddressLine1;
        this.tilAddressLine2 = tilAddressLine2;
        this.tilLandmark = tilLandmark;
        this.tilPinCode = tilPinCode;
        this.tilRoomNumber = tilRoomNumber;
        this.toolbar = toolbar;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout parameters from the XML are not resolved against any
     * container, and nothing is attached. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityCurrentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it is used to create the root's layout parameters. attachToParent
     * alone decides whether the root is then added to that parent.
     */
    @NonNull
    public static ActivityCurrentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens in one place below,
        // after inflation succeeds and before bind runs.
        View root = inflater.inflate(R.layout.activity_current_address, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly. The
        // view is added before bind runs, so if bind then throws, the root stays attached to the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding for a root that was inflated elsewhere. Lookups run in the order of the
     * nested checks, and the first missing id ends the search. For example, with both btAdd and
     * clNote absent, only btAdd is reported, because clNote is never reached.
     */
    @NonNull
    public static ActivityCurrentAddressBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null the
        // exception below names exactly that view.
        int id = R.id.add_address_ll;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
        // returns null when the root is not a ViewGroup. Either case counts as a missing view.
        Group addAddressGroup = ViewBindings.findChildViewById(rootView, R.id.add_address_ll);
        if (addAddressGroup != null) {
            id = R.id.btAdd;
            MaterialTextView btAdd = ViewBindings.findChildViewById(rootView, R.id.btAdd);
            if (btAdd != null) {
                id = R.id.btContinue;
                LoadingButton btContinue = ViewBindings.findChildViewById(rootView, R.id.btContinue);
                if (btContinue != null) {
                    id = R.id.btSelect;
                    MaterialTextView btSelect = ViewBindings.findChildViewById(rootView, R.id.btSelect);
                    if (btSelect != null) {
                        id = R.id.clAdd;
                        ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, R.id.clAdd);
                        if (clAdd != null) {
                            id = R.id.clBottomView;
                            ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, R.id.clBottomView);
                            if (clBottomView != null) {
                                id = R.id.clNote;
                                ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, R.id.clNote);
                                if (clNote != null) {
                                    id = R.id.etAddressLine1;
                                    TextInputEditText etAddressLine1 = ViewBindings.findChildViewById(rootView, R.id.etAddressLine1);
                                    if (etAddressLine1 != null) {
                                        id = R.id.etAddressLine2;
                                        TextInputEditText etAddressLine2 = ViewBindings.findChildViewById(rootView, R.id.etAddressLine2);
                                        if (etAddressLine2 != null) {
                                            id = R.id.etLandmark;
                                            TextInputEditText etLandmark = ViewBindings.findChildViewById(rootView, R.id.etLandmark);
                                            if (etLandmark != null) {
                                                id = R.id.etPincode;
                                                TextInputEditText etPincode = ViewBindings.findChildViewById(rootView, R.id.etPincode);
                                                if (etPincode != null) {
                                                    id = R.id.etRoomNumber;
                                                    TextInputEditText etRoomNumber = ViewBindings.findChildViewById(rootView, R.id.etRoomNumber);
                                                    if (etRoomNumber != null) {
                                                        id = R.id.llLoader;
                                                        LottieAnimationView llLoader = ViewBindings.findChildViewById(rootView, R.id.llLoader);
                                                        if (llLoader != null) {
                                                            id = R.id.rvAddress;
                                                            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, R.id.rvAddress);
                                                            if (rvAddress != null) {
                                                                id = R.id.rvConsent;
                                                                RecyclerView rvConsent = ViewBindings.findChildViewById(rootView, R.id.rvConsent);
                                                                if (rvConsent != null) {
                                                                    id = R.id.spnResidenceSince;
                                                                    MaterialSpinner spnResidenceSince = ViewBindings.findChildViewById(rootView, R.id.spnResidenceSince);
                                                                    if (spnResidenceSince != null) {
                                                                        id = R.id.spnResidenceType;
                                                                        MaterialSpinner spnResidenceType = ViewBindings.findChildViewById(rootView, R.id.spnResidenceType);
                                                                        if (spnResidenceType != null) {
                                                                            id = R.id.svAddress;
                                                                            ScrollView svAddress = ViewBindings.findChildViewById(rootView, R.id.svAddress);
                                                                            if (svAddress != null) {
                                                                                id = R.id.textNote;
                                                                                MaterialTextView textNote = ViewBindings.findChildViewById(rootView, R.id.textNote);
                                                                                if (textNote != null) {
                                                                                    id = R.id.tilAddressLine1;
                                                                                    TextInputLayout tilAddressLine1 = ViewBindings.findChildViewById(rootView, R.id.tilAddressLine1);
                                                                                    if (tilAddressLine1 != null) {
                                                                                        id = R.id.tilAddressLine2;
                                                                                        TextInputLayout tilAddressLine2 = ViewBindings.findChildViewById(rootView, R.id.tilAddressLine2);
                                                                                        if (tilAddressLine2 != null) {
                                                                                            id = R.id.tilLandmark;
                                                                                            TextInputLayout tilLandmark = ViewBindings.findChildViewById(rootView, R.id.tilLandmark);
                                                                                            if (tilLandmark != null) {
                                                                                                id = R.id.tilPinCode;
                                                                                                TextInputLayout tilPinCode = ViewBindings.findChildViewById(rootView, R.id.tilPinCode);
                                                                                                if (tilPinCode != null) {
                                                                                                    id = R.id.tilRoomNumber;
                                                                                                    TextInputLayout tilRoomNumber = ViewBindings.findChildViewById(rootView, R.id.tilRoomNumber);
                                                                                                    if (tilRoomNumber != null) {
                                                                                                        // The toolbar's layout id is toolbar_, with a
                                                                                                        // trailing underscore, and differs from the field
                                                                                                        // name toolbar. Renaming the view in the layout
                                                                                                        // means updating this lookup too.
                                                                                                        id = R.id.toolbar_;
                                                                                                        // The toolbar is found as a plain View, because only
                                                                                                        // ToolbarBinding.bind below needs its concrete type.
                                                                                                        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_);
                                                                                                        if (toolbarView != null) {
                                                                                                            // The root is cast to ConstraintLayout only here,
                                                                                                            // after all lookups succeed. A root of another type
                                                                                                            // therefore fails with a ClassCastException, not the
                                                                                                            // missing-view error.
                                                                                                            return new ActivityCurrentAddressBinding((ConstraintLayout) rootView, addAddressGroup, btAdd, btContinue, btSelect, clAdd, clBottomView, clNote, etAddressLine1, etAddressLine2, etLandmark, etPincode, etRoomNumber, llLoader, rvAddress, rvConsent, spnResidenceSince, spnResidenceType, svAddress, textNote, tilAddressLine1, tilAddressLine2, tilLandmark, tilPinCode, tilRoomNumber, ToolbarBinding.bind(toolbarView));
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
        // The message carries the full resource name, for example
        // "com.fenvolix.user:id/add_address_ll" when the Group is absent. Because this throws rather
        // than returning null, a caller never holds a partly bound screen.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
