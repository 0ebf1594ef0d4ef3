/*
 * Holds typed references to the views of the activity_payment layout, including two nested
 * bindings: CommonMessageBinding for the view with id include2 and ApiLogsToolbarBinding for the
 * view with id toolbar_. inflate builds the tree and hands its root to bind, which checks thirteen
 * ids in a fixed order and returns a binding only when every one is present. A failure inside
 * ApiLogsToolbarBinding.bind names one of the toolbar's own ids, such as switchApi, rather than
 * toolbar_.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvWarning;

  /**
   * Bound from the view with id include2; the field name and the id differ, so searches for one
   * will not find the other.
   */
  @NonNull
  public final CommonMessageBinding include;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LottieAnimationView llLoader;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPaymentCard;

  @NonNull
  public final LinearLayout llPaymentOptions;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Built by ApiLogsToolbarBinding.bind from the toolbar_ view, so its own five children must be
   * present too.
   */
  @NonNull
  public final ApiLogsToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvChooseMethod;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvTitleWarning;

  @NonNull
  public final MaterialTextView tvWarningNote;

  public ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvWarning, @NonNull CommonMessageBinding include,
      @NonNull ImageView ivCalender, @NonNull LottieAnimationView llLoader,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPaymentCard,
      @NonNull LinearLayout llPaymentOptions, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView svMain, @NonNull ApiLogsToolbarBinding toolbar,
      @NonNull MaterialTextView tvChooseMethod, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvTitleWarning, @NonNull MaterialTextView tvWarningNote) {
    this.rootView = rootView;
    this.cvWarning = cvWarning;
    this.include = include;
    this.ivCalender = ivCalender;
    this.llLoader = llLoader;
    this.llMain = llMain;
    this.llPaymentCard = llPaymentCard;
    this.llPaymentOptions = llPaymentOptions;
    this.rootLayout = rootLayout;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvChooseMethod = tvChooseMethod;
    this.tvDesc = tvDesc;
    this.tvTitleWarning = tvTitleWarning;
    this.tvWarningNote = tvWarningNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, attaching is left to the addView call below so bind always
    // gets the layout's root and never the parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cvWarning;
      // The result is cast to the declared type, so if the layout puts a different view class
      // under this id the lookup throws ClassCastException instead of reaching the missing-view
      // message.
      ConstraintLayout cvWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvWarning == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an error raised inside the included message view
      // comes before any later id is checked.
      CommonMessageBinding include = CommonMessageBinding.bind(include2);

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llLoader;
      LottieAnimationView llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llPaymentCard;
      LinearLayout llPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCard == null) {
        break missingId;
      }

      id = R.id.llPaymentOptions;
      LinearLayout llPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentOptions == null) {
        break missingId;
      }

      // The root is taken as rootLayout without a lookup; a root that is not a ConstraintLayout
      // fails here with ClassCastException, after the seven earlier lookups succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // The nested bind checks llApiLogs, switchApi, toolbar, tvApiLogs and tvTitle inside
      // toolbar_ and throws with its own message if any is absent.
      ApiLogsToolbarBinding toolbar = ApiLogsToolbarBinding.bind(toolbar_);

      id = R.id.tvChooseMethod;
      MaterialTextView tvChooseMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMethod == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleWarning;
      MaterialTextView tvTitleWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWarning == null) {
        break missingId;
      }

      id = R.id.tvWarningNote;
      MaterialTextView tvWarningNote = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningNote == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share the MaterialTextView,
      // LinearLayout or ConstraintLayout types, so swapping two would still compile and bind the
      // wrong views.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, cvWarning, include, ivCalender,
          llLoader, llMain, llPaymentCard, llPaymentOptions, rootLayout, svMain, toolbar,
          tvChooseMethod, tvDesc, tvTitleWarning, tvWarningNote);
    }
    // The message reads as "Missing required view with ID: com.fenvolix.user:id/tvDesc", because
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
