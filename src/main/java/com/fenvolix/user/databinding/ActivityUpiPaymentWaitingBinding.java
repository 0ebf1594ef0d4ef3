/*
 * Gives typed access to the views of the UPI payment waiting screen. inflate turns
 * R.layout.activity_upipayment_waiting into a view tree, optionally adds it to a parent, and
 * passes it to bind. bind looks up eighteen children by ID in a fixed order and wraps the included
 * toolbar in a ToolbarBinding. It then either builds an instance holding the root plus those
 * eighteen references, or throws on the first ID not found. getRoot hands back the
 * ConstraintLayout that bind received.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * The constructor takes its views in the same order that bind passes them: rootView first, and
 * toolbar between textView58 and tvLblCompletePayment. Reordering the parameters therefore needs a
 * matching change in bind's constructor call.
 */
public final class ActivityUpiPaymentWaitingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clOpenUpi;

  public final AppCompatImageView ivBankIcon;

  public final AppCompatImageView ivEnterUpi;

  public final AppCompatImageView ivUpiPayment;

  public final AppCompatImageView ivView;

  public final LinearLayout llPaymentTimerVal;

  public final MaterialCardView mcPaymentAmount;

  public final MaterialTextView textView53;

  public final MaterialTextView textView58;

  /**
   * Unlike the other fields this is a nested binding, not a View; the toolbar's child views are
   * reached through it.
   */
  public final ToolbarBinding toolbar;

  public final MaterialTextView tvLblCompletePayment;

  public final MaterialTextView tvLblOpenUpiApp;

  public final MaterialTextView tvLblPaymentAmt;

  public final MaterialTextView tvPaymentAmount;

  public final MaterialTextView tvTimerMin;

  public final MaterialTextView tvTimerSec;

  public final MaterialTextView tvUpiAddress;

  public final MaterialTextView tvWarningNote;

  /**
   * Assigns each argument as given without null checks; only an instance obtained through bind is
   * sure to have every field non-null.
   */
  public ActivityUpiPaymentWaitingBinding(ConstraintLayout rootView, ConstraintLayout clOpenUpi, AppCompatImageView ivBankIcon, AppCompatImageView ivEnterUpi, AppCompatImageView ivUpiPayment, AppCompatImageView ivView, LinearLayout llPaymentTimerVal, MaterialCardView mcPaymentAmount, MaterialTextView textView53, MaterialTextView textView58, ToolbarBinding toolbar, MaterialTextView tvLblCompletePayment, MaterialTextView tvLblOpenUpiApp, MaterialTextView tvLblPaymentAmt, MaterialTextView tvPaymentAmount, MaterialTextView tvTimerMin, MaterialTextView tvTimerSec, MaterialTextView tvUpiAddress, MaterialTextView tvWarningNote) {
    this.rootView = rootView;
    this.clOpenUpi = clOpenUpi;
    this.ivBankIcon = ivBankIcon;
    this.ivEnterUpi = ivEnterUpi;
    this.ivUpiPayment = ivUpiPayment;
    this.ivView = ivView;
    this.llPaymentTimerVal = llPaymentTimerVal;
    this.mcPaymentAmount = mcPaymentAmount;
    this.textView53 = textView53;
    this.textView58 = textView58;
    this.toolbar = toolbar;
    this.tvLblCompletePayment = tvLblCompletePayment;
    this.tvLblOpenUpiApp = tvLblOpenUpiApp;
    this.tvLblPaymentAmt = tvLblPaymentAmt;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvTimerMin = tvTimerMin;
    this.tvTimerSec = tvTimerSec;
    this.tvUpiAddress = tvUpiAddress;
    this.tvWarningNote = tvWarningNote;
  }

  public static ActivityUpiPaymentWaitingBinding bind(View rootView) {
    // i is updated before each lookup, so a failed lookup can be reported by exact ID. Lookups run
    // in the order below and stop at the first null. For example, if both ivView and tvWarningNote
    // were absent, the nesting would end at the ivView check and only ivView would be named.
    int i = R.id.clOpenUpi;
    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.clOpenUpi);
    if (constraintLayout != null) {
      i = R.id.ivBankIcon;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, R.id.ivBankIcon);
      if (appCompatImageView != null) {
        i = R.id.ivEnterUpi;
        AppCompatImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, R.id.ivEnterUpi);
        if (appCompatImageView1 != null) {
          i = R.id.ivUpiPayment;
          AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, R.id.ivUpiPayment);
          if (appCompatImageView2 != null) {
            i = R.id.ivView;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, R.id.ivView);
            if (appCompatImageView3 != null) {
              i = R.id.llPaymentTimerVal;
              LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.llPaymentTimerVal);
              if (linearLayout != null) {
                i = R.id.mcPaymentAmount;
                MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, R.id.mcPaymentAmount);
                if (materialCardView != null) {
                  i = R.id.textView53;
                  MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, R.id.textView53);
                  if (materialTextView != null) {
                    i = R.id.textView58;
                    MaterialTextView materialTextView1 = ViewBindings.findChildViewById(rootView, R.id.textView58);
                    if (materialTextView1 != null) {
                      // The include is found under ID toolbar_. Its view is handed to
                      // ToolbarBinding.bind before the remaining tv lookups continue, so the
                      // toolbar's children are bound at this point in the sequence.
                      i = R.id.toolbar_;
                      View view = ViewBindings.findChildViewById(rootView, R.id.toolbar_);
                      if (view != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(view);
                        i = R.id.tvLblCompletePayment;
                        MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, R.id.tvLblCompletePayment);
                        if (materialTextView2 != null) {
                          i = R.id.tvLblOpenUpiApp;
                          MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, R.id.tvLblOpenUpiApp);
                          if (materialTextView3 != null) {
                            i = R.id.tvLblPaymentAmt;
                            MaterialTextView materialTextView4 = ViewBindings.findChildViewById(rootView, R.id.tvLblPaymentAmt);
                            if (materialTextView4 != null) {
                              i = R.id.tvPaymentAmount;
                              MaterialTextView materialTextView5 = ViewBindings.findChildViewById(rootView, R.id.tvPaymentAmount);
                              if (materialTextView5 != null) {
                                i = R.id.tvTimerMin;
                                MaterialTextView materialTextView6 = ViewBindings.findChildViewById(rootView, R.id.tvTimerMin);
                                if (materialTextView6 != null) {
                                  i = R.id.tvTimerSec;
                                  MaterialTextView materialTextView7 = ViewBindings.findChildViewById(rootView, R.id.tvTimerSec);
                                  if (materialTextView7 != null) {
                                    i = R.id.tvUpiAddress;
                                    MaterialTextView materialTextView8 = ViewBindings.findChildViewById(rootView, R.id.tvUpiAddress);
                                    if (materialTextView8 != null) {
                                      i = R.id.tvWarningNote;
                                      MaterialTextView materialTextView9 = ViewBindings.findChildViewById(rootView, R.id.tvWarningNote);
                                      // An instance is built only when all eighteen lookups are
                                      // non-null. The cast of rootView requires the layout's root
                                      // element to be a ConstraintLayout, or a ClassCastException
                                      // is thrown here.
                                      if (materialTextView9 != null)
                                        return new ActivityUpiPaymentWaitingBinding((ConstraintLayout)rootView, constraintLayout, appCompatImageView, appCompatImageView1, appCompatImageView2, appCompatImageView3, linearLayout, materialCardView, materialTextView, materialTextView1, toolbarBinding, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, materialTextView8, materialTextView9); 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returned null. For example, a missing tvTimerSec gives "Missing
    // required view with ID: com.fenvolix.user:id/tvTimerSec".
    String str = rootView.getResources().getResourceName(i);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  public static ActivityUpiPaymentWaitingBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to derive layout parameters, so
    // the root's layout attributes are not applied until the view is placed in one.
    return inflate(inflater, null, false);
  }

  public static ActivityUpiPaymentWaitingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by addView afterwards, which
    // fails with a NullPointerException if attachToParent is true while parent is null.
    View view = inflater.inflate(R.layout.activity_upipayment_waiting, parent, false);
    if (attachToParent)
      parent.addView(view); 
    // bind runs after addView, so the returned binding wraps the same view that now sits in
    // parent.
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout so callers need no cast.
    return this.rootView;
  }
}
