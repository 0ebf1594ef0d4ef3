/*
 * Holds typed references to the views of R.layout.activity_language_selection, which bind collects
 * by id from the inflated root. These are a retry button, two Group views, a LottieAnimationView,
 * a RecyclerView and four text views. inflate produces the tree without attaching it and
 * optionally adds it to a parent before binding; the one-argument form passes no parent at all.
 * All nine lookups must succeed: the first one that returns null ends bind with a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class LanguageSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * ConstraintLayout Group helpers, which apply visibility to the views they reference; retryGroup
   * comes from R.id.gpRetry and secondaryGroup from R.id.group2.
   */
  @NonNull
  public final Group retryGroup;

  @NonNull
  public final Group secondaryGroup;

  /**
   * Bound from R.id.llLoader and typed as LottieAnimationView, so the layout element with that id
   * must be that class or a subclass for the generic lookup's result to be assignable here.
   */
  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView chooseText;

  @NonNull
  public final MaterialTextView chooseHeader;

  @NonNull
  public final MaterialTextView noLoansText;

  @NonNull
  public final MaterialTextView prefLangMessage;

  public LanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton retryButton, @NonNull Group retryGroup, @NonNull Group secondaryGroup,
      @NonNull LottieAnimationView loader, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView chooseText, @NonNull MaterialTextView chooseHeader,
      @NonNull MaterialTextView noLoansText, @NonNull MaterialTextView prefLangMessage) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.retryGroup = retryGroup;
    this.secondaryGroup = secondaryGroup;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.chooseText = chooseText;
    this.chooseHeader = chooseHeader;
    this.noLoansText = noLoansText;
    this.prefLangMessage = prefLangMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    // Adding after inflating with attach false keeps root equal to the inflated layout; a true
    // flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so btRetryNet is checked first and tvPrefLangMsg
      // last; if both gpRetry and tvNoLoans are missing, only gpRetry is named.
      id = R.id.btRetryNet;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.gpRetry;
      Group retryGroup = ViewBindings.findChildViewById(rootView, id);
      if (retryGroup == null) {
        break missingId;
      }

      id = R.id.group2;
      Group secondaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGroup == null) {
        break missingId;
      }

      id = R.id.llLoader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      MaterialTextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.tvChooseH;
      MaterialTextView chooseHeader = ViewBindings.findChildViewById(rootView, id);
      if (chooseHeader == null) {
        break missingId;
      }

      id = R.id.tvNoLoans;
      MaterialTextView noLoansText = ViewBindings.findChildViewById(rootView, id);
      if (noLoansText == null) {
        break missingId;
      }

      id = R.id.tvPrefLangMsg;
      MaterialTextView prefLangMessage = ViewBindings.findChildViewById(rootView, id);
      if (prefLangMessage == null) {
        break missingId;
      }

      return new LanguageSelectionBinding((ConstraintLayout) rootView, retryButton, retryGroup,
          secondaryGroup, loader, recyclerView, chooseText, chooseHeader, noLoansText,
          prefLangMessage);
    }
    // getResourceName turns the id saved at the failed step into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
