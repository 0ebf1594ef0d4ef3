/*
 * Holds typed references to the views of the mobile-number screen so callers need no ID lookups.
 * inflate builds the view tree from R.layout.activity_mobile, optionally adds it to a parent, and
 * hands it to bind. bind either returns a fully populated instance or throws, naming the first ID
 * it could not find. The included toolbar is kept as its own ToolbarBinding rather than a raw
 * View.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

public final class ActivityMobileBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LoadingButton btContinue;

  public final TextInputEditText etMobNo;

  public final NestedScrollView nestedScrollView;

  public final TextInputLayout tilMobNo;

  public final ToolbarBinding toolbar;

  public final MaterialTextView tvNumber;

  /**
   * Stores each argument as given, with no null checks; going through bind is what ensures every
   * reference is non-null.
   */
  public ActivityMobileBinding(ConstraintLayout rootView, LoadingButton btContinue, TextInputEditText etMobNo, NestedScrollView nestedScrollView, TextInputLayout tilMobNo, ToolbarBinding toolbar, MaterialTextView tvNumber) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etMobNo = etMobNo;
    this.nestedScrollView = nestedScrollView;
    this.tilMobNo = tilMobNo;
    this.toolbar = toolbar;
    this.tvNumber = tvNumber;
  }

  public static ActivityMobileBinding bind(View rootView) {
    // i holds the ID of the lookup in progress, so when a lookup fails the code after the nested
    // ifs knows which view was missing.
    int i = R.id.btContinue;
    LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, R.id.btContinue);
    if (loadingButton != null) {
      i = R.id.etMobNo;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, R.id.etMobNo);
      if (textInputEditText != null) {
        i = R.id.nestedScrollView;
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
        if (nestedScrollView != null) {
          i = R.id.tilMobNo;
          TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.tilMobNo);
          if (textInputLayout != null) {
            // The toolbar's ID has a trailing underscore (toolbar_) while the field is named
            // toolbar.
            i = R.id.toolbar_;
            View view2 = ViewBindings.findChildViewById(rootView, R.id.toolbar_);
            if (view2 != null) {
              // The found view goes to ToolbarBinding.bind, so the toolbar's own children are
              // reached through that binding.
              ToolbarBinding toolbarBinding = ToolbarBinding.bind(view2);
              i = R.id.tvNumber;
              MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, R.id.tvNumber);
              if (materialTextView != null)
                return new ActivityMobileBinding((ConstraintLayout)rootView, loadingButton, textInputEditText, nestedScrollView, textInputLayout, toolbarBinding, materialTextView); 
            } 
          } 
        } 
      } 
    } 
    // getResourceName gives the full name. For example, a missing tvNumber yields "Missing
    // required view with ID: com.fenvolix.user:id/tvNumber".
    String str = rootView.getResources().getResourceName(i);
    // A missing view fails fast instead of returning null, so a returned binding never holds null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  public static ActivityMobileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMobileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.activity_mobile, parent, false);
    if (attachToParent)
      parent.addView(view); 
    // bind casts the root to ConstraintLayout, so the layout's root element must be one, or a
    // ClassCastException follows.
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
