/*
 * Holds typed references to the required views of the activity_moratorium layout, so the screen
 * can use them without repeated lookups. The inflate overloads create the layout, then bind finds
 * each child by ID and hands all of them to the constructor, which only stores them. If a required
 * view is absent, bind stops at the first missing ID and throws a NullPointerException naming it,
 * so no binding is ever built with a null field. The toolbar is wrapped in its own nested binding,
 * and getRoot returns the outer ConstraintLayout.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ActivityMoratoriumBinding implements ViewBinding {
   /**
    * Every field is final and set only by the constructor, so references stay fixed for the
    * binding's lifetime. Adding or removing a view needs a matching change to the field, the
    * constructor parameter and the lookup in bind.
    */
   public final AppCompatImageView appCompatImageView2;
   /**
    * Bound from the ID btn_avail_offer_moritorium, so a search for this field's name will not find
    * the layout entry.
    */
   public final MaterialButton btnAvailOfferMoratorium;
   public final ConstraintLayout cvOngoingLoan;
   public final ConstraintLayout cvOption;
   public final AppCompatImageView ivNoCallMoratorium;
   public final AppCompatImageView ivPostponeMoratorium;
   /**
    * This is the view passed to bind itself, cast to ConstraintLayout, not a child found by ID;
    * getRoot returns it.
    */
   public final ConstraintLayout root;
   public final ScrollView svMoratorium;
   /**
    * Nested binding built from the view with ID toolbar_. The toolbar layout's own children are
    * reached through this object.
    */
   public final ApiLogsToolbarBinding toolbar;
   /**
    * The nineteen MaterialTextView fields from here through tvTotalPayable are each bound from the
    * resource ID of the same name.
    */
   public final MaterialTextView tvDuesAmtMoratorium;
   public final MaterialTextView tvHeader;
   public final MaterialTextView tvLblBodyMoratorium;
   public final MaterialTextView tvLblMoratoriumOffer;
   public final MaterialTextView tvLblMoratoriumPeriod;
   public final MaterialTextView tvLblNextEmiDate;
   public final MaterialTextView tvLblNoCollectionCall;
   public final MaterialTextView tvLblNoNegativeImpact;
   public final MaterialTextView tvLblOngoingLoanMoratorium;
   public final MaterialTextView tvLblPendingDuesMoratorium;
   public final MaterialTextView tvLblPendingEmiMoratorium;
   public final MaterialTextView tvLblPendingLoanAmtMoratorium;
   public final MaterialTextView tvLblPostponeEmi;
   public final MaterialTextView tvLblTotalAmtPayable;
   public final MaterialTextView tvLoanAmtMoratorium;
   public final MaterialTextView tvMoratoriumPeriod;
   public final MaterialTextView tvNextEmiDate;
   public final MaterialTextView tvPendingEmiMoratorium;
   public final MaterialTextView tvTotalPayable;

   /**
    * Stores its arguments without checks. Only bind guarantees that each one is non-null, so
    * calling this constructor directly loses that guarantee.
    */
   public ActivityMoratoriumBinding(ConstraintLayout rootView, AppCompatImageView appCompatImageView2, MaterialButton btnAvailOfferMoratorium, ConstraintLayout cvOngoingLoan, ConstraintLayout cvOption, AppCompatImageView ivNoCallMoratorium, AppCompatImageView ivPostponeMoratorium, ScrollView svMoratorium, ApiLogsToolbarBinding toolbar, MaterialTextView tvDuesAmtMoratorium, MaterialTextView tvHeader, MaterialTextView tvLblBodyMoratorium, MaterialTextView tvLblMoratoriumOffer, MaterialTextView tvLblMoratoriumPeriod, MaterialTextView tvLblNextEmiDate, MaterialTextView tvLblNoCollectionCall, MaterialTextView tvLblNoNegativeImpact, MaterialTextView tvLblOngoingLoanMoratorium, MaterialTextView tvLblPendingDuesMoratorium, MaterialTextView tvLblPendingEmiMoratorium, MaterialTextView tvLblPendingLoanAmtMoratorium, MaterialTextView tvLblPostponeEmi, MaterialTextView tvLblTotalAmtPayable, MaterialTextView tvLoanAmtMoratorium, MaterialTextView tvMoratoriumPeriod, MaterialTextView tvNextEmiDate, MaterialTextView tvPendingEmiMoratorium, MaterialTextView tvTotalPayable) {
      this.root = rootView;
      this.appCompatImageView2 = appCompatImageView2;
      this.btnAvailOfferMoratorium = btnAvailOfferMoratorium;
      this.cvOngoingLoan = cvOngoingLoan;
      this.cvOption = cvOption;
      this.ivNoCallMoratorium = ivNoCallMoratorium;
      this.ivPostponeMoratorium = ivPostponeMoratorium;
      this.svMoratorium = svMoratorium;
      this.toolbar = toolbar;
      this.tvDuesAmtMoratorium = tvDuesAmtMoratorium;
      this.tvHeader = tvHeader;
      this.tvLblBodyMoratorium = tvLblBodyMoratorium;
      this.tvLblMoratoriumOffer = tvLblMoratoriumOffer;
      this.tvLblMoratoriumPeriod = tvLblMoratoriumPeriod;
      this.tvLblNextEmiDate = tvLblNextEmiDate;
      this.tvLblNoCollectionCall = tvLblNoCollectionCall;
      this.tvLblNoNegativeImpact = tvLblNoNegativeImpact;
      this.tvLblOngoingLoanMoratorium = tvLblOngoingLoanMoratorium;
      this.tvLblPendingDuesMoratorium = tvLblPendingDuesMoratorium;
      this.tvLblPendingEmiMoratorium = tvLblPendingEmiMoratorium;
      this.tvLblPendingLoanAmtMoratorium = tvLblPendingLoanAmtMoratorium;
      this.tvLblPostponeEmi = tvLblPostponeEmi;
      this.tvLblTotalAmtPayable = tvLblTotalAmtPayable;
      this.tvLoanAmtMoratorium = tvLoanAmtMoratorium;
      this.tvMoratoriumPeriod = tvMoratoriumPeriod;
      this.tvNextEmiDate = tvNextEmiDate;
      this.tvPendingEmiMoratorium = tvPendingEmiMoratorium;
      this.tvTotalPayable = tvTotalPayable;
   }

   /**
    * Checks 27 required child views in a fixed order and builds the binding only when every one is
    * found. rootView must be a ConstraintLayout because it is cast at construction; any other type
    * raises ClassCastException once all lookups succeed.
    */
   public static ActivityMoratoriumBinding bind(View rootView) {
      // id is reassigned before each lookup. When a check fails, control falls out of the nested
      // ifs with id still holding the ID that was not found.
      int id = R.id.appCompatImageView2;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // with the right ID but a different class fails here with ClassCastException rather than the
      // missing-view error.
      AppCompatImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView1 != null) {
         id = R.id.btn_avail_offer_moritorium;
         MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
         if (materialButton != null) {
            id = R.id.cvOngoingLoan;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 != null) {
               id = R.id.cvOption;
               ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
               if (clMain != null) {
                  id = R.id.ivNoCallMoratorium;
                  AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
                  if (iv1 != null) {
                     id = R.id.ivPostponeMoratorium;
                     AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
                     if (iv2 != null) {
                        id = R.id.svMoratorium;
                        ScrollView sv = ViewBindings.findChildViewById(rootView, id);
                        if (sv != null) {
                           // The toolbar is fetched as a plain View and handed to
                           // ApiLogsToolbarBinding.bind, which builds the nested binding from it.
                           id = R.id.toolbar_;
                           View view = ViewBindings.findChildViewById(rootView, id);
                           if (view != null) {
                              // This nested bind runs before the remaining text views are checked,
                              // so its outcome comes first when both it and a later view have
                              // problems.
                              ApiLogsToolbarBinding binding = ApiLogsToolbarBinding.bind(view);
                              id = R.id.tvDuesAmtMoratorium;
                              MaterialTextView materialTextView1 = ViewBindings.findChildViewById(rootView, id);
                              if (materialTextView1 != null) {
                                 id = R.id.tvHeader;
                                 MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
                                 if (materialTextView2 != null) {
                                    id = R.id.tvLblBodyMoratorium;
                                    MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
                                    if (materialTextView3 != null) {
                                       id = R.id.tvLblMoratoriumOffer;
                                       MaterialTextView materialTextView4 = ViewBindings.findChildViewById(rootView, id);
                                       if (materialTextView4 != null) {
                                          id = R.id.tvLblMoratoriumPeriod;
                                          MaterialTextView materialTextView5 = ViewBindings.findChildViewById(rootView, id);
                                          if (materialTextView5 != null) {
                                             id = R.id.tvLblNextEmiDate;
                                             MaterialTextView materialTextView6 = ViewBindings.findChildViewById(rootView, id);
                                             if (materialTextView6 != null) {
                                                id = R.id.tvLblNoCollectionCall;
                                                MaterialTextView materialTextView7 = ViewBindings.findChildViewById(rootView, id);
                                                if (materialTextView7 != null) {
                                                   id = R.id.tvLblNoNegativeImpact;
                                                   MaterialTextView materialTextView8 = ViewBindings.findChildViewById(rootView, id);
                                                   if (materialTextView8 != null) {
                                                      id = R.id.tvLblOngoingLoanMoratorium;
                                                      MaterialTextView materialTextView9 = ViewBindings.findChildViewById(rootView, id);
                                                      if (materialTextView9 != null) {
                                                         id = R.id.tvLblPendingDuesMoratorium;
                                                         MaterialTextView materialTextView10 = ViewBindings.findChildViewById(rootView, id);
                                                         if (materialTextView10 != null) {
                                                            id = R.id.tvLblPendingEmiMoratorium;
                                                            MaterialTextView materialTextView11 = ViewBindings.findChildViewById(rootView, id);
                                                            if (materialTextView11 != null) {
                                                               id = R.id.tvLblPendingLoanAmtMoratorium;
                                                               MaterialTextView materialTextView12 = ViewBindings.findChildViewById(rootView, id);
                                                               if (materialTextView12 != null) {
                                                                  id = R.id.tvLblPostponeEmi;
                                                                  MaterialTextView materialTextView13 = ViewBindings.findChildViewById(rootView, id);
                                                                  if (materialTextView13 != null) {
                                                                     id = R.id.tvLblTotalAmtPayable;
                                                                     MaterialTextView materialTextView14 = ViewBindings.findChildViewById(rootView, id);
                                                                     if (materialTextView14 != null) {
                                                                        id = R.id.tvLoanAmtMoratorium;
                                                                        MaterialTextView materialTextView15 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (materialTextView15 != null) {
                                                                           id = R.id.tvMoratoriumPeriod;
                                                                           MaterialTextView materialTextView16 = ViewBindings.findChildViewById(rootView, id);
                                                                           if (materialTextView16 != null) {
                                                                              id = R.id.tvNextEmiDate;
                                                                              MaterialTextView materialTextView17 = ViewBindings.findChildViewById(rootView, id);
                                                                              if (materialTextView17 != null) {
                                                                                 id = R.id.tvPendingEmiMoratorium;
                                                                                 MaterialTextView materialTextView18 = ViewBindings.findChildViewById(rootView, id);
                                                                                 if (materialTextView18 != null) {
                                                                                    // Final check: the constructor runs only if
                                                                                    // tvTotalPayable is present as well.
                                                                                    id = R.id.tvTotalPayable;
                                                                                    MaterialTextView materialTextView19 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (materialTextView19 != null) {
                                                                                       // Arguments follow the constructor's parameter order
                                                                                       // exactly. clMain is the view found under cvOption
                                                                                       // and constraintLayout3 the one under cvOngoingLoan,
                                                                                       // so local names do not match the fields they fill.
                                                                                       return new ActivityMoratoriumBinding((ConstraintLayout)rootView, appCompatImageView1, materialButton, constraintLayout3, clMain, iv1, iv2, sv, binding, materialTextView1, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, materialTextView8, materialTextView9, materialTextView10, materialTextView11, materialTextView12, materialTextView13, materialTextView14, materialTextView15, materialTextView16, materialTextView17, materialTextView18, materialTextView19);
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
      // Reached only after some lookup returned null. getResourceName turns the int ID into its
      // resource name. For example, if tvHeader and tvTotalPayable are both missing, only tvHeader
      // is reported, because checking stops at the first gap.
      String missingId = rootView.getResources().getResourceName(id);
      // The message is the fixed prefix joined by concat with that resource name, so the log shows
      // which layout entry is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Form without a parent: inflates with a null parent and no attaching. The layout root's
    * layout_ attributes from XML are therefore not turned into LayoutParams.
    */
   public static ActivityMoratoriumBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Always inflates with attachToRoot false, because LayoutInflater returns the parent rather
    * than the inflated view when attaching, and bind needs the inflated root. Passing parent still
    * lets its LayoutParams be generated. If attachToParent is true, parent must be non-null or
    * addView throws NullPointerException.
    */
   public static ActivityMoratoriumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_moratorium, parent, false);
      if (attachToParent) {
         // Attached manually before bind runs. If bind then throws for a missing view, the
         // inflated view has already been added to parent.
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete type
    * without a cast.
    */
   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
