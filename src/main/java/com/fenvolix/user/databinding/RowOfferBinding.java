/*
 * Binds the row_offer layout to typed view fields. inflate inflates the layout without attaching
 * it, adds the result to the parent itself when asked, and passes the root to bind. bind looks up
 * 26 required children by id in a fixed order and stops at the first lookup that returns null,
 * throwing a NullPointerException that names that id. Only when every lookup succeeds does it cast
 * the root to MaterialCardView and pass everything to the constructor. The object keeps no other
 * state, and getRoot returns the same card that bind received.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.fenvolix.user.R;

/**
 * When an instance is built by bind, each public final field refers to a view found under
 * rootCard, and none of the fields changes after construction.
 */
public final class RowOfferBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the binding. bind sets it by casting the view it was given, so it is that same object,
   * not a child of it.
   */
  public final com.google.android.material.card.MaterialCardView rootCard;

  /**
   * This and every field below are non-null when the object comes from bind, because bind throws
   * before constructing if any of their lookups fails. Each field's type matches the typed local
   * that bind assigns.
   */
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView5;

  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView6;

  public final androidx.constraintlayout.widget.ConstraintLayout clAmount;

  public final androidx.constraintlayout.widget.ConstraintLayout clPayBy;

  public final androidx.constraintlayout.widget.ConstraintLayout clPrincipalAmt;

  public final androidx.constraintlayout.widget.ConstraintLayout clWaivedOff;

  public final androidx.constraintlayout.widget.ConstraintLayout clWaivedOffLbl;

  public final androidx.constraintlayout.widget.ConstraintLayout llDate;

  public final com.google.android.material.textview.MaterialTextView materialTextView5;

  public final android.widget.RelativeLayout rlPaid;

  public final com.google.android.material.textview.MaterialTextView tvColonInterest;

  public final com.google.android.material.textview.MaterialTextView tvColonPrincipal;

  public final com.google.android.material.textview.MaterialTextView tvDay;

  public final com.google.android.material.textview.MaterialTextView tvEmiAmt;

  public final com.google.android.material.textview.MaterialTextView tvFeesAmount;

  public final com.google.android.material.textview.MaterialTextView tvLblInterest;

  public final com.google.android.material.textview.MaterialTextView tvLblPrincipal;

  public final com.google.android.material.textview.MaterialTextView tvLblTag;

  public final com.google.android.material.textview.MaterialTextView tvMonth;

  public final com.google.android.material.textview.MaterialTextView tvPayTitle;

  public final com.google.android.material.textview.MaterialTextView tvPayableAmt;

  public final com.google.android.material.textview.MaterialTextView tvPayableAmtLbl;

  public final com.google.android.material.textview.MaterialTextView tvReferReward;

  public final com.google.android.material.textview.MaterialTextView tvWaivedOffAmt;

  /**
   * This field and view4 are typed as plain View, so bind accepts any view class under their ids;
   * only a missing view fails.
   */
  public final android.view.View v1;

  public final android.view.View view4;

  /**
   * Stores each argument unchanged and checks none of them. A direct caller passing null gets a
   * binding with a null field; bind is the path that guarantees every view is present.
   */
  public RowOfferBinding(com.google.android.material.card.MaterialCardView rootCard,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView5,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView6,
      androidx.constraintlayout.widget.ConstraintLayout clAmount,
      androidx.constraintlayout.widget.ConstraintLayout clPayBy,
      androidx.constraintlayout.widget.ConstraintLayout clPrincipalAmt,
      androidx.constraintlayout.widget.ConstraintLayout clWaivedOff,
      androidx.constraintlayout.widget.ConstraintLayout clWaivedOffLbl,
      androidx.constraintlayout.widget.ConstraintLayout llDate,
      com.google.android.material.textview.MaterialTextView materialTextView5,
      android.widget.RelativeLayout rlPaid,
      com.google.android.material.textview.MaterialTextView tvColonInterest,
      com.google.android.material.textview.MaterialTextView tvColonPrincipal,
      com.google.android.material.textview.MaterialTextView tvDay,
      com.google.android.material.textview.MaterialTextView tvEmiAmt,
      com.google.android.material.textview.MaterialTextView tvFeesAmount,
      com.google.android.material.textview.MaterialTextView tvLblInterest,
      com.google.android.material.textview.MaterialTextView tvLblPrincipal,
      com.google.android.material.textview.MaterialTextView tvLblTag,
      com.google.android.material.textview.MaterialTextView tvMonth,
      com.google.android.material.textview.MaterialTextView tvPayTitle,
      com.google.android.material.textview.MaterialTextView tvPayableAmt,
      com.google.android.material.textview.MaterialTextView tvPayableAmtLbl,
      com.google.android.material.textview.MaterialTextView tvReferReward,
      com.google.android.material.textview.MaterialTextView tvWaivedOffAmt,
      android.view.View v1, android.view.View view4) {
    this.rootCard = rootCard;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.clAmount = clAmount;
    this.clPayBy = clPayBy;
    this.clPrincipalAmt = clPrincipalAmt;
    this.clWaivedOff = clWaivedOff;
    this.clWaivedOffLbl = clWaivedOffLbl;
    this.llDate = llDate;
    this.materialTextView5 = materialTextView5;
    this.rlPaid = rlPaid;
    this.tvColonInterest = tvColonInterest;
    this.tvColonPrincipal = tvColonPrincipal;
    this.tvDay = tvDay;
    this.tvEmiAmt = tvEmiAmt;
    this.tvFeesAmount = tvFeesAmount;
    this.tvLblInterest = tvLblInterest;
    this.tvLblPrincipal = tvLblPrincipal;
    this.tvLblTag = tvLblTag;
    this.tvMonth = tvMonth;
    this.tvPayTitle = tvPayTitle;
    this.tvPayableAmt = tvPayableAmt;
    this.tvPayableAmtLbl = tvPayableAmtLbl;
    this.tvReferReward = tvReferReward;
    this.tvWaivedOffAmt = tvWaivedOffAmt;
    this.v1 = v1;
    this.view4 = view4;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers can use card methods on
   * the root without a cast.
   */
  @Override
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootCard;
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView.
   */
  public static RowOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root instead
    // of parent; that root is the view bind must search and cast.
    View root = inflater.inflate(R.layout.row_offer, parent, false);
    if (attachToParent) {
      // The row is added after inflation so that root still refers to the row itself, not to
      // parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the row already added to parent.
    return bind(root);
  }

  /**
   * Each lookup is assigned to a typed local. A view of another class under one of these ids
   * therefore fails with ClassCastException at that assignment, not with the missing-view error.
   */
  public static RowOfferBinding bind(View rootView) {
    // Any missing child view breaks out to the exception below, reporting its id.
    int id;
    // id is set just before each lookup, so after a break it still holds the failed id. For
    // example, if clPayBy is absent, the first three lookups succeed and the fourth returns null.
    // The break then fires with id equal to R.id.clPayBy, and the later lookups never run.
    missingId: {
      // The order of these blocks decides which id is reported when several views are missing:
      // only the earliest one in this sequence.
      id = R.id.appCompatImageView5;
      androidx.appcompat.widget.AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      androidx.appcompat.widget.AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.clAmount;
      androidx.constraintlayout.widget.ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.clPayBy;
      androidx.constraintlayout.widget.ConstraintLayout clPayBy = ViewBindings.findChildViewById(rootView, id);
      if (clPayBy == null) {
        break missingId;
      }

      id = R.id.clPrincipalAmt;
      androidx.constraintlayout.widget.ConstraintLayout clPrincipalAmt = ViewBindings.findChildViewById(rootView, id);
      if (clPrincipalAmt == null) {
        break missingId;
      }

      id = R.id.clWaivedOff;
      androidx.constraintlayout.widget.ConstraintLayout clWaivedOff = ViewBindings.findChildViewById(rootView, id);
      if (clWaivedOff == null) {
        break missingId;
      }

      id = R.id.clWaivedOffLbl;
      androidx.constraintlayout.widget.ConstraintLayout clWaivedOffLbl = ViewBindings.findChildViewById(rootView, id);
      if (clWaivedOffLbl == null) {
        break missingId;
      }

      id = R.id.llDate;
      androidx.constraintlayout.widget.ConstraintLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.materialTextView5;
      com.google.android.material.textview.MaterialTextView materialTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView5 == null) {
        break missingId;
      }

      id = R.id.rlPaid;
      android.widget.RelativeLayout rlPaid = ViewBindings.findChildViewById(rootView, id);
      if (rlPaid == null) {
        break missingId;
      }

      id = R.id.tvColonInterest;
      com.google.android.material.textview.MaterialTextView tvColonInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvColonInterest == null) {
        break missingId;
      }

      id = R.id.tvColonPrincipal;
      com.google.android.material.textview.MaterialTextView tvColonPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvColonPrincipal == null) {
        break missingId;
      }

      id = R.id.tvDay;
      com.google.android.material.textview.MaterialTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvEmiAmt;
      com.google.android.material.textview.MaterialTextView tvEmiAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiAmt == null) {
        break missingId;
      }

      id = R.id.tvFeesAmount;
      com.google.android.material.textview.MaterialTextView tvFeesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeesAmount == null) {
        break missingId;
      }

      id = R.id.tvLblInterest;
      com.google.android.material.textview.MaterialTextView tvLblInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvLblInterest == null) {
        break missingId;
      }

      id = R.id.tvLblPrincipal;
      com.google.android.material.textview.MaterialTextView tvLblPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPrincipal == null) {
        break missingId;
      }

      id = R.id.tvLblTag;
      com.google.android.material.textview.MaterialTextView tvLblTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTag == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      com.google.android.material.textview.MaterialTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      com.google.android.material.textview.MaterialTextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvPayableAmt;
      com.google.android.material.textview.MaterialTextView tvPayableAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmt == null) {
        break missingId;
      }

      id = R.id.tvPayableAmtLbl;
      com.google.android.material.textview.MaterialTextView tvPayableAmtLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmtLbl == null) {
        break missingId;
      }

      id = R.id.tvReferReward;
      com.google.android.material.textview.MaterialTextView tvReferReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReferReward == null) {
        break missingId;
      }

      id = R.id.tvWaivedOffAmt;
      com.google.android.material.textview.MaterialTextView tvWaivedOffAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvWaivedOffAmt == null) {
        break missingId;
      }

      id = R.id.v1;
      android.view.View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view4;
      android.view.View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The root cast comes last, so a root that is not
      // a MaterialCardView throws ClassCastException, and only when no child is missing.
      return new RowOfferBinding((com.google.android.material.card.MaterialCardView) rootView,
          appCompatImageView5, appCompatImageView6, clAmount, clPayBy, clPrincipalAmt, clWaivedOff,
          clWaivedOffLbl, llDate, materialTextView5, rlPaid, tvColonInterest, tvColonPrincipal,
          tvDay, tvEmiAmt, tvFeesAmount, tvLblInterest, tvLblPrincipal, tvLblTag, tvMonth,
          tvPayTitle, tvPayableAmt, tvPayableAmtLbl, tvReferReward, tvWaivedOffAmt, v1, view4);
    }
    // Turns the integer id into its full resource name, so the message identifies the view in
    // package:type/entry form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child ends here. No partial binding is returned and nothing is undone,
    // including a row that inflate already attached to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
