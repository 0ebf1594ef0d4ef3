/*
 * Binds the bank-transfer payment option row, fragment_payment_option_bank_transfer, exposing its
 * icon card, divider, title and convenience-fee text. The root appears twice, as rootView and as
 * layout, and both refer to the same object. bind looks up only the four children by id and
 * throws, naming the first one missing.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class PaymentOptionBankTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialCardView cvIcon;

  /**
   * Looked up under the id divider_view; the field uses its camel-case form.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialTextView tvConvenienceFee;

  @NonNull
  public final MaterialTextView tvTitle;

  public PaymentOptionBankTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull MaterialCardView cvIcon,
      @NonNull View dividerView, @NonNull MaterialTextView tvConvenienceFee,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.cvIcon = cvIcon;
    this.dividerView = dividerView;
    this.tvConvenienceFee = tvConvenienceFee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a non-null parent is required, since the root is added to it here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_payment_option_bank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionBankTransferBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message. No lookup is needed because
      // this view is the root itself.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.cvIcon;
      MaterialCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tvConvenienceFee;
      MaterialTextView tvConvenienceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConvenienceFee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeeded.
      return new PaymentOptionBankTransferBinding((ConstraintLayout) rootView, layout, cvIcon,
          dividerView, tvConvenienceFee, tvTitle);
    }
    // Example: if cvIcon and divider_view are found but tvConvenienceFee is missing, id is left at
    // R.id.tvConvenienceFee, and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
