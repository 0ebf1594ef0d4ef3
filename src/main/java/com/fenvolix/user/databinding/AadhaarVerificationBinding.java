/*
 * Holds typed references to the views of the Aadhaar verification screen, so callers can reach
 * them without repeated ID lookups. The static bind method works through a fixed list of IDs under
 * a root that is already inflated. It stops at the first ID that is absent and reports its
 * resource name; otherwise it passes every view it found to the constructor in one call. The
 * included toolbar gets its own nested ToolbarBinding. No inflate helper exists here, so the
 * caller must inflate the layout itself and hand its root to bind.
 */
package com.fenvolix.user.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.otpview.OtpTextView;

/**
 * Every field is final and set only in the constructor. A change to the layout means updating the
 * fields, the constructor parameters and the lookups in bind together, in the same order.
 */
public final class AadhaarVerificationBinding implements ViewBinding {
  /**
   * The rootView given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialButton btResend;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final MaterialButton btSubmitFailed;

  @NonNull
  public final TextInputEditText etAadharNo;

  @NonNull
  public final TextInputEditText etCaptcha;

  /**
   * A custom input from the project's otpview package, found by ID like the platform widgets.
   */
  @NonNull
  public final OtpTextView etOtp;

  /**
   * These are ConstraintLayout Group helpers, each of which sets the visibility of the views it
   * references as one unit. bind requires all four groups to be present.
   */
  @NonNull
  public final Group gpAadhaarDetail;

  @NonNull
  public final Group gpAadharCaptcha;

  @NonNull
  public final Group gpAadharFailed;

  @NonNull
  public final Group gpAadharOtp;

  /**
   * Bound from the ivCaptcha ID. Field names here do not always match the layout IDs:
   * refreshCaptchaIcon comes from ivRefreshCaptcha and tickIcon from ivTick.
   */
  @NonNull
  public final AppCompatImageView captchaImage;

  @NonNull
  public final AppCompatImageView refreshCaptchaIcon;

  @NonNull
  public final AppCompatImageView tickIcon;

  /**
   * Same object as rootLayout, since bind fills both from one cast of rootView, so a change made
   * through either field shows in the other.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound from the progressBar2 ID.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from the rlNextL ID.
   */
  @NonNull
  public final RelativeLayout nextLayout;

  /**
   * Bound from the sView ID; the view under that ID in this layout must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound from tilCaptcha; aadharNoLayout below comes from tilEtAadharNo.
   */
  @NonNull
  public final TextInputLayout captchaLayout;

  @NonNull
  public final TextInputLayout aadharNoLayout;

  /**
   * A nested binding over the included toolbar layout, not a single view; its inner references
   * come from ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView aadhaarFailedMsg;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final MaterialTextView otpDesc;

  @NonNull
  public final MaterialTextView otpTitle;

  /**
   * Bound from the tvTimer ID.
   */
  @NonNull
  public final MaterialTextView timer;

  @NonNull
  public final MaterialTextView titleAadhaarFailed;

