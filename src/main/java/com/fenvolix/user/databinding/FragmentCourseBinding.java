/*
 * Gives typed access to R.layout.fragment_course: a header card, a scroll view, three sections
 * (domain, qualification, role), tick images, a loader and a submit button. Each section is built
 * from containers, a divider, a Group, an arrow, a tag container and title texts. Both inflate
 * overloads end in bind, which resolves 37 children below the root in a fixed order and then hands
 * them, with the root twice, to the constructor. The first missing child stops bind with a
 * NullPointerException naming that id, so a returned instance never holds a null field. Nothing
 * here sets text, visibility or listeners; that is left to whoever holds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

public final class FragmentCourseBinding implements ViewBinding {

  /**
   * Seven container fields: one body and one header per section, plus clView; bind sets each from
   * a lookup that has to succeed, so none is null in an instance bind returns.
   */
  public final ConstraintLayout clDomain;

  public final ConstraintLayout clDomainHeader;

  public final ConstraintLayout clQualification;

  public final ConstraintLayout clQualificationHeader;

  public final ConstraintLayout clRole;

  public final ConstraintLayout clRoleHeader;

  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root a second time for it because findChildViewById
   * searches only below the view it is given, never that view itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView cvHeader;

  /**
   * The three dividers are typed as plain View, so any view class in the layout satisfies their
   * lookups.
   */
  @NonNull
  public final View dividerDomain;

  @NonNull
  public final View dividerQualification;

  @NonNull
  public final View dividerRole;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so hiding groupBody
   * or one section's group hides all its members at once.
   */
  @NonNull
  public final Group groupBody;

  @NonNull
  public final Group groupDomain;

  @NonNull
  public final Group groupQualification;

  @NonNull
  public final Group groupRole;

  /**
   * LoadingButton is the app's own component; if the view with id btSubmit were of another class,
   * the cast at its assignment in bind would throw ClassCastException instead of yielding null.
   */
  @NonNull
  public final LoadingButton btSubmit;

  @NonNull
  public final AppCompatImageView ivArrowDomain;

  @NonNull
  public final AppCompatImageView ivArrowQualification;

  @NonNull
  public final AppCompatImageView ivArrowRole;

  @NonNull
  public final AppCompatImageView ivTickOne;

  @NonNull
  public final AppCompatImageView ivTickThree;

  @NonNull
  public final AppCompatImageView ivTickTwo;

  /**
   * Lottie's animation view; playing or stopping it is up to the code that holds this binding.
   */
  @NonNull
  public final LottieAnimationView lvLoader;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Tag containers from the androidtagview library; the binding only hands them out and adds no
   * tags.
   */
  @NonNull
  public final TagContainerLayout tagDomain;

  @NonNull
  public final TagContainerLayout tagQualification;

  @NonNull
  public final TagContainerLayout tagRole;

  @NonNull
  public final MaterialTextView tvDomainSubTitle;

  @NonNull
  public final MaterialTextView tvDomainTitle;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvOne;

  @NonNull
  public final MaterialTextView tvQualificationSubTitle;

  @NonNull
  public final MaterialTextView tvQualificationTitle;

  @NonNull
  public final MaterialTextView tvRoleSubTitle;

  @NonNull
  public final MaterialTextView tvRoleTitle;

  @NonNull
  public final MaterialTextView tvThree;

  @NonNull
  public final MaterialTextView tvTwo;

  /**
   * Parameters run rootView, btSubmit, then the remaining views in the order bind passes them;
   * nine are ConstraintLayout and ten MaterialTextView, so two swapped arguments of the same type
   * still compile and would silently wire a field to the wrong view.
   */
  public FragmentCourseBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btSubmit,
      @NonNull ConstraintLayout clDomain, @NonNull ConstraintLayout clDomainHeader,
      @NonNull ConstraintLayout clQualification, @NonNull ConstraintLayout clQualificationHeader,
      @NonNull ConstraintLayout clRole, @NonNull ConstraintLayout clRoleHeader,
      @NonNull ConstraintLayout clView, @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView cvHeader, @NonNull View dividerDomain,
      @NonNull View dividerQualification, @NonNull View dividerRole, @NonNull Group groupBody,
      @NonNull Group groupDomain, @NonNull Group groupQualification, @NonNull Group groupRole,
      @NonNull AppCompatImageView ivArrowDomain, @NonNull AppCompatImageView ivArrowQualification,
      @NonNull AppCompatImageView ivArrowRole, @NonNull AppCompatImageView ivTickOne,
      @NonNull AppCompatImageView ivTickThree, @NonNull AppCompatImageView ivTickTwo,
      @NonNull LottieAnimationView lvLoader, @NonNull ScrollView scrollView,
      @NonNull TagContainerLayout tagDomain, @NonNull TagContainerLayout tagQualification,
      @NonNull TagContainerLayout tagRole, @NonNull MaterialTextView tvDomainSubTitle,
      @NonNull MaterialTextView tvDomainTitle, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvOne, @NonNull MaterialTextView tvQualificationSubTitle,
      @NonNull MaterialTextView tvQualificationTitle, @NonNull MaterialTextView tvRoleSubTitle,
      @NonNull MaterialTextView tvRoleTitle, @NonNull MaterialTextView tvThree,
      @NonNull MaterialTextView tvTwo) {
    // Plain copies with no checks; code that calls this constructor directly instead of bind must
    // supply non-null views itself.
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clDomain = clDomain;
    this.clDomainHeader = clDomainHeader;
    this.clQualification = clQualification;
    this.clQualificationHeader = clQualificationHeader;
    this.clRole = clRole;
    this.clRoleHeader = clRoleHeader;
    this.clView = clView;
    this.rootLayout = rootLayout;
    this.cvHeader = cvHeader;
    this.dividerDomain = dividerDomain;
    this.dividerQualification = dividerQualification;
    this.dividerRole = dividerRole;
    this.groupBody = groupBody;
    this.groupDomain = groupDomain;
    this.groupQualification = groupQualification;
    this.groupRole = groupRole;
    this.ivArrowDomain = ivArrowDomain;
    this.ivArrowQualification = ivArrowQualification;
    this.ivArrowRole = ivArrowRole;
    this.ivTickOne = ivTickOne;
    this.ivTickThree = ivTickThree;
    this.ivTickTwo = ivTickTwo;
    this.lvLoader = lvLoader;
    this.scrollView = scrollView;
    this.tagDomain = tagDomain;
    this.tagQualification = tagQualification;
    this.tagRole = tagRole;
    this.tvDomainSubTitle = tvDomainSubTitle;
    this.tvDomainTitle = tvDomainTitle;
    this.tvHeading = tvHeading;
    this.tvOne = tvOne;
    this.tvQualificationSubTitle = tvQualificationSubTitle;
    this.tvQualificationTitle = tvQualificationTitle;
    this.tvRoleSubTitle = tvRoleSubTitle;
    this.tvRoleTitle = tvRoleTitle;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, the same object rootLayout holds.
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from until
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the layout root, not the parent, comes back and is
    // passed to bind; a non-null parent still supplies layout params, and the addView below does
    // the attaching, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in this fixed order and leave the block at the first null, so when several ids
    // are missing only the earliest one here is reported, e.g. with both clRole and tvTwo missing
    // the message names clRole.
    missingId: {
      // Each id is stored before its lookup so that the code after the block knows which one broke
      // out.
      id = R.id.btSubmit;
      LoadingButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // The section containers come right after btSubmit, so a layout without the submit button
      // fails before any section is checked.
      id = R.id.clDomain;
      ConstraintLayout clDomain = ViewBindings.findChildViewById(rootView, id);
      if (clDomain == null) {
        break missingId;
      }

      id = R.id.clDomainHeader;
      ConstraintLayout clDomainHeader = ViewBindings.findChildViewById(rootView, id);
      if (clDomainHeader == null) {
        break missingId;
      }

      id = R.id.clQualification;
      ConstraintLayout clQualification = ViewBindings.findChildViewById(rootView, id);
      if (clQualification == null) {
        break missingId;
      }

      id = R.id.clQualificationHeader;
      ConstraintLayout clQualificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (clQualificationHeader == null) {
        break missingId;
      }

      id = R.id.clRole;
      ConstraintLayout clRole = ViewBindings.findChildViewById(rootView, id);
      if (clRole == null) {
        break missingId;
      }

      id = R.id.clRoleHeader;
      ConstraintLayout clRoleHeader = ViewBindings.findChildViewById(rootView, id);
      if (clRoleHeader == null) {
        break missingId;
      }

      id = R.id.clView;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      // Not a lookup and cannot fail on null; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the eight lookups before it have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cvHeader;
      MaterialCardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.dividerDomain;
      View dividerDomain = ViewBindings.findChildViewById(rootView, id);
      if (dividerDomain == null) {
        break missingId;
      }

      id = R.id.dividerQualification;
      View dividerQualification = ViewBindings.findChildViewById(rootView, id);
      if (dividerQualification == null) {
        break missingId;
      }

      id = R.id.dividerRole;
      View dividerRole = ViewBindings.findChildViewById(rootView, id);
      if (dividerRole == null) {
        break missingId;
      }

      // A Group is itself a View child of the ConstraintLayout, so it is found by id like any
      // other view.
      id = R.id.groupBody;
      Group groupBody = ViewBindings.findChildViewById(rootView, id);
      if (groupBody == null) {
        break missingId;
      }

      id = R.id.groupDomain;
      Group groupDomain = ViewBindings.findChildViewById(rootView, id);
      if (groupDomain == null) {
        break missingId;
      }

      id = R.id.groupQualification;
      Group groupQualification = ViewBindings.findChildViewById(rootView, id);
      if (groupQualification == null) {
        break missingId;
      }

      id = R.id.groupRole;
      Group groupRole = ViewBindings.findChildViewById(rootView, id);
      if (groupRole == null) {
        break missingId;
      }

      id = R.id.ivArrowDomain;
      AppCompatImageView ivArrowDomain = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDomain == null) {
        break missingId;
      }

      id = R.id.ivArrowQualification;
      AppCompatImageView ivArrowQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowQualification == null) {
        break missingId;
      }

      id = R.id.ivArrowRole;
      AppCompatImageView ivArrowRole = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRole == null) {
        break missingId;
      }

      // The three tick images are looked up One, Three, Two, following this sequence rather than
      // numeric order; that order decides which is reported if more than one is missing.
      id = R.id.ivTickOne;
      AppCompatImageView ivTickOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTickOne == null) {
        break missingId;
      }

      id = R.id.ivTickThree;
      AppCompatImageView ivTickThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTickThree == null) {
        break missingId;
      }

      id = R.id.ivTickTwo;
      AppCompatImageView ivTickTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTickTwo == null) {
        break missingId;
      }

      id = R.id.lvLoader;
      LottieAnimationView lvLoader = ViewBindings.findChildViewById(rootView, id);
      if (lvLoader == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, so views nested inside the
      // ScrollView are found as well as direct children of the root.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Tag container lookups expect the library's view type; a plain ViewGroup under these ids
      // would fail the cast in the assignment.
      id = R.id.tagDomain;
      TagContainerLayout tagDomain = ViewBindings.findChildViewById(rootView, id);
      if (tagDomain == null) {
        break missingId;
      }

      id = R.id.tagQualification;
      TagContainerLayout tagQualification = ViewBindings.findChildViewById(rootView, id);
      if (tagQualification == null) {
        break missingId;
      }

      id = R.id.tagRole;
      TagContainerLayout tagRole = ViewBindings.findChildViewById(rootView, id);
      if (tagRole == null) {
        break missingId;
      }

      id = R.id.tvDomainSubTitle;
      MaterialTextView tvDomainSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDomainTitle;
      MaterialTextView tvDomainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainTitle == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvOne;
      MaterialTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvQualificationSubTitle;
      MaterialTextView tvQualificationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationSubTitle == null) {
        break missingId;
      }

      id = R.id.tvQualificationTitle;
      MaterialTextView tvQualificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationTitle == null) {
        break missingId;
      }

      id = R.id.tvRoleSubTitle;
      MaterialTextView tvRoleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRoleTitle;
      MaterialTextView tvRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle == null) {
        break missingId;
      }

      // tvThree is looked up before tvTwo, as with the tick images, so this order, not the
      // numbering, decides which missing id is named.
      id = R.id.tvThree;
      MaterialTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      MaterialTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeed; the root is passed twice, as rootView and
      // through rootLayout.
      return new FragmentCourseBinding((ConstraintLayout) rootView, btSubmit, clDomain,
          clDomainHeader, clQualification, clQualificationHeader, clRole, clRoleHeader, clView,
          rootLayout, cvHeader, dividerDomain, dividerQualification, dividerRole, groupBody,
          groupDomain, groupQualification, groupRole, ivArrowDomain, ivArrowQualification,
          ivArrowRole, ivTickOne, ivTickThree, ivTickTwo, lvLoader, scrollView, tagDomain,
          tagQualification, tagRole, tvDomainSubTitle, tvDomainTitle, tvHeading, tvOne,
          tvQualificationSubTitle, tvQualificationTitle, tvRoleSubTitle, tvRoleTitle, tvThree,
          tvTwo);
    }
    // getResourceName turns the int id into a package:id/name string, so a missing tvHeading gives
    // a message ending in id/tvHeading; the failure surfaces as NullPointerException, not a
    // resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
