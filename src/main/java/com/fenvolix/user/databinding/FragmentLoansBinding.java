/*
 * Binds the list and two text views of the fragment_loans layout to final fields, either through
 * inflate and then bind, or through bind alone on an existing tree. bind checks each child in
 * order and throws naming the first ID it cannot find.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvolix.user.R;

@SuppressWarnings("all")
public final class FragmentLoansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyLoans;

  @NonNull
  public final TextView needHelpText;

  @NonNull
  public final TextView tvNoLoans;

  public FragmentLoansBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMyLoans,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvNoLoans) {
    this.rootView = rootView;
    this.rvMyLoans = rvMyLoans;
    // The field needHelpText is filled from the child whose ID is tvNeedHelp, passed in through
    // the parameter of that name.
    this.needHelpText = tvNeedHelp;
    this.tvNoLoans = tvNoLoans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoansBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's ID, so the message below names
    // it.
    missingId: {
      id = R.id.rvMyLoans;
      RecyclerView rvMyLoans = ViewBindings.findChildViewById(rootView, id);
      if (rvMyLoans == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvNoLoans;
      TextView tvNoLoans = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoans == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLoansBinding((ConstraintLayout) rootView, rvMyLoans, tvNeedHelp, tvNoLoans);
    }
    // Only the first missing ID in the order rvMyLoans, tvNeedHelp, tvNoLoans is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
