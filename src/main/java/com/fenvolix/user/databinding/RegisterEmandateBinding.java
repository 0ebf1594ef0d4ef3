/*
 * Binds the layout activity_register_emandate, whose name differs from this class's, to
 * twenty-five typed fields plus the root. inflate loads that layout and passes the root to bind.
 * bind looks up twenty-five child views in a fixed order and throws at the first missing one,
 * naming its ID. The toolbar is wrapped as a nested ToolbarBinding. Several field types differ
 * from what their names suggest, so go by the declared type when using a field.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * Each field's type matches the view class used in the layout. If a view's class in the layout
 * changes, the type here must change too, or the typed assignment in bind throws
 * ClassCastException.
 */
public final class RegisterEmandateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDebit;

  @NonNull
  public final AppCompatImageView arrowNetBanking;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The one child held as a MaterialCardView.
   */
  @NonNull
  public final MaterialCardView cvBankDetails;

  /**
   * Typed as ConstraintLayout, as is cvNeNetBanking below, so only layout methods are reachable
   * through these fields.
   */
  @NonNull
  public final ConstraintLayout cvDebitCard;

  @NonNull
  public final ConstraintLayout cvNeNetBanking;

  @NonNull
  public final AppCompatImageView ivBank;

  @NonNull
  public final AppCompatImageView ivDebit;

  @NonNull
  public final AppCompatImageView ivInfoDebit;

  /**
   * A plain ImageView, unlike the AppCompatImageView icons around it.
   */
  @NonNull
  public final ImageView ivNetBanking;

  @NonNull
  public final CircularProgressIndicator loaderDebit;

  @NonNull
  public final CircularProgressIndicator loaderNetBanking;

  /**
   * Nested binding built from the child whose ID is toolbar_.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvAcNoLbl;

  @NonNull
  public final MaterialTextView tvAccountNumber;

  @NonNull
  public final MaterialTextView tvBankName;

  /**
   * tvChangeBank, tvLogo and tvTick are ImageViews despite their prefix, so TextView setters do
   * not apply to them.
   */
  @NonNull
  public final ImageView tvChangeBank;

  @NonNull
  public final MaterialTextView tvDebit;

  @NonNull
  public final MaterialTextView tvEligibleCards;

  @NonNull
  public final MaterialTextView tvFaq;

  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final MaterialTextView tvNetBanking;

  @NonNull
  public final ImageView tvTick;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Declared as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View view;

  /**
   * The arguments follow the field order, twenty-six in all. Many share a type, so two swapped
   * arguments of the same type would compile and quietly bind the wrong views.
   */
  public RegisterEmandateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDebit, @NonNull AppCompatImageView arrowNetBanking,
      @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialCardView cvBankDetails,
      @NonNull ConstraintLayout cvDebitCard, @NonNull ConstraintLayout cvNeNetBanking,
      @NonNull AppCompatImageView ivBank, @NonNull AppCompatImageView ivDebit,
      @NonNull AppCompatImageView ivInfoDebit, @NonNull ImageView ivNetBanking,
      @NonNull CircularProgressIndicator loaderDebit,
      @NonNull CircularProgressIndicator loaderNetBanking, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView tvAcNoLbl, @NonNull MaterialTextView tvAccountNumber,
      @NonNull MaterialTextView tvBankName, @NonNull ImageView tvChangeBank,
      @NonNull MaterialTextView tvDebit, @NonNull MaterialTextView tvEligibleCards,
      @NonNull MaterialTextView tvFaq, @NonNull ImageView tvLogo,
      @NonNull MaterialTextView tvNetBanking, @NonNull ImageView tvTick,
      @NonNull MaterialTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.arrowDebit = arrowDebit;
    this.arrowNetBanking = arrowNetBanking;
    this.constraintLayout2 = constraintLayout2;
    this.cvBankDetails = cvBankDetails;
    this.cvDebitCard = cvDebitCard;
    this.cvNeNetBanking = cvNeNetBanking;
    this.ivBank = ivBank;
    this.ivDebit = ivDebit;
    this.ivInfoDebit = ivInfoDebit;
    this.ivNetBanking = ivNetBanking;
    this.loaderDebit = loaderDebit;
    this.loaderNetBanking = loaderNetBanking;
    this.toolbar = toolbar;
    this.tvAcNoLbl = tvAcNoLbl;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvChangeBank = tvChangeBank;
    this.tvDebit = tvDebit;
    this.tvEligibleCards = tvEligibleCards;
    this.tvFaq = tvFaq;
    this.tvLogo = tvLogo;
    this.tvNetBanking = tvNetBanking;
    this.tvTick = tvTick;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static RegisterEmandateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEmandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file to edit is activity_register_emandate. With false, inflate returns that
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_register_emandate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEmandateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run from arrowDebit to view in the order below. A break at any step skips everything
    // after it and jumps to the exception.
    missingId: {
      id = R.id.arrowDebit;
      AppCompatImageView arrowDebit = ViewBindings.findChildViewById(rootView, id);
      if (arrowDebit == null) {
        break missingId;
      }

      id = R.id.arrowNetBanking;
      AppCompatImageView arrowNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (arrowNetBanking == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cvBankDetails;
      MaterialCardView cvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvBankDetails == null) {
        break missingId;
      }

      id = R.id.cvDebitCard;
      ConstraintLayout cvDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (cvDebitCard == null) {
        break missingId;
      }

      id = R.id.cvNeNetBanking;
      ConstraintLayout cvNeNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (cvNeNetBanking == null) {
        break missingId;
      }

      id = R.id.ivBank;
      AppCompatImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivDebit;
      AppCompatImageView ivDebit = ViewBindings.findChildViewById(rootView, id);
      if (ivDebit == null) {
        break missingId;
      }

      id = R.id.ivInfoDebit;
      AppCompatImageView ivInfoDebit = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoDebit == null) {
        break missingId;
      }

      id = R.id.ivNetBanking;
      ImageView ivNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (ivNetBanking == null) {
        break missingId;
      }

      id = R.id.loaderDebit;
      CircularProgressIndicator loaderDebit = ViewBindings.findChildViewById(rootView, id);
      if (loaderDebit == null) {
        break missingId;
      }

      id = R.id.loaderNetBanking;
      CircularProgressIndicator loaderNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (loaderNetBanking == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then handed to ToolbarBinding.bind. Only its
      // absence here is reported under toolbar_.
      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tvAcNoLbl;
      MaterialTextView tvAcNoLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAcNoLbl == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      MaterialTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      MaterialTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvChangeBank;
      ImageView tvChangeBank = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBank == null) {
        break missingId;
      }

      id = R.id.tvDebit;
      MaterialTextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
        break missingId;
      }

      id = R.id.tvEligibleCards;
      MaterialTextView tvEligibleCards = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibleCards == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      MaterialTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvNetBanking;
      MaterialTextView tvNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (tvNetBanking == null) {
        break missingId;
      }

      id = R.id.tvTick;
      ImageView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // twenty-five lookups have succeeded.
      return new RegisterEmandateBinding((ConstraintLayout) rootView, arrowDebit, arrowNetBanking,
          constraintLayout2, cvBankDetails, cvDebitCard, cvNeNetBanking, ivBank, ivDebit,
          ivInfoDebit, ivNetBanking, loaderDebit, loaderNetBanking, toolbar, tvAcNoLbl,
          tvAccountNumber, tvBankName, tvChangeBank, tvDebit, tvEligibleCards, tvFaq, tvLogo,
          tvNetBanking, tvTick, tvTitle, view);
    }
    // For example, if every view up to ivBank is found but ivDebit is missing, id is R.id.ivDebit
    // and the message names it. The views after it are not checked in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
