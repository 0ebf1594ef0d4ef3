/*
 * Inflates the fragment_payment_mode_u_p_i_collect layout, or takes a root that is already
 * inflated, and exposes its views as typed final fields for a payment screen with a text input, a
 * list, progress indicators and a pay button. Both inflate overloads end in bind. bind resolves
 * every required id beneath the root in a fixed order and calls the constructor only after all of
 * them are found, so a built instance never holds a null view. If an id is absent, bind stops at
 * the first one and throws a NullPointerException that names it. The root must be a
 * ConstraintLayout, because bind casts it without a check.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

/**
 * Holds view references only and keeps no other state; every field is final, so one instance stays
 * tied to the single view tree it was bound from.
 */
public final class FragmentPaymentModeUpiCollectBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind. getRoot returns it, and contentLayout refers to the very
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton payNowButton;

  @NonNull
  public final MaterialCardView vpaCard;

  @NonNull
  public final TextInputEditText upiInput;

  /**
   * A ConstraintLayout Group helper bound from gpEnterUpi. Changing its visibility changes every
   * view it references, and the group can overwrite a visibility that was set on one of those
   * members alone.
   */
  @NonNull
  public final Group enterUpiGroup;

  /**
   * Bound from gpSavedUpi and used the same way as enterUpiGroup: its visibility applies to all
   * the views it references together.
   */
  @NonNull
  public final Group savedUpiGroup;

  /**
   * Bound from gpVerifiedDetail; it is a third Group with the same all-together visibility
   * behaviour.
   */
  @NonNull
  public final Group verifiedDetailGroup;

  @NonNull
  public final AppCompatImageView verifiedIcon;

  /**
   * Not looked up by id: bind assigns the root itself here, so a change made through contentLayout
   * shows through rootView as well.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound from R.id.progress. It is a separate indicator from mainProgress, which comes from
   * progressMain, so the two can be shown independently.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final CircularProgressIndicator mainProgress;

  @NonNull
  public final RecyclerView savedUpisList;

  @NonNull
  public final TextInputLayout upiInputLayout;

  @NonNull
  public final MaterialTextView flatFeeLabel;

  @NonNull
  public final MaterialTextView newUpiLabel;

  @NonNull
  public final MaterialTextView savedUpiLabel;

  @NonNull
  public final MaterialTextView verifiedUserName;

  @NonNull
  public final MaterialTextView verifyPaymentText;

  @NonNull
  public final MaterialTextView vpaId;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Stores each reference as given and checks nothing; only bind guarantees that none of them is
   * null, so a direct call skips that guarantee.
   */
  public FragmentPaymentModeUpiCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton payNowButton, @NonNull MaterialCardView vpaCard,
      @NonNull TextInputEditText upiInput, @NonNull Group enterUpiGroup,
      @NonNull Group savedUpiGroup, @NonNull Group verifiedDetailGroup,
      @NonNull AppCompatImageView verifiedIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull CircularProgressIndicator progress, @NonNull CircularProgressIndicator mainProgress,
      @NonNull RecyclerView savedUpisList, @NonNull TextInputLayout upiInputLayout,
      @NonNull MaterialTextView flatFeeLabel, @NonNull MaterialTextView newUpiLabel,
      @NonNull MaterialTextView savedUpiLabel, @NonNull MaterialTextView verifiedUserName,
      @NonNull MaterialTextView verifyPaymentText, @NonNull MaterialTextView vpaId,
      @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.payNowButton = payNowButton;
    this.vpaCard = vpaCard;
    this.upiInput = upiInput;
    this.enterUpiGroup = enterUpiGroup;
    this.savedUpiGroup = savedUpiGroup;
    this.verifiedDetailGroup = verifiedDetailGroup;
    this.verifiedIcon = verifiedIcon;
    this.contentLayout = contentLayout;
    this.progress = progress;
    this.mainProgress = mainProgress;
    this.savedUpisList = savedUpisList;
    this.upiInputLayout = upiInputLayout;
    this.flatFeeLabel = flatFeeLabel;
    this.newUpiLabel = newUpiLabel;
    this.savedUpiLabel = savedUpiLabel;
    this.verifiedUserName = verifiedUserName;
    this.verifyPaymentText = verifyPaymentText;
    this.vpaId = vpaId;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentModeUpiCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the XML root are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentModeUpiCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the new root rather than parent. parent still
    // supplies the LayoutParams for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_payment_mode_u_p_i_collect, parent, false);
    // A true flag needs a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentModeUpiCollectBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a break leaves the block it still holds the id of the
    // view that was missing.
    int id;
    // Labelled block: a complete walk returns from inside it, and any break falls through to the
    // throw after it.
    missingId: {
      id = R.id.btPayNow;
      // findChildViewById searches the views beneath rootView, not rootView itself. A null result
      // means no view with this id exists there.
      LoadingButton payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.cvVpa;
      MaterialCardView vpaCard = ViewBindings.findChildViewById(rootView, id);
      if (vpaCard == null) {
        break missingId;
      }

      // Lookups run in the order written and stop at the first miss. For example, with both
      // etEnterUpi and rvSavedUpis absent, the break at upiInput fires first and only etEnterUpi
      // is reported.
      id = R.id.etEnterUpi;
      TextInputEditText upiInput = ViewBindings.findChildViewById(rootView, id);
      if (upiInput == null) {
        break missingId;
      }

      id = R.id.gpEnterUpi;
      Group enterUpiGroup = ViewBindings.findChildViewById(rootView, id);
      if (enterUpiGroup == null) {
        break missingId;
      }

      id = R.id.gpSavedUpi;
      Group savedUpiGroup = ViewBindings.findChildViewById(rootView, id);
      if (savedUpiGroup == null) {
        break missingId;
      }

      id = R.id.gpVerifiedDetail;
      Group verifiedDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (verifiedDetailGroup == null) {
        break missingId;
      }

      id = R.id.ivVerifiedIcon;
      AppCompatImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      // The root itself serves as the content layout, so it is cast rather than searched for. A
      // root that is not a ConstraintLayout fails here with a ClassCastException, before the
      // remaining ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressMain;
      CircularProgressIndicator mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.rvSavedUpis;
      RecyclerView savedUpisList = ViewBindings.findChildViewById(rootView, id);
      if (savedUpisList == null) {
        break missingId;
      }

      id = R.id.tilEnterUpi;
      TextInputLayout upiInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiInputLayout == null) {
        break missingId;
      }

      id = R.id.tvLblFlatFee;
      MaterialTextView flatFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (flatFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvLblNewUpi;
      MaterialTextView newUpiLabel = ViewBindings.findChildViewById(rootView, id);
      if (newUpiLabel == null) {
        break missingId;
      }

      id = R.id.tvLblSavedUpi;
      MaterialTextView savedUpiLabel = ViewBindings.findChildViewById(rootView, id);
      if (savedUpiLabel == null) {
        break missingId;
      }

      id = R.id.tvVerifiedUserName;
      MaterialTextView verifiedUserName = ViewBindings.findChildViewById(rootView, id);
      if (verifiedUserName == null) {
        break missingId;
      }

      id = R.id.tvVerifyPayment;
      MaterialTextView verifyPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (verifyPaymentText == null) {
        break missingId;
      }

      id = R.id.tvVpaId;
      MaterialTextView vpaId = ViewBindings.findChildViewById(rootView, id);
      if (vpaId == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same cast root is passed twice, once as
      // rootView and once as contentLayout.
      return new FragmentPaymentModeUpiCollectBinding((ConstraintLayout) rootView, payNowButton,
          vpaCard, upiInput, enterUpiGroup, savedUpiGroup, verifiedDetailGroup, verifiedIcon,
          contentLayout, progress, mainProgress, savedUpisList, upiInputLayout, flatFeeLabel,
          newUpiLabel, savedUpiLabel, verifiedUserName, verifyPaymentText, vpaId, divider1,
          divider2);
    }
    // Reaching here means a break fired, so id holds the missing view's id. Its resource name,
    // e.g. "com.fenvolix.user:id/btPayNow", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
