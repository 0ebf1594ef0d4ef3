/*
 * Wraps the contact screen's layout, activity_contact_us, in a holder whose public final fields
 * point at its views. Callers either inflate the layout, which ends in bind, or pass an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order and stops at the
 * first one absent, throwing with that id's resource name. The toolbar is a nested ToolbarBinding
 * built from its own child view.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ContactUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ScrollView, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * A ConstraintLayout Group; changing its visibility changes that of every view it references.
   */
  @NonNull
  public final Group gpViews;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final LottieAnimationView llLoader;

  @NonNull
  public final RecyclerView rvCallUsAlt;

  @NonNull
  public final RecyclerView rvMailUsAlt;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textView21;

  /**
   * Nested binding for the toolbar, whose view is found under the id toolbar_ rather than toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvCallUs;

  @NonNull
  public final MaterialTextView tvEscalateNote;

  @NonNull
  public final MaterialTextView tvMailUs;

  @NonNull
  public final MaterialTextView tvWhatsappChat;

  public ContactUsBinding(@NonNull ScrollView rootView, @NonNull Group gpViews,
      @NonNull ImageView ivContactUs, @NonNull LottieAnimationView llLoader,
      @NonNull RecyclerView rvCallUsAlt, @NonNull RecyclerView rvMailUsAlt,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView textView21,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView tvCallUs,
      @NonNull MaterialTextView tvEscalateNote, @NonNull MaterialTextView tvMailUs,
      @NonNull MaterialTextView tvWhatsappChat) {
    this.rootView = rootView;
    this.gpViews = gpViews;
    this.ivContactUs = ivContactUs;
    this.llLoader = llLoader;
    this.rvCallUsAlt = rvCallUsAlt;
    this.rvMailUsAlt = rvMailUsAlt;
    this.textView = textView;
    this.textView21 = textView21;
    this.toolbar = toolbar;
    this.tvCallUs = tvCallUs;
    this.tvEscalateNote = tvEscalateNote;
    this.tvMailUs = tvMailUs;
    this.tvWhatsappChat = tvWhatsappChat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params without adding
    // it. The add happens below only when attachToParent is true, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // The labelled block is the success path: a full set of views returns from inside it, while
    // any break skips to the throw after it.
    missingId: {
      id = R.id.gpViews;
      Group gpViews = ViewBindings.findChildViewById(rootView, id);
      if (gpViews == null) {
        break missingId;
      }

      id = R.id.ivContactUs;
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.llLoader;
      LottieAnimationView llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.rvCallUsAlt;
      RecyclerView rvCallUsAlt = ViewBindings.findChildViewById(rootView, id);
      if (rvCallUsAlt == null) {
        break missingId;
      }

      id = R.id.rvMailUsAlt;
      RecyclerView rvMailUsAlt = ViewBindings.findChildViewById(rootView, id);
      if (rvMailUsAlt == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView21;
      MaterialTextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by ToolbarBinding.bind before the remaining text
      // views are checked.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tvCallUs;
      MaterialTextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tvEscalateNote;
      MaterialTextView tvEscalateNote = ViewBindings.findChildViewById(rootView, id);
      if (tvEscalateNote == null) {
        break missingId;
      }

      id = R.id.tvMailUs;
      MaterialTextView tvMailUs = ViewBindings.findChildViewById(rootView, id);
      if (tvMailUs == null) {
        break missingId;
      }

      id = R.id.tvWhatsappChat;
      MaterialTextView tvWhatsappChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappChat == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ContactUsBinding((ScrollView) rootView, gpViews, ivContactUs, llLoader, rvCallUsAlt,
          rvMailUsAlt, textView, textView21, toolbar, tvCallUs, tvEscalateNote, tvMailUs,
          tvWhatsappChat);
    }
    // Example: if gpViews is found but ivContactUs is not, id still holds R.id.ivContactUs, so the
    // message names it in the package:type/entry form that getResourceName returns. Later views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
