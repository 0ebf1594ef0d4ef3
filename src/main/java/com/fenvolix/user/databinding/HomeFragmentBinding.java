/*
 * Gives typed access to the views of R.layout.fragment_home, whose root is a ScrollView. The
 * inflate overloads turn the layout into views and hand the root to bind. bind looks up each child
 * view by id, wraps the view under R.id.llCommon in a CommonMessageBinding, and passes everything
 * to the constructor. The resulting object holds only final references, so callers read views
 * through its public fields and getRoot. If any required id cannot be found below the root, bind
 * throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * Instances never look anything up after construction, so a view swapped into the hierarchy later
 * is not reflected in these final fields.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final MaterialButton btGetOffer;

  @NonNull
  public final MaterialButton btShowMore;

  @NonNull
  public final MaterialCardView cardView6;

  @NonNull
  public final ConstraintLayout clAutoDebit;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clReminder;

  @NonNull
  public final ConstraintLayout clSlowInternet;

  @NonNull
  public final ConstraintLayout clUpdateKyc;

  @NonNull
  public final ConstraintLayout clVerifyEmail;

  @NonNull
  public final MaterialCardView cvAutoDebit;

  @NonNull
  public final MaterialCardView cvCampaign;

  @NonNull
  public final MaterialCardView cvCheckEli;

  @NonNull
  public final MaterialCardView cvExclusiveOffer;

  @NonNull
  public final MaterialCardView cvGetMoney;

  @NonNull
  public final MaterialCardView cvUploadKyc;

  @NonNull
  public final Guideline glPieChart;

  @NonNull
  public final Group gpSteps;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ScrollView homeParent;

  @NonNull
  public final AppCompatImageView ivAutoDebitinfo;

  @NonNull
  public final AppCompatImageView ivEmailVerify;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivReminder;

  @NonNull
  public final AppCompatImageView ivStep1;

  @NonNull
  public final AppCompatImageView ivStep2;

  @NonNull
  public final AppCompatImageView ivStep3;

  @NonNull
  public final AppCompatImageView ivUpdateKyc;

  /**
   * Unlike the other fields this is a nested binding, not a view, built in bind from the view
   * found under R.id.llCommon; its own views are reached through it.
   */
  @NonNull
  public final CommonMessageBinding llCommon;

  @NonNull
  public final MaterialCardView llCommon1;

  @NonNull
  public final LottieAnimationView lottieRemainder;

  @NonNull
  public final RecyclerView rvExclusiveOffer;

  @NonNull
  public final LottieAnimationView shimmerLottie;

  @NonNull
  public final MaterialTextView tvAutoDebitMsg;

  @NonNull
  public final MaterialTextView tvCeDesc;

  @NonNull
  public final MaterialTextView tvCeTitle;

  @NonNull
  public final MaterialTextView tvCkycDesc;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvExclusiveBody;

  @NonNull
  public final MaterialTextView tvExclusiveOffer;

  @NonNull
  public final MaterialTextView tvGetMoney;

  @NonNull
  public final MaterialTextView tvGetMoneyDesc;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvKyc;

  @NonNull
  public final MaterialTextView tvUpto;

  public HomeFragmentBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btGetOffer,
      @NonNull MaterialButton btShowMore, @NonNull MaterialCardView cardView6,
      @NonNull ConstraintLayout clAutoDebit, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clReminder, @NonNull ConstraintLayout clSlowInternet,
      @NonNull ConstraintLayout clUpdateKyc, @NonNull ConstraintLayout clVerifyEmail,
      @NonNull MaterialCardView cvAutoDebit, @NonNull MaterialCardView cvCampaign,
      @NonNull MaterialCardView cvCheckEli, @NonNull MaterialCardView cvExclusiveOffer,
      @NonNull MaterialCardView cvGetMoney, @NonNull MaterialCardView cvUploadKyc,
      @NonNull Guideline glPieChart, @NonNull Group gpSteps, @NonNull ScrollView homeParent,
      @NonNull AppCompatImageView ivAutoDebitinfo, @NonNull AppCompatImageView ivEmailVerify,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivReminder,
      @NonNull AppCompatImageView ivStep1, @NonNull AppCompatImageView ivStep2,
      @NonNull AppCompatImageView ivStep3, @NonNull AppCompatImageView ivUpdateKyc,
      @NonNull CommonMessageBinding llCommon, @NonNull MaterialCardView llCommon1,
      @NonNull LottieAnimationView lottieRemainder, @NonNull RecyclerView rvExclusiveOffer,
      @NonNull LottieAnimationView shimmerLottie, @NonNull MaterialTextView tvAutoDebitMsg,
      @NonNull MaterialTextView tvCeDesc, @NonNull MaterialTextView tvCeTitle,
      @NonNull MaterialTextView tvCkycDesc, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvExclusiveBody, @NonNull MaterialTextView tvExclusiveOffer,
      @NonNull MaterialTextView tvGetMoney, @NonNull MaterialTextView tvGetMoneyDesc,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvInfo,
      @NonNull MaterialTextView tvKyc, @NonNull MaterialTextView tvUpto) {
    this.rootView = rootView;
    this.btGetOffer = btGetOffer;
    this.btShowMore = btShowMore;
    this.cardView6 = cardView6;
    this.clAutoDebit = clAutoDebit;
    this.clMain = clMain;
    this.clReminder = clReminder;
    this.clSlowInternet = clSlowInternet;
    this.clUpdateKyc = clUpdateKyc;
    this.clVerifyEmail = clVerifyEmail;
    this.cvAutoDebit = cvAutoDebit;
    this.cvCampaign = cvCampaign;
    this.cvCheckEli = cvCheckEli;
    this.cvExclusiveOffer = cvExclusiveOffer;
    this.cvGetMoney = cvGetMoney;
    this.cvUploadKyc = cvUploadKyc;
    this.glPieChart = glPieChart;
    this.gpSteps = gpSteps;
    this.homeParent = homeParent;
    this.ivAutoDebitinfo = ivAutoDebitinfo;
    this.ivEmailVerify = ivEmailVerify;
    this.ivImage = ivImage;
    this.ivReminder = ivReminder;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivUpdateKyc = ivUpdateKyc;
    this.llCommon = llCommon;
    this.llCommon1 = llCommon1;
    this.lottieRemainder = lottieRemainder;
    this.rvExclusiveOffer = rvExclusiveOffer;
    this.shimmerLottie = shimmerLottie;
    this.tvAutoDebitMsg = tvAutoDebitMsg;
    this.tvCeDesc = tvCeDesc;
    this.tvCeTitle = tvCeTitle;
    this.tvCkycDesc = tvCkycDesc;
    this.tvDesc = tvDesc;
    this.tvExclusiveBody = tvExclusiveBody;
    this.tvExclusiveOffer = tvExclusiveOffer;
    this.tvGetMoney = tvGetMoney;
    this.tvGetMoneyDesc = tvGetMoneyDesc;
    this.tvHeading = tvHeading;
    this.tvInfo = tvInfo;
    this.tvKyc = tvKyc;
    this.tvUpto = tvUpto;
  }

  /**
   * Returns the ScrollView handed to the constructor; when built through bind this is the root
   * that was inflated or passed in, and it equals homeParent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public final ScrollView rootView;

  /**
   * Inflates with no parent and no attachment; without a parent the inflater has no container to
   * build layout params from, so the root's layout width and height attributes may be ignored
   * until it is added somewhere.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root instead of the
    // parent, while parent still supplies layout params; bind needs that root, not the container.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand keeps one reference that is both added to parent and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ScrollView holding every required id below it. Otherwise a
   * failed lookup exits with a NullPointerException, or the ScrollView cast further down throws
   * ClassCastException.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is assigned before each search so that, after a break, it
    // still names the view that failed.
    int id;
    // Labeled block used as a single failure exit: each null result breaks to the code after the
    // block, which runs only when a view is missing, while success returns from inside. Lookups
    // run in field order, so when several ids are absent the first in this order is reported.
    // Example: if btGetOffer is found but btShowMore is not, id equals R.id.btShowMore at the
    // break and the message names it.
    missingId: {
      id = R.id.btGetOffer;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a view with this id but another
      // type throws ClassCastException instead of breaking out.
      MaterialButton btGetOffer = ViewBindings.findChildViewById(rootView, id);
      if (btGetOffer == null) {
        break missingId;
      }

      id = R.id.btShowMore;
      MaterialButton btShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btShowMore == null) {
        break missingId;
      }

      id = R.id.cardView6;
      MaterialCardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.clAutoDebit;
      ConstraintLayout clAutoDebit = ViewBindings.findChildViewById(rootView, id);
      if (clAutoDebit == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clReminder;
      ConstraintLayout clReminder = ViewBindings.findChildViewById(rootView, id);
      if (clReminder == null) {
        break missingId;
      }

      id = R.id.clSlowInternet;
      ConstraintLayout clSlowInternet = ViewBindings.findChildViewById(rootView, id);
      if (clSlowInternet == null) {
        break missingId;
      }

      id = R.id.clUpdateKyc;
      ConstraintLayout clUpdateKyc = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateKyc == null) {
        break missingId;
      }

      id = R.id.clVerifyEmail;
      ConstraintLayout clVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyEmail == null) {
        break missingId;
      }

      id = R.id.cvAutoDebit;
      MaterialCardView cvAutoDebit = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoDebit == null) {
        break missingId;
      }

      id = R.id.cvCampaign;
      MaterialCardView cvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (cvCampaign == null) {
        break missingId;
      }

      id = R.id.cvCheckEli;
      MaterialCardView cvCheckEli = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckEli == null) {
        break missingId;
      }

      id = R.id.cvExclusiveOffer;
      MaterialCardView cvExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
      if (cvExclusiveOffer == null) {
        break missingId;
      }

      id = R.id.cvGetMoney;
      MaterialCardView cvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvGetMoney == null) {
        break missingId;
      }

      id = R.id.cvUploadKyc;
      MaterialCardView cvUploadKyc = ViewBindings.findChildViewById(rootView, id);
      if (cvUploadKyc == null) {
        break missingId;
      }

      // Guideline and Group are ConstraintLayout helpers rather than visible content, but they are
      // still required here: missing either ends the lookup like any other view.
      id = R.id.glPieChart;
      Guideline glPieChart = ViewBindings.findChildViewById(rootView, id);
      if (glPieChart == null) {
        break missingId;
      }

      id = R.id.gpSteps;
      Group gpSteps = ViewBindings.findChildViewById(rootView, id);
      if (gpSteps == null) {
        break missingId;
      }

      // No lookup here: homeParent is the root itself, which findChildViewById would not return
      // since it only searches beneath the root. The cast throws ClassCastException if the root is
      // not a ScrollView.
      ScrollView homeParent = (ScrollView) rootView;

      id = R.id.ivAutoDebitinfo;
      AppCompatImageView ivAutoDebitinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoDebitinfo == null) {
        break missingId;
      }

      id = R.id.ivEmailVerify;
      AppCompatImageView ivEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailVerify == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      AppCompatImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      AppCompatImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      AppCompatImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      AppCompatImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.ivUpdateKyc;
      AppCompatImageView ivUpdateKyc = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateKyc == null) {
        break missingId;
      }

      id = R.id.llCommon;
      // Typed as a plain View because its children are resolved by CommonMessageBinding.bind
      // rather than here.
      View llCommon = ViewBindings.findChildViewById(rootView, id);
      if (llCommon == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind propagates directly, not through the missingId
      // path of this method.
      CommonMessageBinding binding_llCommon = CommonMessageBinding.bind(llCommon);

      id = R.id.llCommon1;
      MaterialCardView llCommon1 = ViewBindings.findChildViewById(rootView, id);
      if (llCommon1 == null) {
        break missingId;
      }

      id = R.id.lottieRemainder;
      LottieAnimationView lottieRemainder = ViewBindings.findChildViewById(rootView, id);
      if (lottieRemainder == null) {
        break missingId;
      }

      id = R.id.rvExclusiveOffer;
      RecyclerView rvExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvExclusiveOffer == null) {
        break missingId;
      }

      id = R.id.shimmerLottie;
      LottieAnimationView shimmerLottie = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLottie == null) {
        break missingId;
      }

      id = R.id.tvAutoDebitMsg;
      MaterialTextView tvAutoDebitMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDebitMsg == null) {
        break missingId;
      }

      id = R.id.tvCeDesc;
      MaterialTextView tvCeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCeDesc == null) {
        break missingId;
      }

      id = R.id.tvCeTitle;
      MaterialTextView tvCeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCeTitle == null) {
        break missingId;
      }

      id = R.id.tvCkycDesc;
      MaterialTextView tvCkycDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCkycDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExclusiveBody;
      MaterialTextView tvExclusiveBody = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveBody == null) {
        break missingId;
      }

      id = R.id.tvExclusiveOffer;
      MaterialTextView tvExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveOffer == null) {
        break missingId;
      }

      id = R.id.tvGetMoney;
      MaterialTextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tvGetMoneyDesc;
      MaterialTextView tvGetMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvKyc;
      MaterialTextView tvKyc = ViewBindings.findChildViewById(rootView, id);
      if (tvKyc == null) {
        break missingId;
      }

      id = R.id.tvUpto;
      MaterialTextView tvUpto = ViewBindings.findChildViewById(rootView, id);
      if (tvUpto == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all arguments are non-null; the root object
      // goes in twice, once as rootView and once as homeParent.
      return new HomeFragmentBinding((ScrollView) rootView, btGetOffer, btShowMore, cardView6,
          clAutoDebit, clMain, clReminder, clSlowInternet, clUpdateKyc, clVerifyEmail, cvAutoDebit,
          cvCampaign, cvCheckEli, cvExclusiveOffer, cvGetMoney, cvUploadKyc, glPieChart, gpSteps,
          homeParent, ivAutoDebitinfo, ivEmailVerify, ivImage, ivReminder, ivStep1, ivStep2,
          ivStep3, ivUpdateKyc, binding_llCommon, llCommon1, lottieRemainder, rvExclusiveOffer,
          shimmerLottie, tvAutoDebitMsg, tvCeDesc, tvCeTitle, tvCkycDesc, tvDesc, tvExclusiveBody,
          tvExclusiveOffer, tvGetMoney, tvGetMoneyDesc, tvHeading, tvInfo, tvKyc, tvUpto);
    }
    // The message carries the full resource name, such as com.fenvolix.user:id/btGetOffer, rather
    // than the raw integer id, so a missing view can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and the local variable share the name missingId without clashing, because Java
    // keeps statement labels in a separate namespace from variables. An unchecked
    // NullPointerException is used, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
