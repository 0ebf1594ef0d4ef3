package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * Holds the views of R.layout.bottom_sheet_rating.
 */
public final class BottomSheetRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final LinearLayout layoutRepeatRating;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final MaterialButton btnRepeatLater;

  @NonNull
  public final MaterialButton btnRepeatRate;

  @NonNull
  public final MaterialTextView tvFeedback;

  public BottomSheetRatingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRating, @NonNull LinearLayout layoutRepeatRating, @NonNull LinearLayout layoutFeedback, @NonNull MaterialButton btnLater, @NonNull MaterialButton btnRate, @NonNull MaterialButton btnRepeatLater, @NonNull MaterialButton btnRepeatRate, @NonNull MaterialTextView tvFeedback) {
    this.rootView = rootView;
    this.layoutRating = layoutRating;
    this.layoutRepeatRating = layoutRepeatRating;
    this.layoutFeedback = layoutFeedback;
    this.btnLater = btnLater;
    this.btnRate = btnRate;
    this.btnRepeatLater = btnRepeatLater;
    this.btnRepeatRate = btnRepeatRate;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutRating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layoutRepeatRating;
      LinearLayout layoutRepeatRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeatRating == null) {
        break missingId;
      }

      id = R.id.layoutFeedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.btnLater;
      MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnRate;
      MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnRepeatLater;
      MaterialButton btnRepeatLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatLater == null) {
        break missingId;
      }

      id = R.id.btnRepeatRate;
      MaterialButton btnRepeatRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatRate == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      MaterialTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      return new BottomSheetRatingBinding((LinearLayout) rootView, layoutRating, layoutRepeatRating, layoutFeedback, btnLater, btnRate, btnRepeatLater, btnRepeatRate, tvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
