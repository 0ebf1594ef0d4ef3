/*
 * Wraps the permissions-required layout in a holder whose fields reference its buttons, groups,
 * icons, texts and two included sub-layouts. inflateAndAttach inflates the layout, optionally adds
 * it to a parent, and passes the root to bind; inflate is the same call with no parent. bind
 * checks each required child by ID in a fixed order and throws a NullPointerException naming the
 * first one absent. The two includes are wrapped by SecureDataBinding.bind and
 * ToolbarBinding.bind, which handle the views inside them.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * All fields are final and assigned only in the constructor, so the binding stays tied to the one
 * view tree it was built from.
 */
public final class ActivityPermissionsRequiredBinding implements ViewBinding {
    /**
     * Found under R.id.btnAllow; exitButton below comes from R.id.btnExit.
     */
    public final MaterialButton allowButton;
    public final MaterialButton exitButton;
    /**
     * ConstraintLayout Group helpers, found under gpContacts, gpLocation, gpPhone and gpSms.
     * Setting visibility on a Group applies it to every view the Group references, so one call can
     * hide or show a whole permission row.
     */
    public final Group contactsGroup;
    public final Group locationGroup;
    public final Group phoneGroup;
    public final Group smsGroup;
    /**
     * Wraps the include found under R.id.incDataSafe; views inside it are reached through this
     * nested binding.
     */
    public final SecureDataBinding dataSafe;
    public final ImageView contactsIcon;
    public final ImageView locationIcon;
    public final ImageView phoneIcon;
    public final ImageView smsIcon;
    /**
     * Filled from R.id.svPermission.
     */
    public final ScrollView permissionScrollView;
    public final ToolbarBinding toolbar;
    /**
     * Field names do not follow the IDs directly: this one comes from tvContactText, while
     * contactsText comes from tvContacts. In the same way, each "DetailText" field comes from the
     * matching tv…Text ID and each plain "Text" field comes from the bare tv… ID.
     */
    public final MaterialTextView contactTextView;
    public final MaterialTextView contactsText;
    public final MaterialTextView locationText;
    public final MaterialTextView locationDetailText;
    public final MaterialTextView phoneText;
    public final MaterialTextView phoneDetailText;
    public final MaterialTextView smsText;
    public final MaterialTextView smsDetailText;
    public final MaterialTextView userSubText;
    public final MaterialTextView userText;
    public final ConstraintLayout root;

