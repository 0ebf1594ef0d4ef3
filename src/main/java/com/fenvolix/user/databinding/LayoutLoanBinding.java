/*
 * Binds the layout_loan layout to final fields: a root ConstraintLayout holding a pay button, two
 * images, a nested ConstraintLayout and several text views. inflate builds the tree from
 * R.layout.layout_loan and passes its root to bind, and bind can also be called on a tree built
 * elsewhere. bind searches the tree for each of the twelve child IDs in a fixed order. It builds
 * the binding only when all are present, and otherwise throws with the resource name of the first
 * missing ID.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

@SuppressWarnings("all")
public final class LayoutLoanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btPayNow;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final MaterialTextView lblDueDate;

  /**
   * Typed as ConstraintLayout, so in bind the found view is assigned to that type. A view of
   * another type under the ID rlPaid would fail there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlPaid;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvDueDate;

  @NonNull
  public final MaterialTextView tvDueIn;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvMsg;

  @NonNull
  public final MaterialTextView tvViewDetails;

  public LayoutLoanBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btPayNow,
      @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView imageView7,
      @NonNull MaterialTextView lblDueDate, @NonNull ConstraintLayout rlPaid,
      @NonNull MaterialTextView tvAmount, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvDueDate, @NonNull MaterialTextView tvDueIn,
      @NonNull MaterialTextView tvHeader, @NonNull MaterialTextView tvMsg,
      @NonNull MaterialTextView tvViewDetails) {
    this.rootView = rootView;
    this.btPayNow = btPayNow;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.lblDueDate = lblDueDate;
    this.rlPaid = rlPaid;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvDueDate = tvDueDate;
    this.tvDueIn = tvDueIn;
    this.tvHeader = tvHeader;
    this.tvMsg = tvMsg;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind; every other field is a descendant found beneath it.
    return rootView;
  }

  @NonNull
  public static LayoutLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout root itself rather than
    // the parent. The optional attach below then adds it explicitly, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the view that
    // failed.
    int id;
    // Every check below shares this label. For example, if btPayNow through tvDesc are found but
    // tvDueDate is missing, id equals R.id.tvDueDate when the break lands after the block.
    missingId: {
      id = R.id.btPayNow;
      MaterialButton btPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btPayNow == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.lblDueDate;
      MaterialTextView lblDueDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDueDate == null) {
        break missingId;
      }

      id = R.id.rlPaid;
      ConstraintLayout rlPaid = ViewBindings.findChildViewById(rootView, id);
      if (rlPaid == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      MaterialTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvDueIn;
      MaterialTextView tvDueIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDueIn == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      MaterialTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      MaterialTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutLoanBinding((ConstraintLayout) rootView, btPayNow, imageView6, imageView7,
          lblDueDate, rlPaid, tvAmount, tvDesc, tvDueDate, tvDueIn, tvHeader, tvMsg, tvViewDetails);
    }
    // Converts the ID into its resource name for the message. NullPointerException is unchecked,
    // so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
