/*
 * Binds the views of the fragment_payment_card layout to typed final fields: an amount EditText,
 * two radio buttons, four text views and a plain View. inflate builds the tree, optionally adds it
 * to a parent, and passes the root to bind. bind finds each child by id in field order and either
 * constructs the binding or throws, naming the first id missing.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class PaymentCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A platform EditText, not a Material text field, so bind's typed lookup requires the view under
   * this id to be an EditText or a subclass.
   */
  @NonNull
  public final EditText etCustomerPaymentAmount;

  /**
   * Both radio buttons are separate fields and no RadioGroup is bound here, so this class does not
   * set up any mutual exclusion between them.
   */
  @NonNull
  public final AppCompatRadioButton rbCustomerPaymentAmount;

  @NonNull
  public final AppCompatRadioButton rbTotalPaymentAmount;

  @NonNull
  public final MaterialTextView tvAmountInWords;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvTotalPaymentAmount;

  @NonNull
  public final MaterialTextView tvViewDetails;

  /**
   * Typed only as View, so any widget under id view1 satisfies the lookup, and only View methods
   * are available without casting.
   */
  @NonNull
  public final View view1;

  public PaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCustomerPaymentAmount, @NonNull AppCompatRadioButton rbCustomerPaymentAmount,
      @NonNull AppCompatRadioButton rbTotalPaymentAmount, @NonNull MaterialTextView tvAmountInWords,
      @NonNull MaterialTextView tvError, @NonNull MaterialTextView tvTotalPaymentAmount,
      @NonNull MaterialTextView tvViewDetails, @NonNull View view1) {
    this.rootView = rootView;
    this.etCustomerPaymentAmount = etCustomerPaymentAmount;
    this.rbCustomerPaymentAmount = rbCustomerPaymentAmount;
    this.rbTotalPaymentAmount = rbTotalPaymentAmount;
    this.tvAmountInWords = tvAmountInWords;
    this.tvError = tvError;
    this.tvTotalPaymentAmount = tvTotalPaymentAmount;
    this.tvViewDetails = tvViewDetails;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the root gets LayoutParams from it. Attaching with addView afterwards
   * keeps the return value the layout root, and needs a non-null parent.
   */
  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go in field order, so with several views absent only the earliest is reported,
    // starting from etCustomerPaymentAmount.
    missingId: {
      id = R.id.etCustomerPaymentAmount;
      EditText etCustomerPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerPaymentAmount == null) {
        break missingId;
      }

      id = R.id.rbCustomerPaymentAmount;
      AppCompatRadioButton rbCustomerPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomerPaymentAmount == null) {
        break missingId;
      }

      id = R.id.rbTotalPaymentAmount;
      AppCompatRadioButton rbTotalPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbTotalPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountInWords;
      MaterialTextView tvAmountInWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInWords == null) {
        break missingId;
      }

      id = R.id.tvError;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTotalPaymentAmount;
      MaterialTextView tvTotalPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      MaterialTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException after all eight lookups succeed.
      return new PaymentCardBinding((ConstraintLayout) rootView, etCustomerPaymentAmount,
          rbCustomerPaymentAmount, rbTotalPaymentAmount, tvAmountInWords, tvError,
          tvTotalPaymentAmount, tvViewDetails, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