    /**
     * Arguments are positional and must match the order used by the call in bind: root, two
     * buttons, four groups, the data-safe binding, four icons, the scroll view, the toolbar
     * binding, then ten text views. Arguments of the same type can be swapped without a compile
     * error, and the wrong widget then ends up in a field.
     */
    public ActivityPermissionsRequiredBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, Group group, Group group2, Group group3, Group group4, SecureDataBinding panSecureBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ScrollView scrollView, ToolbarBinding toolbarBinding, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10) {
        this.root = constraintLayout;
        this.allowButton = materialButton;
        this.exitButton = materialButton2;
        this.contactsGroup = group;
        this.locationGroup = group2;
        this.phoneGroup = group3;
        this.smsGroup = group4;
        this.dataSafe = panSecureBinding;
        this.contactsIcon = imageView;
        this.locationIcon = imageView2;
        this.phoneIcon = imageView3;
        this.smsIcon = imageView4;
        this.permissionScrollView = scrollView;
        this.toolbar = toolbarBinding;
        this.contactTextView = materialTextView;
        this.contactsText = materialTextView2;
        this.locationText = materialTextView3;
        this.locationDetailText = materialTextView4;
        this.phoneText = materialTextView5;
        this.phoneDetailText = materialTextView6;
        this.smsText = materialTextView7;
        this.smsDetailText = materialTextView8;
        this.userSubText = materialTextView9;
        this.userText = materialTextView10;
    }

    /**
     * Builds the binding only if every required child exists under view. The root is not looked
     * up; it is cast to ConstraintLayout at the end, which fails with ClassCastException if view
     * is some other type.
     */
    public static ActivityPermissionsRequiredBinding bind(View view) {
        View dataSafeView;
        View toolbarView;
        // i is updated before each lookup, so the exception at the end names the view whose lookup
        // failed.
        int i = R.id.btnAllow;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.btnAllow);
        if (materialButton != null) {
            i = R.id.btnExit;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(view, R.id.btnExit);
            if (materialButton2 != null) {
                i = R.id.gpContacts;
                Group group = ViewBindings.findChildViewById(view, R.id.gpContacts);
                if (group != null) {
                    i = R.id.gpLocation;
                    Group group2 = ViewBindings.findChildViewById(view, R.id.gpLocation);
                    if (group2 != null) {
                        i = R.id.gpPhone;
                        Group group3 = ViewBindings.findChildViewById(view, R.id.gpPhone);
                        if (group3 != null) {
                            i = R.id.gpSms;
                            Group group4 = ViewBindings.findChildViewById(view, R.id.gpSms);
                            // The include ID is assigned to i inside the condition. Because of
                            // short-circuiting, a missing gpSms leaves i at R.id.gpSms, while a
                            // present gpSms with no include sets i to R.id.incDataSafe before the
                            // check fails.
                            if (group4 != null && (dataSafeView = ViewBindings.findChildViewById(view, (i = R.id.incDataSafe))) != null) {
                                // Children inside the include are validated by
                                // SecureDataBinding.bind, which reports its own errors.
                                SecureDataBinding dataSafeBinding = SecureDataBinding.bind(dataSafeView);
                                i = R.id.ivContacts;
                                ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivContacts);
                                if (imageView != null) {
                                    i = R.id.ivLocation;
                                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.ivLocation);
                                    if (imageView2 != null) {
                                        i = R.id.ivPhone;
                                        ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.ivPhone);
                                        if (imageView3 != null) {
                                            i = R.id.ivSms;
                                            ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.ivSms);
                                            if (imageView4 != null) {
                                                i = R.id.svPermission;
                                                ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.svPermission);
                                                // The same pattern as above: i becomes R.id.toolbar_
                                                // only when the scroll view was found, so a missing
                                                // scroll view is still reported under
                                                // R.id.svPermission.
                                                if (scrollView != null && (toolbarView = ViewBindings.findChildViewById(view, (i = R.id.toolbar_))) != null) {
                                                    // Checking the toolbar include's own children is
                                                    // left to ToolbarBinding.bind; it runs before the
                                                    // text-view lookups that follow.
                                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                    i = R.id.tvContactText;
                                                    MaterialTextView materialTextView = ViewBindings.findChildViewById(view, R.id.tvContactText);
                                                    if (materialTextView != null) {
                                                        i = R.id.tvContacts;
                                                        MaterialTextView materialTextView2 = ViewBindings.findChildViewById(view, R.id.tvContacts);
                                                        if (materialTextView2 != null) {
                                                            i = R.id.tvLocation;
                                                            MaterialTextView materialTextView3 = ViewBindings.findChildViewById(view, R.id.tvLocation);
                                                            if (materialTextView3 != null) {
                                                                i = R.id.tvLocationText;
                                                                MaterialTextView materialTextView4 = ViewBindings.findChildViewById(view, R.id.tvLocationText);
                                                                if (materialTextView4 != null) {
                                                                    i = R.id.tvPhone;
                                                                    MaterialTextView materialTextView5 = ViewBindings.findChildViewById(view, R.id.tvPhone);
                                                                    if (materialTextView5 != null) {
                                                                        i = R.id.tvPhoneText;
                                                                        MaterialTextView materialTextView6 = ViewBindings.findChildViewById(view, R.id.tvPhoneText);
                                                                        if (materialTextView6 != null) {
                                                                            i = R.id.tvSms;
                                                                            MaterialTextView materialTextView7 = ViewBindings.findChildViewById(view, R.id.tvSms);
                                                                            if (materialTextView7 != null) {
                                                                                i = R.id.tvSmsText;
                                                                                MaterialTextView materialTextView8 = ViewBindings.findChildViewById(view, R.id.tvSmsText);
                                                                                if (materialTextView8 != null) {
                                                                                    i = R.id.tvUserSubText;
                                                                                    MaterialTextView materialTextView9 = ViewBindings.findChildViewById(view, R.id.tvUserSubText);
                                                                                    if (materialTextView9 != null) {
                                                                                        i = R.id.tvUserText;
                                                                                        MaterialTextView materialTextView10 = ViewBindings.findChildViewById(view, R.id.tvUserText);
                                                                                        if (materialTextView10 != null) {
                                                                                            // Reached only after all twenty-two lookups (two
                                                                                            // buttons, four groups, two includes, four icons,
                                                                                            // the scroll view and ten text views) have found a
                                                                                            // view.
                                                                                            return new ActivityPermissionsRequiredBinding((ConstraintLayout) view, materialButton, materialButton2, group, group2, group3, group4, dataSafeBinding, imageView, imageView2, imageView3, imageView4, scrollView, toolbarBinding, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, materialTextView8, materialTextView9, materialTextView10);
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
        // Reached from any failed check; getResourceName gives the full package:type/name, so a
        // missing tvSmsText gives a message ending in "id/tvSmsText".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attachment, which suits a layout used directly as an
     * activity's content view.
     */
    public static ActivityPermissionsRequiredBinding inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static ActivityPermissionsRequiredBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is kept false so the call returns the new root rather than the parent; when
        // attaching is wanted, it is done by the addView call below.
        View inflate = layoutInflater.inflate(R.layout.activity_permissions_required, viewGroup, false);
        // A true z requires a non-null viewGroup, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root that bind cast from its argument.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