  /**
   * Stores the arguments as given, with no checks of its own; the bind method is what ensures that
   * each one was found before this is called.
   */
  public AadhaarVerificationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton btNext, @NonNull MaterialButton btResend,
      @NonNull MaterialButton btSubmit, @NonNull MaterialButton btSubmitFailed,
      @NonNull TextInputEditText etAadharNo, @NonNull TextInputEditText etCaptcha,
      @NonNull OtpTextView etOtp, @NonNull Group gpAadhaarDetail, @NonNull Group gpAadharCaptcha,
      @NonNull Group gpAadharFailed, @NonNull Group gpAadharOtp,
      @NonNull AppCompatImageView captchaImage, @NonNull AppCompatImageView refreshCaptchaIcon,
      @NonNull AppCompatImageView tickIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout nextLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout captchaLayout,
      @NonNull TextInputLayout aadharNoLayout, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView aadhaarFailedMsg, @NonNull MaterialTextView heading,
      @NonNull MaterialTextView otpDesc, @NonNull MaterialTextView otpTitle,
      @NonNull MaterialTextView timer, @NonNull MaterialTextView titleAadhaarFailed) {
    this.rootLayout = rootLayout;
    this.btNext = btNext;
    this.btResend = btResend;
    this.btSubmit = btSubmit;
    this.btSubmitFailed = btSubmitFailed;
    this.etAadharNo = etAadharNo;
    this.etCaptcha = etCaptcha;
    this.etOtp = etOtp;
    this.gpAadhaarDetail = gpAadhaarDetail;
    this.gpAadharCaptcha = gpAadharCaptcha;
    this.gpAadharFailed = gpAadharFailed;
    this.gpAadharOtp = gpAadharOtp;
    this.captchaImage = captchaImage;
    this.refreshCaptchaIcon = refreshCaptchaIcon;
    this.tickIcon = tickIcon;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.nextLayout = nextLayout;
    this.scrollView = scrollView;
    this.captchaLayout = captchaLayout;
    this.aadharNoLayout = aadharNoLayout;
    this.toolbar = toolbar;
    this.aadhaarFailedMsg = aadhaarFailedMsg;
    this.heading = heading;
    this.otpDesc = otpDesc;
    this.otpTitle = otpTitle;
    this.timer = timer;
    this.titleAadhaarFailed = titleAadhaarFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as contentLayout.
    return rootLayout;
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the descendants of rootView. Their
   * order decides which ID is reported when several are missing, because only the first gap is
   * named; if btResend and etOtp are both absent, the error names btResend.
   */
  @NonNull
  public static AadhaarVerificationBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, which is the one that failed when control leaves
    // the block by break.
    int id;
    // A break skips the constructor call and falls through to the error path after the block,
    // while a successful run returns from inside it.
    missingId: {
      id = R.id.btNext;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btResend;
      MaterialButton btResend = ViewBindings.findChildViewById(rootView, id);
      if (btResend == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.btSubmitFailed;
      MaterialButton btSubmitFailed = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitFailed == null) {
        break missingId;
      }

      id = R.id.etAadharNo;
      TextInputEditText etAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (etAadharNo == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      TextInputEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etOtp;
      OtpTextView etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.gpAadhaarDetail;
      Group gpAadhaarDetail = ViewBindings.findChildViewById(rootView, id);
      if (gpAadhaarDetail == null) {
        break missingId;
      }

      id = R.id.gpAadharCaptcha;
      Group gpAadharCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (gpAadharCaptcha == null) {
        break missingId;
      }

      id = R.id.gpAadharFailed;
      Group gpAadharFailed = ViewBindings.findChildViewById(rootView, id);
      if (gpAadharFailed == null) {
        break missingId;
      }

      id = R.id.gpAadharOtp;
      Group gpAadharOtp = ViewBindings.findChildViewById(rootView, id);
      if (gpAadharOtp == null) {
        break missingId;
      }

      id = R.id.ivCaptcha;
      AppCompatImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.ivRefreshCaptcha;
      AppCompatImageView refreshCaptchaIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshCaptchaIcon == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      // No lookup here, because the root itself serves as contentLayout. If rootView is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-view error, and
      // only after the first fourteen lookups have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNextL;
      RelativeLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.sView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilCaptcha;
      TextInputLayout captchaLayout = ViewBindings.findChildViewById(rootView, id);
      if (captchaLayout == null) {
        break missingId;
      }

      id = R.id.tilEtAadharNo;
      TextInputLayout aadharNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharNoLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      // Found as a plain View because it is the root of an included layout; here only its presence
      // is checked.
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Wraps the toolbar root in its own binding before the remaining twelve text and layout
      // lookups go on.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tvAadhaarFailedMsg;
      MaterialTextView aadhaarFailedMsg = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarFailedMsg == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.tvOtpDesc;
      MaterialTextView otpDesc = ViewBindings.findChildViewById(rootView, id);
      if (otpDesc == null) {
        break missingId;
      }

      id = R.id.tvOtpTitle;
      MaterialTextView otpTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      MaterialTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tvTitleAadhaarFailed;
      MaterialTextView titleAadhaarFailed = ViewBindings.findChildViewById(rootView, id);
      if (titleAadhaarFailed == null) {
        break missingId;
      }

      // All 26 lookups succeeded. rootView is cast again for rootLayout, so rootLayout and
      // contentLayout hold one instance.
      return new AadhaarVerificationBinding((ConstraintLayout) rootView, btNext, btResend, btSubmit,
          btSubmitFailed, etAadharNo, etCaptcha, etOtp, gpAadhaarDetail, gpAadharCaptcha,
          gpAadharFailed, gpAadharOtp, captchaImage, refreshCaptchaIcon, tickIcon, contentLayout,
          progressBar, nextLayout, scrollView, captchaLayout, aadharNoLayout, toolbar,
          aadhaarFailedMsg, heading, otpDesc, otpTitle, timer, titleAadhaarFailed);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing btNext is reported as "Missing required view with ID: com.fenvolix.user:id/btNext".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, so a binding with some views filled and others absent is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
