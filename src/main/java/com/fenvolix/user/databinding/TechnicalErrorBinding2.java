/*
 * Binds the technical-error screen, which requires only one card view under its ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind checks for that single child and then
 * builds the binding.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvolix.user.R;

/**
 * ViewBinding for the technical error layout, holding the root container
 * and the CardView with ID cvTechMain.
 */
public final class TechnicalErrorBinding2 implements ViewBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout container;

  public final CardView techCard;

  public TechnicalErrorBinding2(ConstraintLayout root,
                                ConstraintLayout container,
                                CardView techCard) {
    this.root = root;
    this.container = container;
    this.techCard = techCard;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TechnicalErrorBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicalErrorBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
    // attach is false so that parent only supplies layout params. The explicit addView attaches
    // the root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_technical_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicalErrorBinding2 bind(@NonNull View rootView) {
    // The root is cast before the card lookup, so a root of the wrong type throws
    // ClassCastException before any missing-view check runs.
    ConstraintLayout container = (ConstraintLayout) rootView;
    CardView techCard = ViewBindings.findChildViewById(rootView, R.id.cvTechMain);
    if (techCard == null) {
      // With a single required view there is no running id variable; the card's ID is named
      // directly in the message.
      String missingId = rootView.getResources().getResourceName(R.id.cvTechMain);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The same ConstraintLayout is passed as both root and container, so through bind the two
    // fields always refer to one object.
    return new TechnicalErrorBinding2(container, container, techCard);
  }
}
