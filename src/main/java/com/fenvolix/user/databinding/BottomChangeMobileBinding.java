/*
 * Holds typed references to the twenty views of the bottom_change_mobile layout: two
 * TextInputEditTexts with their TextInputLayouts, an OtpTextView, three ConstraintLayout Groups,
 * buttons, icons, a progress indicator and five text views. inflate builds the tree and passes its
 * root to bind. bind looks up each id in the order the fields are declared and builds the binding
 * only when every one is found. Unlike the dashboard and payment bindings, no field here aliases
 * the root; clNewMob is a separate child found by id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;
import com.fenvolix.user.common.util.components.otpview.OtpTextView;

public final class BottomChangeMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btMobOk;

  /**
   * Typed as the app's LoadingButton, so the view under btSave must be that class or a subclass,
   * or the lookup fails with ClassCastException.
   */
  @NonNull
  public final LoadingButton btSave;

  @NonNull
  public final ConstraintLayout clNewMob;

  @NonNull
  public final TextInputEditText etNewMob;

  @NonNull
  public final TextInputEditText etOldMob;

  @NonNull
  public final OtpTextView etOtp;

  /**
   * Groups are ConstraintLayout helpers whose visibility applies to the views they reference; for
   * lookup they are ordinary views, found by id like the rest.
   */
  @NonNull
  public final Group gpEnterOtp;

  @NonNull
  public final Group gpMobChange;

  @NonNull
  public final Group gpMobMsg;

  @NonNull
  public final AppCompatImageView ivMobIcon;

  @NonNull
  public final AppCompatImageView ivTimer;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextInputLayout tilNewMob;

  @NonNull
  public final TextInputLayout tilOldMob;

  @NonNull
  public final MaterialTextView tvEnterOtp;

  @NonNull
  public final MaterialTextView tvHeadingChangeMobile;

  @NonNull
  public final MaterialTextView tvMobMsg;

  @NonNull
  public final MaterialTextView tvOtpError;

  @NonNull
  public final MaterialTextView tvSendOtp;

  /**
   * Stores each argument unchanged in the matching final field; bind passes only views it has
   * already checked for null.
   */
  public BottomChangeMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btMobOk,
      @NonNull LoadingButton btSave, @NonNull ConstraintLayout clNewMob,
      @NonNull TextInputEditText etNewMob, @NonNull TextInputEditText etOldMob,
      @NonNull OtpTextView etOtp, @NonNull Group gpEnterOtp, @NonNull Group gpMobChange,
      @NonNull Group gpMobMsg, @NonNull AppCompatImageView ivMobIcon,
      @NonNull AppCompatImageView ivTimer, @NonNull CircularProgressIndicator progress,
      @NonNull TextInputLayout tilNewMob, @NonNull TextInputLayout tilOldMob,
      @NonNull MaterialTextView tvEnterOtp, @NonNull MaterialTextView tvHeadingChangeMobile,
      @NonNull MaterialTextView tvMobMsg, @NonNull MaterialTextView tvOtpError,
      @NonNull MaterialTextView tvSendOtp) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btMobOk = btMobOk;
    this.btSave = btSave;
    this.clNewMob = clNewMob;
    this.etNewMob = etNewMob;
    this.etOldMob = etOldMob;
    this.etOtp = etOtp;
    this.gpEnterOtp = gpEnterOtp;
    this.gpMobChange = gpMobChange;
    this.gpMobMsg = gpMobMsg;
    this.ivMobIcon = ivMobIcon;
    this.ivTimer = ivTimer;
    this.progress = progress;
    this.tilNewMob = tilNewMob;
    this.tilOldMob = tilOldMob;
    this.tvEnterOtp = tvEnterOtp;
    this.tvHeadingChangeMobile = tvHeadingChangeMobile;
    this.tvMobMsg = tvMobMsg;
    this.tvOtpError = tvOtpError;
    this.tvSendOtp = tvSendOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout type without
    // a cast.
    return rootView;
  }

  @NonNull
  public static BottomChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root such as its width and height are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; bind needs the layout root, which inflating with
    // attach set to true would not return.
    View root = inflater.inflate(R.layout.bottom_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChangeMobileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absence, so with both etOtp and
      // tvSendOtp absent the message names etOtp only; the id variable always holds the id of the
      // lookup that failed.
      id = R.id.btCancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btMobOk;
      MaterialButton btMobOk = ViewBindings.findChildViewById(rootView, id);
      if (btMobOk == null) {
        break missingId;
      }

      id = R.id.btSave;
      LoadingButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clNewMob;
      ConstraintLayout clNewMob = ViewBindings.findChildViewById(rootView, id);
      if (clNewMob == null) {
        break missingId;
      }

      id = R.id.etNewMob;
      TextInputEditText etNewMob = ViewBindings.findChildViewById(rootView, id);
      if (etNewMob == null) {
        break missingId;
      }

      id = R.id.etOldMob;
      TextInputEditText etOldMob = ViewBindings.findChildViewById(rootView, id);
      if (etOldMob == null) {
        break missingId;
      }

      id = R.id.etOtp;
      // OtpTextView is the app's own class; a view of another class under etOtp fails the cast on
      // this line with ClassCastException rather than the missing-view message.
      OtpTextView etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.gpEnterOtp;
      Group gpEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (gpEnterOtp == null) {
        break missingId;
      }

      id = R.id.gpMobChange;
      Group gpMobChange = ViewBindings.findChildViewById(rootView, id);
      if (gpMobChange == null) {
        break missingId;
      }

      id = R.id.gpMobMsg;
      Group gpMobMsg = ViewBindings.findChildViewById(rootView, id);
      if (gpMobMsg == null) {
        break missingId;
      }

      id = R.id.ivMobIcon;
      AppCompatImageView ivMobIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMobIcon == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      AppCompatImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tilNewMob;
      TextInputLayout tilNewMob = ViewBindings.findChildViewById(rootView, id);
      if (tilNewMob == null) {
        break missingId;
      }

      id = R.id.tilOldMob;
      TextInputLayout tilOldMob = ViewBindings.findChildViewById(rootView, id);
      if (tilOldMob == null) {
        break missingId;
      }

      id = R.id.tvEnterOtp;
      MaterialTextView tvEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtp == null) {
        break missingId;
      }

      id = R.id.tvHeadingChangeMobile;
      MaterialTextView tvHeadingChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingChangeMobile == null) {
        break missingId;
      }

      id = R.id.tvMobMsg;
      MaterialTextView tvMobMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMobMsg == null) {
        break missingId;
      }

      id = R.id.tvOtpError;
      MaterialTextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      id = R.id.tvSendOtp;
      MaterialTextView tvSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOtp == null) {
        break missingId;
      }

      // The constructor takes twenty-one views in field order and several types repeat, five
      // MaterialTextViews among them, so arguments in the wrong position compile silently and bind
      // the wrong views.
      return new BottomChangeMobileBinding((ConstraintLayout) rootView, btCancel, btMobOk, btSave,
          clNewMob, etNewMob, etOldMob, etOtp, gpEnterOtp, gpMobChange, gpMobMsg, ivMobIcon, ivTimer,
          progress, tilNewMob, tilOldMob, tvEnterOtp, tvHeadingChangeMobile, tvMobMsg, tvOtpError,
          tvSendOtp);
    }
    // The message ends with the full resource name, for example com.fenvolix.user:id/tvSendOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
